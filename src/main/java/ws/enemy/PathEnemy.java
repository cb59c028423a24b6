/*
 * Moves one enemy down the field in steps at most every 20 ms of wall-clock time, straight for
 * LINE or with side-to-side drift for RANDOM, and keeps x inside the panel on every call.
 */
package ws.enemy;

import app.SettingApp;
import app.util.SM;

public class PathEnemy {

	public static final int LINE=1;
	
	public static final int RANDOM=2;
	
	public static final int TYPE2=3;
	
	public static final int TYPE3=4;
	
	
	Enemy e;
	
	
	
	int type;
	
	
	public PathEnemy(Enemy e, int type ){
		this.e=e;
		this.type=type;
	}
	
	long timeDelay;
	public void update() {
		if(System.currentTimeMillis()-timeDelay>20){
			timeDelay=System.currentTimeMillis();
			switch (type) {
			case LINE:
				line();
				break;
			case RANDOM:
				random();
				break;
			}
		}
		if(e.x - e.r < 0 ){
			e.x=0+e.r;
		}
		if(e.x + e.r > SettingApp.WIDTH){
			e.x=SettingApp.WIDTH - e.r;
		}
	}


	private void line() {
		e.y+=e.speed;
	}

	private void random() {
		e.y+=e.speed;
		e.x=(int)(e.x + e.dx);
		int i=SM.random(0, 1000);
		// About one step in ten, on a roll above 900 out of 0 to 1000, the drift turns left or
		// right at the enemy's full speed.
		if(i>900){
			if(SM.randomBoolean()){
				e.dx=-e.speed;
			}else{
				e.dx=e.speed;
			}
		}
	}
}
