/*
 * Spawns enemies by cloning a random template id between min and max after a randomized delay, and
 * raises the id window and shortens the delay as kills mount.
 */
package ws.gameField;

import app.util.SM;

import ws.enemy.Enemy;

public class GenerateEnemys {

	long timeDelay;
	GameField g;
	
	int sleep;
	int sleepNorm;
	
	public GenerateEnemys(GameField g) {
		this.g=g;
		this.timeDelay=System.currentTimeMillis();
		this.sleepNorm=2000;
		this.sleep=sleepNorm;//два секунды
	}

	int max = 3;
	int min = 1;
	
	public void update() {
		if(System.currentTimeMillis()-timeDelay>sleep){
			timeDelay=System.currentTimeMillis();
			// The next wait is drawn from half to one and a half times sleepNorm, which is 1000 to
			// 3000 ms at the start.
			sleep=SM.random(sleepNorm/2, sleepNorm + sleepNorm/2);
			int r=SM.random(min, max);//с увеличением чисел появляется много вариаций для генерации новых противников
			g.enemyPool.add(Enemy.enemyes.get(r).clone());
		}
	}


	/**
	 * While max is at most 20, every tenth kill shifts the window up one and every fifteenth cuts
	 * sleepNorm by 100. By kill 180 this gives max 21, min 19 and sleepNorm 800, and from then on
	 * the branch above applies, with min 21 and cuts of 25.
	 */
	public void deathEnemy(int count) {
		if(max>20){
			min=21;
			if(count%10==0){
				max++;
			}
			if(max>30){
				min=30;
			}
			if(max > Enemy.MAX_ENEMY){
				max=Enemy.MAX_ENEMY;
			}
			if(count%15==0){
				sleepNorm-=25;
				if(sleepNorm<150){
					sleepNorm=150;
				}
			}
			return;
		}
		if(count%10==0){
			max++;
			min++;	
			if(max>Enemy.MAX_ENEMY){
				max=Enemy.MAX_ENEMY;
			}
			if(min>Enemy.MAX_ENEMY-3){
				min=Enemy.MAX_ENEMY-3;
			}
		}
		
		if(count%15==0){
			sleepNorm-=100;
			if(sleepNorm<300){
				sleepNorm=300;
			}
		}
	}
}
