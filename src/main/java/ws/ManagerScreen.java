/*
 * Game subclass whose init shows the menu screen first; the constructor only hands the main panel
 * to Game.
 */
package ws;

import app.engine.Game;
import app.window.MainPanel;

import ws.menu.MenuScreen;

public class ManagerScreen extends Game {

    public ManagerScreen(MainPanel mainPanel) {
        super(mainPanel);
    }

    @Override
    public void init() {
        setScreen(new MenuScreen());
    }
}
