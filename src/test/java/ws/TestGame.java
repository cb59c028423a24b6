/*
 * Drives a ManagerScreen on its own MainPanel without a window. Init shows the first screen, and
 * the helpers find and click controls and feed keys and mouse buttons straight to the panel's
 * listeners. They also paint the panel to an image. No Swing timer is started, so the game moves
 * only when ticks calls update.
 */
package ws;

import app.SettingApp;
import app.window.MainPanel;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * The game as the start class joins it, used the way a player does: buttons, keys, mouse, ticks.
 */
public class TestGame {
    public final MainPanel panel = new MainPanel();
    public final ManagerScreen game = new ManagerScreen(panel);

    public TestGame() {
        game.init();
    }

    public <T> List<T> controls(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : panel.panelGUI.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
        }
        return found;
    }

    public List<String> buttons() {
        List<String> texts = new ArrayList<>();
        for (JButton b : controls(JButton.class)) {
            // The regex strips HTML tags, so a bold label compares as its plain text.
            texts.add(b.getText().replaceAll("<[^>]*>", ""));
        }
        return texts;
    }

    public void click(String text) {
        // Every AbstractButton is searched, so check boxes and radio buttons can be clicked too;
        // the first control whose text contains the part wins, and doClick(0) fires its action at
        // once.
        for (AbstractButton b : controls(AbstractButton.class)) {
            if (b.getText().contains(text)) {
                b.doClick(0);
                return;
            }
        }
        throw new AssertionError("no control " + text + " in " + buttons());
    }

    public void key(int code, boolean press) {
        KeyEvent e = new KeyEvent(panel, press ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
                KeyEvent.CHAR_UNDEFINED);
        if (press) {
            // Index 0 is the listener that MainPanel's constructor adds; calling it directly needs
            // no focus or event queue.
            panel.getKeyListeners()[0].keyPressed(e);
        } else {
            panel.getKeyListeners()[0].keyReleased(e);
        }
    }

    public void mouse(boolean press) {
        MouseEvent e = new MouseEvent(panel, press ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_RELEASED, 0, 0,
                100, 100, 1, false, MouseEvent.BUTTON1);
        if (press) {
            panel.getMouseListeners()[0].mousePressed(e);
        } else {
            panel.getMouseListeners()[0].mouseReleased(e);
        }
    }

    // each tick comes after the 20 ms step of the game's own timers
    public void ticks(int count) {
        for (int i = 0; i < count; i++) {
            sleep(25);
            game.update();
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public BufferedImage picture() {
        BufferedImage image = new BufferedImage(SettingApp.WIDTH, SettingApp.HEIGHT, BufferedImage.TYPE_INT_RGB);
        // Without a window the panel has no size, so it is sized to the drawing area before it
        // paints the game picture and the controls over it.
        panel.setSize(SettingApp.WIDTH, SettingApp.HEIGHT);
        panel.paint(image.createGraphics());
        return image;
    }
}
