package ws.enemy;

import java.awt.Graphics2D;
import java.util.ArrayList;

import ws.player.Bullet;

/**
 * The live enemies of a game field and the count of those killed.
 */
public class EnemyPool {

	public int deathEnemy;
	
	public ArrayList<Enemy> enemys = new ArrayList<>();
	
	public void add(Enemy e) {
		enemys.add(e);
	}
	
	public void remove(Enemy e) {
		enemys.remove(e);
	}
	
	/**
	 * Walked by index, since an enemy may leave the list on its own turn.
	 */
	public void update() {
		for(int i=0;i<enemys.size();i++){
			Enemy e=enemys.get(i);
			e.update();
			e.collisionPlayer(this);
			e.remove(enemys);
		}
	}
	
	public void draw(Graphics2D g) {
		for(int i=0;i<enemys.size();i++){
			enemys.get(i).paint(g);
		}
	}
	
	/**
	 * The first enemy the bullet overlaps takes its damage; true when there was one.
	 */
	public boolean collisionBullet(Bullet b) {
		for(int i=0;i<enemys.size();i++){
			Enemy e=enemys.get(i);
			if(e.collisionBody(b)){
				e.removeHealth(b.damage, this);
				return true;
			}
		}
		return false;
	}
}
