/*
 * Enemy bodies and a fixed table of forty templates, ids 1 to 40, each built by a fluent chain
 * that starts with init. Each template registers itself in the static enemyes map by id, and the
 * spawner clones a template by id to put a fresh enemy on the field. Per frame an enemy moves
 * through its PathEnemy and trades damage with the player in collisionPlayer. A lethal hit through
 * removeHealth adds an explosion, raises the pool's kill count, reports it to the game field and
 * drops the enemy from the pool.
 */
package ws.enemy;

import app.SettingApp;
import app.util.SM;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;

import ws.explosion.Explosion;
import ws.explosion.ExplosionSys;
import ws.gameField.GameField;
import ws.obj.Body;
import ws.player.Player;

public class Enemy extends Body {
	
	/**
	 * Highest template id; GenerateEnemys caps its spawn range at this and looks the id up in
	 * enemyes, so it has to match the templates registered below, e1 to e40.
	 */
	public static int MAX_ENEMY=40;
	
	/**
	 * The palette is declared above the templates because static fields initialize in textual
	 * order; declared later, these would still be null when color() runs and would give random
	 * colors.
	 */
	public static Color color1 = new Color(255, 10, 50);//красный
	public static Color color2 = new Color(100, 200, 50);//зеленый
	public static Color color3 = new Color(50, 10, 255);//синий
	
	public int id;//значение по которому происходит инциализация данных о враге
	
	/**
	 * Template registry keyed by id, declared above e1 for the same ordering reason, since each
	 * template's init puts itself in here.
	 */
	public static HashMap<Integer, Enemy> enemyes = new HashMap<>();
	
	public PathEnemy pathEnemy;//поведение врага(движение)
	
	/**
	 * Ids 1 to 21 cycle the three palette colors, and every third one wanders with RANDOM; health
	 * rises by 5 per id up to 50 at id 10, then by 10 per id.
	 */
	public static Enemy e1= new Enemy().init(1).health(5).damage(1).radius(10).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e2= new Enemy().init(2).health(10).damage(1).radius(10).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e3= new Enemy().init(3).health(15).damage(1).radius(10).color(color3).speed(2).path(PathEnemy.RANDOM);
	public static Enemy e4= new Enemy().init(4).health(20).damage(2).radius(15).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e5= new Enemy().init(5).health(25).damage(2).radius(15).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e6= new Enemy().init(6).health(30).damage(2).radius(15).color(color3).speed(3).path(PathEnemy.RANDOM);
	public static Enemy e7= new Enemy().init(7).health(35).damage(3).radius(20).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e8= new Enemy().init(8).health(40).damage(3).radius(20).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e9= new Enemy().init(9).health(45).damage(3).radius(20).color(color3).speed(4).path(PathEnemy.RANDOM);
	public static Enemy e10= new Enemy().init(10).health(50).damage(5).radius(25).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e11= new Enemy().init(11).health(60).damage(5).radius(25).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e12= new Enemy().init(12).health(70).damage(5).radius(25).color(color3).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e13= new Enemy().init(13).health(80).damage(5).radius(30).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e14= new Enemy().init(14).health(90).damage(5).radius(30).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e15= new Enemy().init(15).health(100).damage(5).radius(30).color(color3).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e16= new Enemy().init(16).health(110).damage(5).radius(35).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e17= new Enemy().init(17).health(120).damage(5).radius(35).color(color2).speed(6).path(PathEnemy.LINE);
	public static Enemy e18= new Enemy().init(18).health(130).damage(5).radius(35).color(color3).speed(6).path(PathEnemy.RANDOM);
	public static Enemy e19= new Enemy().init(19).health(140).damage(5).radius(40).color(color1).speed(5).path(PathEnemy.LINE);
	public static Enemy e20= new Enemy().init(20).health(150).damage(5).radius(40).color(color2).speed(7).path(PathEnemy.LINE);
	public static Enemy e21= new Enemy().init(21).health(160).damage(5).radius(40).color(color3).speed(6).path(PathEnemy.RANDOM);
	
	
	/**
	 * From id 22 on, color(null) gives each template one random color at class load, and its
	 * clones keep that color because clone passes it on.
	 */
	public static Enemy e22= new Enemy().init(22).health(170).damage(6).radius(51).color(null).speed(3).path(PathEnemy.LINE);
	public static Enemy e23= new Enemy().init(23).health(180).damage(6).radius(52).color(null).speed(3).path(PathEnemy.LINE);
	public static Enemy e24= new Enemy().init(24).health(190).damage(6).radius(53).color(null).speed(3).path(PathEnemy.RANDOM);
	public static Enemy e25= new Enemy().init(25).health(200).damage(7).radius(54).color(null).speed(4).path(PathEnemy.LINE);
	public static Enemy e26= new Enemy().init(26).health(210).damage(7).radius(55).color(null).speed(4).path(PathEnemy.LINE);
	public static Enemy e27= new Enemy().init(27).health(220).damage(7).radius(56).color(null).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e28= new Enemy().init(28).health(230).damage(8).radius(57).color(null).speed(5).path(PathEnemy.LINE);
	public static Enemy e29= new Enemy().init(29).health(240).damage(8).radius(58).color(null).speed(5).path(PathEnemy.LINE);
	public static Enemy e30= new Enemy().init(30).health(250).damage(8).radius(59).color(null).speed(7).path(PathEnemy.RANDOM);
	
	public static Enemy e31= new Enemy().init(31).health(100).damage(10).radius(5).color(null).speed(12).path(PathEnemy.LINE);
	public static Enemy e32= new Enemy().init(32).health(100).damage(10).radius(5).color(null).speed(10).path(PathEnemy.RANDOM);
	
	public static Enemy e33=new Enemy().init(33).health(340).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e34=new Enemy().init(34).health(360).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);

	public static Enemy e35=new Enemy().init(35).health(300).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e36=new Enemy().init(36).health(380).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	
	public static Enemy e37=new Enemy().init(37).health(400).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e38=new Enemy().init(38).health(420).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	
	public static Enemy e39=new Enemy().init(39).health(440).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	public static Enemy e40=new Enemy().init(40).health(460).damage(8).radius(20).color(null).speed(5).path(PathEnemy.RANDOM);
	
	/**
	 * Registers this object only if the id is free, so the templates stay in the map and clones,
	 * which call init with the same id, leave it unchanged. x is drawn across the width inset by
	 * the current r, and y of -20 starts the enemy above the top edge, from where PathEnemy moves
	 * it down.
	 */
	public Enemy init(int id){
		this.id=id;
		this.x=SM.random(r,SettingApp.WIDTH - r);
		this.y=-20;
		if(enemyes.get(id)==null){
			enemyes.put(id, this);
		}
		invulnerable=false;//возможность не уязвимости
		timeExpectationInvulnerable=20;
		return  this;
	}
	
	/**
	 * Sets both the maximum and the current health, so a clone starts at full health.
	 */
	public Enemy health(int value){
		this.healthMax=value;
		this.health=value;
		return this;
	}
	public Enemy damage(int value){
		this.damage=value;
		return this;
	}
	/**
	 * null picks a random color, with red and blue drawn from 20 to 230 and green from 100 to 200.
	 */
	public Enemy color(Color color){
		if(color!=null) {
			this.color = color;
		}else {
			this.color = new Color(SM.random(20, 230),SM.random(100, 200),SM.random(20, 230));
		}
		return this;
	}
	public Enemy radius (int r){
		this.r=r;
		return this;
	}
	public Enemy speed(int value){
		this.speed=value;
		return this;
	}
	/**
	 * Each enemy gets its own PathEnemy; it reads speed at every step, so calling path before
	 * speed, as clone does, still works.
	 */
	public Enemy path(int type){
		pathEnemy=new PathEnemy(this, type);
		return this;
	}
	
	@Override
	public void paint(Graphics2D g) {
		super.paint(g);
		drawHealth(g);
	}
	
	/**
	 * Kill handling runs only when Body.removeHealth reports death. The counter is raised before
	 * the game field is told, so the spawner and the player see the new total; the tenth kill
	 * reaches them as 10.
	 */
	public void removeHealth(int value, EnemyPool enemyP){
		if(super.removeHealth(value)){
			//death
			ExplosionSys.explosions.add(new Explosion(this));
			enemyP.deathEnemy= enemyP.deathEnemy+1;//начисления очков за каждого уничтоженного врага
			if(GameField.gameField!=null){
				GameField.gameField.deathEnemy(enemyP.deathEnemy);
			}
			enemyP.remove(this);
		}
	}
	
	@Override
	public void update() {
		pathEnemy.update();
		super.update();
		updateInvulnerable();
	}

	/**
	 * Without an active game field this does nothing. On contact each side takes the other's
	 * damage: the enemy loses the player's damage through the kill path above, and the player
	 * loses this enemy's damage.
	 */
	public void collisionPlayer(EnemyPool e) {
		if(GameField.gameField==null) return;
		Player pl=GameField.gameField.player;
		if(collisionBody(pl)){
			removeHealth(pl.damage, e);
			pl.removeHealth(damage);
		}
	}
	
	/**
	 * Removes this enemy from the given list once y is more than 8·r below the bottom edge; with r
	 * of 10 that means y above HEIGHT + 80.
	 */
	public void remove(ArrayList<Enemy> enemo){
		if(y-r*2*2*2 > SettingApp.HEIGHT){
			enemo.remove(this);
		}
	}
	
	/**
	 * Copies id, max health, damage, color, radius, path type and speed. init gives the copy a new
	 * spawn point without touching the registry, and path gives it its own PathEnemy, so moving
	 * the copy never moves the template.
	 */
	@Override
	public Enemy clone(){

		return new Enemy().init(id).health(healthMax).damage(damage)
				.color(color).radius(r).path(pathEnemy.type)
				.speed(speed);
	}
	
	
	
}
