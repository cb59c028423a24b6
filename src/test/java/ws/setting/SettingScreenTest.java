/*
 * Opens the settings screen from the menu and checks its controls and their effects: the control
 * counts, text contrast, and the demo enemy losing health. It also checks the smoothing and FPS
 * check boxes, the health-drawing radio buttons, the transparency slider, and the colour sliders
 * that recolour the demo enemy and the player. The settings live in static fields, so tests that
 * change one set it back before they end.
 */
package ws.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.SettingApp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;

import org.junit.Before;
import org.junit.Test;

import ws.TestGame;
import ws.gameField.GameField;
import ws.obj.Body;

public class SettingScreenTest {

    TestGame t;

    @Before
    public void openSettings() {
        t = new TestGame();
        t.click("Настройки");
    }

    /**
     * Slider order, as the tests use it: 0 is transparency, and 1 to 3 are red, green and blue.
     */
    JSlider slider(int index) {
        return t.controls(JSlider.class).get(index);
    }

    @Test
    public void settingsShowReadableControlsAndDemoEnemy() {
        assertEquals(2, t.controls(JCheckBox.class).size());
        assertEquals(2, t.controls(JRadioButton.class).size());
        assertEquals(4, t.controls(JSlider.class).size());
        assertEquals(Arrays.asList("Назад"), t.buttons());
        int background = brightness(t.panel.getBackground());
        // Each light-text control must be more than 120 levels brighter than the background,
        // averaged over RGB; the panel background 20, 20, 30 averages 23.
        for (Component c : t.panel.panelGUI.getComponents()) {
            if (c instanceof JLabel || c instanceof JCheckBox || c instanceof JRadioButton) {
                assertTrue(brightness(c.getForeground()) - background > 120);
            }
        }
        // The demo enemy must lose health within five ticks, so the settings screen keeps updating
        // it.
        int health = SettingScreen.enemyDemo.health;
        t.ticks(5);
        assertNotEquals(health, SettingScreen.enemyDemo.health);
    }

    static int brightness(Color c) {
        return (c.getRed() + c.getGreen() + c.getBlue()) / 3;
    }

    @Test
    public void smoothingSwitchesAntialiasing() {
        // Two clicks turn the option off and on again, so it ends as it began; each pass paints
        // into a fresh graphics and reads the hint that Game.paint set.
        for (int i = 0; i < 2; i++) {
            t.click("Сглаживание");
            Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
            t.game.paint(g);
            assertEquals(SettingApp.ANTIALIASING ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF,
                    g.getRenderingHint(RenderingHints.KEY_ANTIALIASING));
            assertEquals(SettingApp.ANTIALIASING, t.controls(JCheckBox.class).get(0).isSelected());
        }
    }

    @Test
    public void fpsShownOnlyWhenTicked() {
        // The FPS text is drawn at WIDTH - 70, 20, inside the scanned 100 by 30 corner; more than
        // 10 differing pixels count as shown.
        assertEquals(0, fpsPixels());
        t.click("Отображение FPS");
        assertTrue(fpsPixels() > 10);
        t.click("Отображение FPS");
        assertEquals(0, fpsPixels());
    }

    // lit pixels in the top right corner
    int fpsPixels() {
        BufferedImage image = t.picture();
        int lit = 0;
        for (int x = SettingApp.WIDTH - 100; x < SettingApp.WIDTH; x++) {
            for (int y = 0; y < 30; y++) {
                // Any pixel not exactly the background colour counts, so antialiased text edges
                // count as lit too.
                lit += image.getRGB(x, y) == t.panel.getBackground().getRGB() ? 0 : 1;
            }
        }
        return lit;
    }

    @Test
    public void healthStyleFollowsRadioButtons() {
        t.click("Круг");
        assertEquals(Body.ARC, Body.TYPE_DRAW_HEALTH);
        t.click("Прямоугольник");
        assertEquals(Body.RECT, Body.TYPE_DRAW_HEALTH);
    }

    @Test
    public void transparencySliderSetsHealthAlpha() {
        assertEquals(50, slider(0).getMinimum());
        assertEquals(255, slider(0).getMaximum());
        // The slider writes Body.ALPHA_COLOR_HEATH as its value changes; it is reset to the
        // maximum afterwards.
        slider(0).setValue(100);
        assertEquals(100, Body.ALPHA_COLOR_HEATH);
        slider(0).setValue(255);
    }

    @Test
    public void colourSlidersRecolourDemoAndPlayer() {
        // The colour sliders act on the demo enemy at once, and on the player of a new or
        // continued game after one tick; reopening settings must show the stored values.
        slider(1).setValue(10);
        slider(2).setValue(20);
        slider(3).setValue(30);
        assertEquals(new Color(10, 20, 30), SettingScreen.enemyDemo.color);
        t.click("Назад");
        t.click("Новая игра");
        t.ticks(1);
        assertEquals(new Color(10, 20, 30), playerColour());
        t.key(KeyEvent.VK_ESCAPE, true);
        t.click("Настройки");
        assertEquals(Arrays.asList(10, 20, 30), Arrays.asList(slider(1).getValue(), slider(2).getValue(), slider(3).getValue()));
        slider(1).setValue(40);
        t.click("Назад");
        t.click("Продолжить");
        t.ticks(1);
        assertEquals(new Color(40, 20, 30), playerColour());
        t.key(KeyEvent.VK_ESCAPE, true);
        t.click("Настройки");
        // The sliders end at 0, 255, 0, because the colour outlives this test.
        slider(1).setValue(0);
        slider(2).setValue(255);
        slider(3).setValue(0);
    }

    static Color playerColour() {
        // Masking to the low 24 bits drops any alpha from blinking or transparency, leaving plain
        // RGB.
        return new Color(GameField.gameField.player.color.getRGB() & 0xffffff);
    }

    @Test
    public void backReturnsToMenuKeepingSettings() {
        t.click("Круг");
        t.click("Назад");
        List<String> menu = t.buttons();
        // Only the first button and the last two are fixed, because a continue button appears only
        // while a game is paused.
        assertEquals("Новая игра", menu.get(0));
        assertEquals(Arrays.asList("Настройки", "Выход"), menu.subList(menu.size() - 2, menu.size()));
        assertEquals(Body.ARC, Body.TYPE_DRAW_HEALTH);
        t.click("Настройки");
        // Radio button 0 is the circle option, still selected on reopening; the last click sets
        // the style back to rectangle.
        assertTrue(t.controls(JRadioButton.class).get(0).isSelected());
        t.click("Прямоугольник");
    }
}
