/*
 * Moves a player's shot straight up, at most once per 20 ms by the player's current bullet speed,
 * and removes it from the player's list when the enemy pool reports a hit or once it is more than
 * 50 pixels above the top.
 */
package ws.player;

import app.SettingApp;

import java.awt.Color;
import java.awt.Graphics2D;

import ws.obj.Body;

public class Bullet extends Body {
    Player player;
    long timeDelay;

    public Bullet(Player player) {
        this.player = player;
        this.x = player.x;
        this.y = player.y;
        this.r = player.rBullet;
        this.damage = player.damageBullet;
    }

    @Override
    public void paint(Graphics2D g) {
        g.setColor(new Color(255, 255, 255));
        if (SettingApp.ANTIALIASING) {
            // Size comes from the player's current rBullet rather than this bullet's own r.
            g.fillOval(x - player.rBullet, y - player.rBullet, player.rBullet * 2, player.rBullet * 2);
        } else {
            g.fillRect(x - player.rBullet, y - player.rBullet, player.rBullet * 2, player.rBullet * 2);
        }
    }

    @Override
    public void update() {
        if (System.currentTimeMillis() - timeDelay > 20) {
            timeDelay = System.currentTimeMillis();
            y -= player.speedBullet;
            if (player.gameField.enemyPool.collisionBullet(this)) {
                player.bullets.remove(this);
            }
            if (y < -50) {
                player.bullets.remove(this);
            }
        }
    }
}
