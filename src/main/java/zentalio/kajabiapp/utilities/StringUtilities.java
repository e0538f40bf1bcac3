package zentalio.kajabiapp.utilities;

import android.util.Patterns;

/**
 * Null-safe checks on strings.
 */
public final class StringUtilities {

    private StringUtilities() {
    }

    /**
     * @return true for null or a zero-length value; "  " is not empty.
     */
    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(CharSequence value) {
        return isNullOrEmpty(value);
    }

    public static boolean isEmptyString(CharSequence value) {
        return isNullOrEmpty(value);
    }

    /**
     * @return true for null, empty or whitespace-only values.
     */
    public static boolean isNullOrBlank(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isBlank(CharSequence value) {
        return isNullOrBlank(value);
    }

    /**
     * @return true when the whole value is one email address, e.g. "a@b.co"; surrounding spaces
     * make it invalid.
     */
    public static boolean isValidEmail(CharSequence value) {
        return !isNullOrEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * @return true for a missing id or one of zero or below.
     */
    public static boolean isInvalidId(Long id) {
        return id == null || id <= 0L;
    }
}
