/*
 * Holds one game session: the player, the enemy pool and the enemy spawner, with paint, update and
 * input passed on to them. The constructor publishes itself in the static gameField, which Enemy
 * uses to reach the player and report kills. Kills come back through deathEnemy to both the
 * spawner and the player.
 */
package ws.gameField;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import ws.enemy.EnemyPool;
import ws.explosion.ExplosionSys;
import ws.player.Player;

public class GameField {

	public static GameField gameField=null;
	
	public GameScreen gameScreen;

	public Player player;
	
	public EnemyPool enemyPool;
	public GenerateEnemys geneEnemys;
	
	public GameField(GameScreen gameScreen) {
		this.gameScreen=gameScreen;
		this.player = new Player(this);
		this.enemyPool= new EnemyPool();
		this.geneEnemys=new GenerateEnemys(this);
		// Published only after the player, the pool and the spawner exist.
		gameField=this;
	}
	

	/**
	 * Explosions are drawn first, so the player, the enemies and the text sit on top of them.
	 */
	public void paint(Graphics2D g) {
		ExplosionSys.paint(g);
		player.paint(g);
		enemyPool.draw(g);
		drawInfo(g);
	}
	
	private void drawInfo(Graphics2D g) {
		Font f=g.getFont();
		g.setFont(new Font("calibri", Font.PLAIN, 15));
		String strDeathEnemy="Убито врагов: " + enemyPool.deathEnemy;
		String strHealthInfo="Жизни: " + player.health + "/" + player.healthMax;
		String strDamage="Урон: "+ player.damageBullet;
		String strRadius="Радиус игрока: " + player.r;
		String strRadiusBullet="Радиус пули: " + player.rBullet;
		String strSpeedBullt="Скорость пули: " + player.speedBullet;
		String exitMenu="В меню - ESCAPE";
		g.setColor(new Color(200, 200, 200));
		
		// Line k sits at k·(font height + 5); for a font 18 high the rows fall at 23, 46, 69 and
		// so on.
		g.drawString(strDeathEnemy, 5, (g.getFontMetrics().getHeight()+5) * 1 );
		g.drawString(strHealthInfo, 5, (g.getFontMetrics().getHeight()+5) * 2 );
		g.drawString(strDamage, 5, (g.getFontMetrics().getHeight()+5) * 3 );
		g.drawString(strRadius, 5, (g.getFontMetrics().getHeight()+5) * 4 );
		g.drawString(strRadiusBullet, 5, (g.getFontMetrics().getHeight()+5) * 5 );
		g.drawString(strSpeedBullt, 5, (g.getFontMetrics().getHeight()+5) * 6 );
		g.drawString(exitMenu, 5, (g.getFontMetrics().getHeight()+5) * 7 );
		g.setFont(f);
	}
	

	public void update() {
		ExplosionSys.update();
		player.update();
		enemyPool.update();
		geneEnemys.update();
	}

	public void deathEnemy(int count) {
		geneEnemys.deathEnemy(count);
		player.deathEnemy(count);
	}

	public void keyLst(int keyCode, int type) {
		player.keyLst(keyCode, type);
	}

	public void mouseLst(int key, int type) {
		player.mouseLst(key, type);
	}
}
