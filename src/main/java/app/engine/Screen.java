package app.engine;

import app.window.PanelGUI;

import java.awt.Graphics2D;

/**
 * One screen of the game. Game hands it game and panelGUI before init, then updates, paints and
 * passes input to it while it is the current screen.
 */
public abstract class Screen {
    public Game game;
    protected PanelGUI panelGUI;

    public abstract void init();

    public abstract void paint(Graphics2D g);

    public abstract void update();

    // type 1 is a press, type 2 a release
    public abstract void keyLst(int key, int type);

    public abstract void mouseLst(int key, int type);
}
