/*
 * Demo enemy whose health rises and falls on a timer and is painted over a framed translucent
 * square, for previewing the health display.
 */
package ws.setting;

import java.awt.Color;
import java.awt.Graphics2D;

import ws.enemy.Enemy;

/**
 * Enemy for show new skyn display health*/
public class EnemyDemo extends Enemy{

    public EnemyDemo(){
        healthMax = 50;
        health = healthMax;

        r = 10;
        x = 50;
        y = 50;
        color = Color.GREEN;
    }
    @Override
    public void paint(Graphics2D g){
        //Paint area shows the shape health
        g.setColor(new Color(255,255,255,50));
        // Square of side 6r centred on (x, y), which is 60 pixels wide for r = 10.
        g.fillRect(x - r * 3, y - r * 3, r * 6, r * 6);
        g.setColor(new Color(0,0,0));
        g.drawRect(x - r * 3, y - r * 3, r * 6, r * 6);

        super.paint(g);
    }
    @Override
    public void update(){
        // Steps at most once every 100 ms; health runs from 50 down to -1, flips, climbs to 51,
        // then flips again.
        if (System.currentTimeMillis() - timeDelayRemoveHealth > 100){
            timeDelayRemoveHealth = System.currentTimeMillis();
            health -= removeHealght;//Change health with time;
            //Reverse exchange health
            if (health < 0 || health > healthMax)
                removeHealght = - removeHealght;
        }
    }

    long timeDelayRemoveHealth;
    int removeHealght = 1;
}
