/*
 * Checks that starting the game the way Main does leaves the menu's three buttons on the controls
 * panel, in order.
 */
package ws;

import static org.junit.Assert.assertEquals;

import app.window.MainPanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsMenu() throws Exception {
        MainPanel panel = new MainPanel();
        List<String> texts = new ArrayList<>();
        // started the way Main starts it: on the event thread, with the loop running
        SwingUtilities.invokeAndWait(() -> new ManagerScreen(panel).start());
        // This is a second event-thread task, so it runs after start has finished; the cast
        // assumes every menu control is a JButton.
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : panel.panelGUI.getComponents()) {
                texts.add(((JButton) c).getText());
            }
        });
        // The text is compared raw, so the first label keeps its bold HTML tags.
        assertEquals(Arrays.asList("<html><b>Новая игра</b></html>", "Настройки", "Выход"), texts);
    }
}
