package zentalio.kajabiapp.utilities;

import android.graphics.Color;

/**
 * Parsing of "#RRGGBB" / "#AARRGGBB" color strings and light/dark checks.
 */
public final class ColorUtilities {

    /** Returned by {@link #parseHexColor} for input it cannot parse. */
    private static final int INVALID_COLOR = -100;

    private ColorUtilities() {
    }

    /**
     * @throws IllegalArgumentException for a malformed color, NullPointerException for null
     */
    public static int parseColor(String color) {
        return Color.parseColor(color.trim());
    }

    /** @return the color, or null when it cannot be parsed. */
    public static Integer parseColorOrNull(String color) {
        try {
            return parseColor(color);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** @return the color, or -100 when it cannot be parsed. */
    public static int parseHexColor(String color) {
        Integer parsed = parseColorOrNull(color);
        return parsed == null ? INVALID_COLOR : parsed;
    }

    /**
     * A color is dark when its perceived brightness (0.299 R + 0.587 G + 0.114 B) is below half;
     * black and navy are dark, white and yellow are not. Alpha is ignored.
     */
    public static boolean isColorDark(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness < 0.5;
    }

    public static boolean isBright(int color) {
        return !isColorDark(color);
    }
}
