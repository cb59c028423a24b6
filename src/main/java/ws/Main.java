/*
 * Builds a fixed-size window around one MainPanel on the Swing event thread, starts the game on
 * that panel and then shows the window.
 */
package ws;

import app.window.MainPanel;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Opens the window and starts the game on the menu.
 */
public class Main {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("WS");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setResizable(false);
            MainPanel mainPanel = new MainPanel();
            frame.add(mainPanel);
            // pack sizes the frame to the panel's preferred 600 by 800 before the frame is
            // centred.
            frame.pack();
            frame.setLocationRelativeTo(null);
            new ManagerScreen(mainPanel).start();
            frame.setVisible(true);
        });
    }
}
