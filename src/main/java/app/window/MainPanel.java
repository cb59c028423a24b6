package app.window;

import app.SettingApp;
import app.engine.Game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * The panel in the window: paints the current screen on a dark background, holds the screen's
 * controls over its top and hands keys and mouse buttons to the game (type 1 press, type 2 release).
 */
public class MainPanel extends JPanel {
    public final PanelGUI panelGUI = new PanelGUI();
    private Game game;

    public MainPanel() {
        super(new BorderLayout());
        setPreferredSize(new Dimension(SettingApp.WIDTH, SettingApp.HEIGHT));
        setBackground(new Color(20, 20, 30));
        setFocusable(true);
        add(panelGUI, BorderLayout.NORTH);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                game.keyLst(e.getKeyCode(), 1);
            }

            @Override
            public void keyReleased(KeyEvent e) {
                game.keyLst(e.getKeyCode(), 2);
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                game.mouseLst(e.getButton(), 1);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                game.mouseLst(e.getButton(), 2);
            }
        });
    }

    public void setGame(Game game) {
        this.game = game;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        game.paint((Graphics2D) g);
    }
}
