package app.engine;

/**
 * Size of the controls that screens put on the panel.
 */
public class SettingEngine {
    public static final int WIDTH_BUTTON = 200;
    public static final int HEIGHT_BUTTON = 30;
}
