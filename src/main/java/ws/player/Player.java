/*
 * Controls the player's ship: keyboard and mouse handlers set direction and fire flags, and
 * update, called each tick, advances invulnerability, existing bullets, new shots and movement in
 * that order, then reapplies the static colour. Kill counts passed to deathEnemy grow its stats,
 * and the enemy pool's kill total widens the firing spread. Dying hands control to the game-over
 * screen.
 */
package ws.player;

import app.SettingApp;
import app.util.SM;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import ws.gameField.GameField;
import ws.gameOver.GameOverScreen;
import ws.menu.MenuScreen;
import ws.obj.Body;

public class Player extends Body {
    /**
     * Indexes into keys; the handlers and moving both rely on these values.
     */
    public static int UP = 0;
    public static int DOWN = 1;
    public static int RIGHT = 2;
    public static int LEFT = 3;
    /**
     * Read on every update, so changing them recolours the player immediately while keeping the
     * current alpha from blinking.
     */
    public static int REDC = 0;
    public static int GREENC = 255;
    public static int BLUEC = 0;

    GameField gameField;
    boolean[] keys = new boolean[4];
    public int damageBullet;
    public int speedBullet;
    public int rBullet;

    public ArrayList<Bullet> bullets;
    boolean isFire;
    long timeDelayFire;
    long timeDelayMoving;

    public Player(GameField gameField) {
        this.gameField = gameField;
        speed = 7;
        healthMax = 100;
        health = healthMax;
        r = 10;
        x = SettingApp.WIDTH / 2 - r;
        y = SettingApp.HEIGHT - r * 4;
        damage = 1;
        color = new Color(REDC, GREENC, BLUEC);
        damageBullet = 1;
        speedBullet = 10;
        rBullet = 1;
        bullets = new ArrayList<Bullet>();
        isFire = false;
        invulnerable = false;
        // Each survivable hit makes the player ignore damage for 100 ms.
        timeExpectationInvulnerable = 100;
    }

    @Override
    public void paint(Graphics2D g) {
        super.paint(g);
        drawHealth(g);
        paintBullet(g);
    }

    private void paintBullet(Graphics2D g) {
        for (int i = 0; i < bullets.size(); i++) {
            bullets.get(i).paint(g);
        }
    }

    @Override
    public boolean removeHealth(int i) {
        if (super.removeHealth(i)) {
            gameField.gameScreen.game.setScreen(new GameOverScreen());
        }
        return false;
    }

    @Override
    public void update() {
        super.update();
        updateInvulnerable();
        updateBullet();
        moving();
        color = SM.set(REDC, GREENC, BLUEC, color.getAlpha());
    }

    /**
     * i is a kill count tested against several divisors, so one kill can trigger several rewards:
     * at 20 kills health rises by 1, bullet damage and speed by 1, and radius by 1 with 5 more
     * maximum and current health; at 100 movement speed also rises. Caps are bullet speed 100,
     * damage 50, radius 30, health 300 and speed 12.
     */
    public void deathEnemy(int i) {

        if (i % 5 == 0) {
            health++;
            if (health > healthMax) {
                health = healthMax;
            }
        }
        if (i % 10 == 0) {

            damageBullet++;
            speedBullet++;
            if (speedBullet > 100) {
                speedBullet = 100;
            }
            if (damageBullet > 50) {
                damageBullet = 50;
            }
        }
        if (i % 20 == 0) {

            r++;
            healthMax += 5;
            health += 5;
            if (r > 30) {
                r = 30;
            }
            if (healthMax > 300) {
                healthMax = 300;
            }
            if (health > 300) {
                health = 300;
            }
        }
        if (i % 50 == 0) {
            speed++;
            if (speed > 12) {
                speed = 12;
            }
        }
        if (i > 400) {
            rBullet = 2;
        }
    }

    private void updateBullet() {
        for (int i = 0; i < bullets.size(); i++) {
            bullets.get(i).update();
        }
        // A new volley fires at most every 100 ms while the button is held: one bullet, two at
        // half the radius either side past 150 kills, or three (left, right and one radius higher)
        // past 300.
        if (isFire) {
            if (System.currentTimeMillis() - timeDelayFire > 100) {
                timeDelayFire = System.currentTimeMillis();
                if (gameField.enemyPool.deathEnemy > 300) {
                    Bullet b1 = new Bullet(this);
                    b1.x -= r;
                    Bullet b2 = new Bullet(this);
                    b2.x += r;
                    Bullet b3 = new Bullet(this);
                    b3.y -= r;
                    bullets.add(b1);
                    bullets.add(b2);
                    bullets.add(b3);
                } else if (gameField.enemyPool.deathEnemy > 150) {
                    Bullet b1 = new Bullet(this);
                    b1.x -= (r / 2);
                    Bullet b2 = new Bullet(this);
                    b2.x += (r / 2);
                    bullets.add(b1);
                    bullets.add(b2);
                } else {
                    bullets.add(new Bullet(this));
                }
            }
        }
    }

    private void moving() {
        // Movement steps only once every 20 ms, so speed is pixels per step; opposite keys cancel,
        // and diagonals add both axes.
        if (System.currentTimeMillis() - timeDelayMoving <= 20) {
            return;
        }
        timeDelayMoving = System.currentTimeMillis();
        if (keys[LEFT]) {
            x -= speed;
        }
        if (keys[RIGHT]) {
            x += speed;
        }
        if (keys[UP]) {
            y -= speed;
        }
        if (keys[DOWN]) {
            y += speed;
        }
        // These clamps keep the whole circle inside the left, right and bottom edges.
        if (x - r < 0) {
            x = 0 + r;
        }
        if (x + r > SettingApp.WIDTH) {
            x = SettingApp.WIDTH - r;
        }
        if (y + r > SettingApp.HEIGHT) {
            y = SettingApp.HEIGHT - r;
        }
    }

    public void keyLst(int key, int type) {

        // Type 1 sets the direction flag and type 2 clears it.
        if (key == KeyEvent.VK_W && type == 1) {
            keys[Player.UP] = true;
        }
        if (key == KeyEvent.VK_S && type == 1) {
            keys[Player.DOWN] = true;
        }
        if (key == KeyEvent.VK_A && type == 1) {
            keys[Player.LEFT] = true;
        }
        if (key == KeyEvent.VK_D && type == 1) {
            keys[Player.RIGHT] = true;
        }
        if (key == KeyEvent.VK_ESCAPE && type == 1) {
            gameField.gameScreen.game.setScreen(new MenuScreen());
        }
        if (key == KeyEvent.VK_W && type == 2) {
            keys[Player.UP] = false;
        }
        if (key == KeyEvent.VK_S && type == 2) {
            keys[Player.DOWN] = false;
        }
        if (key == KeyEvent.VK_A && type == 2) {
            keys[Player.LEFT] = false;
        }
        if (key == KeyEvent.VK_D && type == 2) {
            keys[Player.RIGHT] = false;
        }
    }

    public void mouseLst(int key, int type) {

        // Type 1 starts continuous fire; type 2 stops it.
        if (key == MouseEvent.BUTTON1 && type == 1) {
            isFire = true;
        }
        if (key == MouseEvent.BUTTON1 && type == 2) {
            isFire = false;
        }

    }
}
