package zentalio.kajabiapp.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers.
 */
public final class DateUtilities {

    private DateUtilities() {
    }

    /** @return the local date and time now, e.g. "2024-03-05 14:07:09". */
    public static String getCurrentDateString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
