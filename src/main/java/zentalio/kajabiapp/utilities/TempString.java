package zentalio.kajabiapp.utilities;

import java.util.Arrays;

/**
 * Holds a secret as characters so it can be wiped once it has been used (see SharedPrefs.create).
 */
public final class TempString {
    private final char[] value;

    public TempString(String value) {
        this.value = value.toCharArray();
    }

    char[] chars() {
        return value;
    }

    /** Overwrites the held characters. */
    void clear() {
        Arrays.fill(value, '\0');
    }
}
