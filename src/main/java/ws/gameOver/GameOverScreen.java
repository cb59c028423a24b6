/*
 * Shows the end-of-run screen: init captures the kill count from the current game field, then
 * drops the shared field reference so the menu stops offering to continue, and adds a button back
 * to the menu; paint centres the count horizontally at mid-height.
 */
package ws.gameOver;

import app.SettingApp;
import app.engine.Screen;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JButton;

import ws.gameField.GameField;
import ws.menu.MenuScreen;

public class GameOverScreen extends Screen{
    
    String strInfoDeathEnemy;



    @Override
    public void init() {
        // The count must be read before the next line nulls the reference it goes through.
        strInfoDeathEnemy = "Всего убито врагов: "+GameField.gameField.enemyPool.deathEnemy;
        GameField.gameField = null;
        JButton backMenu = panelGUI.newButton("В меню");
        backMenu.addActionListener((e)->{
            game.setScreen(new MenuScreen());
        });
    }

    @Override
    public void paint(Graphics2D g) {
        g.setColor(new Color(200, 200, 200));
        g.drawString(strInfoDeathEnemy, (int)(SettingApp.WIDTH/2-g.getFontMetrics().getStringBounds(strInfoDeathEnemy, g).getWidth()/2), SettingApp.HEIGHT/2); 
    }
    @Override
    public void update() {
        
    }

    @Override
    public void keyLst(int key, int type) {
        
    }

    @Override
    public void mouseLst(int key, int type) {
        
    }
    
}
