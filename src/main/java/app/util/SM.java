/*
 * Keeps one shared Random for inclusive integer ranges and coin flips, and builds new Color
 * objects that copy three channels of a given colour and replace the fourth.
 */
package app.util;

import java.awt.Color;
import java.util.Random;

/**
 * Small helpers: random numbers and colours with one channel replaced.
 */
public class SM {
    private static final Random RANDOM = new Random();

    // both ends can come up
    public static int random(int min, int max) {
        // random(2, 4) calls nextInt(3), which gives 0 to 2, so the result is 2 to 4; a max below
        // min makes the bound non-positive and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean randomBoolean() {
        return RANDOM.nextBoolean();
    }

    public static Color set(int r, int g, int b, int a) {
        return new Color(r, g, b, a);
    }

    public static Color serR(Color c, int value) {
        return new Color(value, c.getGreen(), c.getBlue(), c.getAlpha());
    }

    public static Color serG(Color c, int value) {
        return new Color(c.getRed(), value, c.getBlue(), c.getAlpha());
    }

    public static Color serB(Color c, int value) {
        return new Color(c.getRed(), c.getGreen(), value, c.getAlpha());
    }

    public static Color serA(Color c, int value) {
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), value);
    }
}
