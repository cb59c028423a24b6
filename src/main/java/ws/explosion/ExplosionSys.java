package ws.explosion;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * All explosions on screen. Each removes itself from the list once it has faded.
 */
public class ExplosionSys {

	public static ArrayList<Explosion> explosions = new ArrayList<>();
	
	public static void update() {
		for(int i=0;i<explosions.size();i++){
			explosions.get(i).update();
		}
	}
	
	public static void paint(Graphics2D g) {
		for(int i=0;i<explosions.size();i++){
			explosions.get(i).paint(g);
		}
	}
}
