package app.window;

import app.engine.SettingEngine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Transparent panel over the game picture. Controls stand one under another, centred, from the top.
 */
public class PanelGUI extends JPanel {
    private static final Color TEXT_COLOR = new Color(220, 220, 220);
    private final GridBagConstraints constraints = new GridBagConstraints();

    public PanelGUI() {
        super(new GridBagLayout());
        setOpaque(false);
        setBorder(BorderFactory.createEmptyBorder(40, 0, 0, 0));
        constraints.gridx = 0;
        constraints.insets = new Insets(3, 0, 3, 0);
    }

    /**
     * Adds the control under the last one. Check boxes, radio buttons and labels get light text.
     */
    @Override
    public Component add(Component comp) {
        if (!(comp instanceof JButton)) {
            comp.setForeground(TEXT_COLOR);
        }
        add(comp, constraints);
        return comp;
    }

    public JButton newButton(String text) {
        JButton button = new JButton(text);
        button.setPreferredSize(new Dimension(SettingEngine.WIDTH_BUTTON, SettingEngine.HEIGHT_BUTTON));
        // the panel under it keeps the keyboard
        button.setFocusable(false);
        add(button);
        return button;
    }

    public JLabel newLabel(String text) {
        return label(text, 22);
    }

    public JLabel newLabelInfo(String text) {
        return label(text, 14);
    }

    private JLabel label(String text, int size) {
        JLabel label = new JLabel(text, SwingConstants.CENTER);
        label.setFont(new Font("calibri", Font.BOLD, size));
        add(label);
        return label;
    }
}
