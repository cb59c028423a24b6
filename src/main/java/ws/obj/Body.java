/*
 * Models a round game object with position, radius, health and a timed invulnerability window.
 * removeHealth applies damage and opens the window, updateInvulnerable must then run each tick to
 * animate the colour's alpha and close the window, drawHealth paints a bar or ring chosen by a
 * shared static setting, and collisionBody tests circle overlap.
 */
package ws.obj;

import app.util.SM;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class Body {
    public static final int RECT = 1;
    public static final int ARC = 2;
    /**
     * Static, so switching between RECT and ARC changes every body's health display at once.
     */
    public static int TYPE_DRAW_HEALTH = RECT;
    public static int ALPHA_COLOR_HEATH = 255;
    public int x;
    public int y;
    public int r;
    public int speed;
    public double dx;
    public double dy;
    public int damage;
    public int health;
    public int healthMax;
    public Color color;
    public boolean invulnerable;
    /**
     * Window length in milliseconds, measured from timeDelayInvulnerable, which holds when the
     * last survivable hit landed.
     */
    public long timeExpectationInvulnerable;
    public long timeDelayInvulnerable;
    private int alphaBlink;
    private int deltaBlink;

    public void paint(Graphics2D g) {
        g.setColor(color);
        g.fillOval(x-r, y-r, r*2, r*2);
        g.setColor(color.darker());
        g.setStroke(new BasicStroke(3));
        g.drawOval(x-r, y-r, r*2, r*2);
        g.setStroke(new BasicStroke(1));
    }
    public void update() {

    }

    /**
     * Returns true only when this hit brings health to zero or below; hits during invulnerability
     * are ignored entirely, and a survivable hit starts a new window.
     */
    public boolean removeHealth(int i) {
        if (invulnerable) {
            return false;
        }
        health -= i;
        if (health <= 0) {
            return true;
        }
        timeDelayInvulnerable = System.currentTimeMillis();
        alphaBlink = 100;
        deltaBlink = 20;
        invulnerable = true;
        return false;
    }

    public void updateInvulnerable() {
        if (invulnerable) {

            // alphaBlink starts at 100 and moves by 20, reversing once past 150 or below 50, so
            // the values passed here cycle between 40 and 160 until the window ends and 255 is
            // passed.
            color = SM.serA(color, alphaBlink);
            alphaBlink += deltaBlink;
            if (alphaBlink > 150) {
                deltaBlink = -deltaBlink;
            }
            if (alphaBlink < 50) {
                deltaBlink = -deltaBlink;
            }
            if (System.currentTimeMillis() - timeDelayInvulnerable > timeExpectationInvulnerable) {
                color = SM.serA(color, 255);
                invulnerable = false;
            }
        }
    }

    public void drawHealth(Graphics2D g) {
        if (TYPE_DRAW_HEALTH == ARC) {
            drawHealthArc(g);
        } else if (TYPE_DRAW_HEALTH == RECT) {
            drawHealthRect(g);
        }
    }

    private void drawHealthRect(Graphics2D g) {
        // For r 10 the bar is 35 wide; with health 50 of 100, prozAll is 50 and the green part is
        // 17 pixels over the red background.
        int w = r * 2 + 15;
        int h = 5;
        int x = this.x - w / 2;
        int y = this.y - r - 5 - h;
        float odPar = w * 0.01f;
        float odPhel = healthMax * 0.01f;
        float prozAll = health / odPhel;
        int wH = (int) (odPar * prozAll);
        int alpha = ALPHA_COLOR_HEATH;
        g.setStroke(new BasicStroke(2));
        g.setColor(new Color(100, 100, 200, alpha));
        g.drawRect(x, y, w, h);
        g.setColor(new Color(255, 0, 0, alpha));
        g.fillRect(x, y, w, h);
        g.setColor(new Color(0, 255, 0, alpha));
        g.fillRect(x, y, wH, h);
        g.setStroke(new BasicStroke(1));
    }

    private void drawHealthArc(Graphics2D g) {
        // 3.6 degrees per percent: half health gives a 180-degree green arc starting at 0, with
        // red covering the remaining 180.
        float odPar = 3.6f;
        float odPhel = healthMax * 0.01f;
        float prozAll = health / odPhel;
        int arH = (int) (odPar * prozAll);
        int r = this.r + 6;
        int alpha = ALPHA_COLOR_HEATH;
        g.setStroke(new BasicStroke(3));
        g.setColor(new Color(255, 0, 0, alpha));
        g.drawArc(x - r, y - r, r * 2, r * 2, arH, 360 - arH);
        g.setColor(new Color(0, 255, 0, alpha));
        g.drawArc(x - r, y - r, r * 2, r * 2, 0, arH);
        g.setStroke(new BasicStroke(1));
    }

    public boolean collisionBody(Body body) {
        // Comparing squared distances avoids a square root; the comparison is strict, so circles
        // that exactly touch, such as radii 10 and 5 at distance 15, do not collide.
        if (square(x - body.x) + square(y - body.y) < square(r + body.r)) {
            return true;
        }
        return false;
    }
    // squares the given value
    public int square(int value){
        return value*value;
    }
}
