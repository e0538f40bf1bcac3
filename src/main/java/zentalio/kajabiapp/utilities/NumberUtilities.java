package zentalio.kajabiapp.utilities;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Null-safe number conversion (null gives 0) and rounding.
 */
public final class NumberUtilities {

    private NumberUtilities() {
    }

    public static long toLong(Number value) {
        return value == null ? 0L : value.longValue();
    }

    public static long toLongOrZero(Number value) {
        return toLong(value);
    }

    public static long toLongValue(Number value) {
        return toLong(value);
    }

    public static long getLong(Number value) {
        return toLong(value);
    }

    public static long safeLongValue(Number value) {
        return toLong(value);
    }

    public static int toInt(Number value) {
        return value == null ? 0 : value.intValue();
    }

    /** Rounds half up to the given decimal places: round(2.345, 2) is 2.35. */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
