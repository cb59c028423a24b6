/*
 * An expanding, fading red circle left where an enemy died, which removes itself from ExplosionSys
 * once it has faded.
 */
package ws.explosion;

import java.awt.Color;
import java.awt.Graphics2D;

import ws.obj.Body;

public class Explosion extends Body{

	
	long timeDelay;
	int alphaColor;
	
	public Explosion(Body b) {
		this.x=b.x;
		this.y=b.y;
		this.r=b.r;
		this.alphaColor=200;
		this.timeDelay= 0;
	}
	
	@Override
	public void paint(Graphics2D g) {
		g.setColor(new Color(255, 0, 0, alphaColor));
		g.fillOval(x-r, y-r, r*2, r*2);
		g.setColor(new Color(255, 0, 0, alphaColor));
		g.fillOval(x-r/3, y-r/3, r/3*2, r/3*2);
		g.setColor(new Color(255, 0, 0, alphaColor));
		g.fillOval(x-r/2, y-r/2, r/2*2, r/2*2);
	}

	@Override
	public void update() {
		// Every 30 ms the alpha drops by 4 and the radius grows by 6; starting from 200, alpha
		// goes negative on the 51st step, about 1.5 s in, and the explosion removes itself.
		if(System.currentTimeMillis()-timeDelay > 30){
			timeDelay=System.currentTimeMillis();
			alphaColor-=4;
			r+=6;
			if(alphaColor<0){
				ExplosionSys.explosions.remove(this);
			}
				
		}
	}
	
	
	
}
