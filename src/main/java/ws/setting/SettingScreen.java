/*
 * Builds a settings panel whose Swing controls write straight into static fields of SettingApp,
 * Body and Player, and shows the result on a shared demo enemy. init adds labels, checkboxes,
 * radio buttons, sliders and a back button to panelGUI. Each listener assigns its setting as soon
 * as the control changes, with no separate save step. paint and update only delegate to the static
 * enemyDemo, so changes to health style, transparency and colour show at once in the preview.
 */
package ws.setting;

import app.SettingApp;
import app.engine.Screen;
import app.engine.SettingEngine;
import app.util.SM;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JSlider;

import ws.menu.MenuScreen;
import ws.obj.Body;
import ws.player.Player;

/**
 * Setting screen*/
public class SettingScreen extends Screen{

    @Override
    public void init(){
        panelGUI.newLabel("Настройки графики");
        //give the smoothing
        JCheckBox checkAntialising = new JCheckBox("Сглаживание", SettingApp.ANTIALIASING);
        checkAntialising.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        // A fully transparent background lets the panel behind show through; each checkbox, radio
        // button and slider here uses the same colour.
        checkAntialising.setBackground(new Color(0f,0f,0f,0f));
        checkAntialising.addActionListener(e -> {
            SettingApp.ANTIALIASING = checkAntialising.isSelected();
        });
        panelGUI.add(checkAntialising);
        //Show FPS
        JCheckBox checkVisibleFPS = new JCheckBox("Отображение FPS", SettingApp.VISIBLE_FPS);
        checkVisibleFPS.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        checkVisibleFPS.setBackground(new Color(0f,0f,0f,0f));
        checkVisibleFPS.addActionListener(e -> {
            SettingApp.VISIBLE_FPS = checkVisibleFPS.isSelected();
        });
        panelGUI.add(checkVisibleFPS);


        panelGUI.newLabel("Отображения жизней");
        panelGUI.newLabelInfo("Тип жизней:");
        //give health type
        JRadioButton arc = new JRadioButton("Круг");
        arc.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        arc.setBackground(new Color(0f,0f,0f,0f));
        arc.addActionListener(e -> {
            Body.TYPE_DRAW_HEALTH = Body.ARC;
        });
        panelGUI.add(arc);
        JRadioButton rect = new JRadioButton("Прямоугольник");
        rect.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        rect.setBackground(new Color(0f,0f,0f,0f));
        rect.addActionListener(e -> {
            Body.TYPE_DRAW_HEALTH = Body.RECT;
        });
        panelGUI.add(rect);

        // Any value other than ARC selects the rectangle, so one button is always selected.
        if (Body.ARC == Body.TYPE_DRAW_HEALTH)
            arc.setSelected(true);
        else if (Body.RECT == Body.TYPE_DRAW_HEALTH)
            rect.setSelected(true);
        else
            rect.setSelected(true);

        // Grouping keeps at most one of the two health-type buttons selected after a click.
        ButtonGroup bg = new ButtonGroup();
        bg.add(arc);
        bg.add(rect);

        panelGUI.newLabelInfo("Прозрачность жизней:");

        // Range 50 to 255, so health is never fully transparent. JSlider rejects a starting alpha
        // outside that range.
        JSlider slid = new JSlider(JSlider.HORIZONTAL,50,255, Body.ALPHA_COLOR_HEATH);
        slid.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        slid.setBackground(new Color(0f,0f,0f,0f));
        // The listener fires on each value change while dragging, so alpha updates continuously
        // between 50 and 255.
        slid.addChangeListener(e -> {
            Body.ALPHA_COLOR_HEATH = slid.getValue();
        });
        panelGUI.add(slid);


        panelGUI.newLabel("Цвет игрока");

        panelGUI.newLabelInfo("RED");
        // The slider starts from the demo enemy's current colour, not from Player.REDC; because
        // enemyDemo is static it keeps the last chosen colour across visits, and its first value
        // is green (0, 255, 0).
        JSlider REDC = new JSlider(0,255, enemyDemo.color.getRed());
        REDC.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        REDC.setBackground(new Color(0f,0f,0f,0f));
        REDC.addChangeListener(e -> {
            Player.REDC = REDC.getValue();
            // Stores the player's red component and also reassigns the demo colour, so the preview
            // follows the slider live.
            enemyDemo.color = SM.serR(enemyDemo.color, REDC.getValue());
        });
        panelGUI.add(REDC);

        panelGUI.newLabelInfo("GREEN");
        JSlider GREENC = new JSlider(0,255, enemyDemo.color.getGreen());
        GREENC.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        GREENC.setBackground(new Color(0f,0f,0f,0f));
        GREENC.addChangeListener(e -> {
            Player.GREENC = GREENC.getValue();
            enemyDemo.color = SM.serG(enemyDemo.color, GREENC.getValue());

        });
        panelGUI.add(GREENC);

        panelGUI.newLabelInfo("BLUE");
        JSlider BLUEC = new JSlider(0,255, enemyDemo.color.getBlue());
        BLUEC.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON,SettingEngine.HEIGHT_BUTTON));
        BLUEC.setBackground(new Color(0f,0f,0f,0f));
        BLUEC.addChangeListener(e -> {
            Player.BLUEC = BLUEC.getValue();
            enemyDemo.color = SM.serB(enemyDemo.color, BLUEC.getValue());
        });
        panelGUI.add(BLUEC);


        JButton back = panelGUI.newButton("Назад");
        back.addActionListener(e -> {
            // Leaving creates a fresh MenuScreen; enemyDemo is static, so its colour and health
            // phase carry over to the next visit.
            game.setScreen(new MenuScreen());
        });
    }
    /**
     * A single static preview instance shared by every SettingScreen; its health advances only
     * while update is being called.
     */
    public static final EnemyDemo enemyDemo = new EnemyDemo();//Enemy for demo show health

    @Override
    public void paint(Graphics2D g){
        enemyDemo.paint(g);
    }
    @Override
    public void update(){
        enemyDemo.update();
    }
    @Override
    public void keyLst(int key, int type){
    }
    @Override
    public void mouseLst(int key, int type){
    }
}
