package app.engine;

import app.SettingApp;
import app.window.MainPanel;
import app.window.PanelGUI;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Timer;

/**
 * The game loop and the current screen. The loop is a Swing timer, so updates, painting, input and
 * screen switches all run on the event thread one after another.
 */
public abstract class Game {
    // ms between two ticks
    private static final int DELAY = 10;

    private final MainPanel mainPanel;
    private Screen screen;
    private int frames;
    private int fps;
    private long timeFps;

    public Game(MainPanel mainPanel) {
        this.mainPanel = mainPanel;
        mainPanel.setGame(this);
    }

    public abstract void init();

    /**
     * Shows the first screen and runs the loop.
     */
    public void start() {
        init();
        new Timer(DELAY, e -> update()).start();
    }

    public void setScreen(Screen screen) {
        PanelGUI panelGUI = mainPanel.panelGUI;
        panelGUI.removeAll();
        screen.game = this;
        screen.panelGUI = panelGUI;
        screen.init();
        this.screen = screen;
        panelGUI.revalidate();
        mainPanel.repaint();
        // the keys go to the new screen without a click
        mainPanel.requestFocusInWindow();
    }

    /**
     * One tick: updates the current screen and repaints it.
     */
    public void update() {
        screen.update();
        mainPanel.repaint();
    }

    public void paint(Graphics2D g) {
        boolean on = SettingApp.ANTIALIASING;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                on ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        if (screen != null) {
            screen.paint(g);
        }
        frames++;
        if (System.currentTimeMillis() - timeFps >= 1000) {
            timeFps = System.currentTimeMillis();
            fps = frames;
            frames = 0;
        }
        if (SettingApp.VISIBLE_FPS) {
            g.setColor(new Color(255, 255, 0));
            g.drawString("FPS: " + fps, SettingApp.WIDTH - 70, 20);
        }
    }

    public void keyLst(int key, int type) {
        screen.keyLst(key, type);
    }

    public void mouseLst(int key, int type) {
        screen.mouseLst(key, type);
    }
}
