package app;

/**
 * Settings of the whole program: the size of the drawing area and the graphics options that the
 * settings screen switches.
 */
public class SettingApp {
    public static final int WIDTH = 600;
    public static final int HEIGHT = 800;
    public static boolean ANTIALIASING = true;
    public static boolean VISIBLE_FPS = false;
}
