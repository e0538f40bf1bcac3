/*
 * Decides whether cached data should be refetched, combining a 30-minute check on a stored
 * app-refresh time with an 8-hour check done through hasBeenLongerThan.
 */
package zentalio.kajabiapp.persistence;

public class DBUtilityMethods {

    /**
     * A zero timestamp counts as stale; otherwise true only when last refresh is strictly before
     * timeNow minus the window, e.g. 10,000,000 − 1,800,000 = 8,200,000 > 8,000,000.
     */
    public static boolean hasBeenLongerThan(long timeNow, long whenWasLastRefreshed, long halfHour) {

        if (whenWasLastRefreshed == 0) {
            return true;
        }

        if (timeNow == 0) {
            return true;
        }

        long whenRefreshWouldHappen = timeNow - halfHour;

        if (whenRefreshWouldHappen > whenWasLastRefreshed) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean shouldUpdateViaAPICall(long timenow, long lastRefresh, long lastSharedPref) {

        // The 30-minute check uses this clock reading, while the timenow parameter only feeds the
        // 8-hour check.
        long timeNow = System.currentTimeMillis();

        long thirtyMinutesInMS = 1000 * 60 * 30; // 30 min
        long eightHours = (60 * 60) * 8;
        long eightHoursInMS = eightHours * 1000;

        if (lastSharedPref > 0) {
            long millsSinceLastAppRefresh = timeNow - lastSharedPref;
            if (millsSinceLastAppRefresh > thirtyMinutesInMS) {
                return true;
            }
        }

        boolean isWithinExpiration = hasBeenLongerThan(timenow, lastRefresh, eightHoursInMS);

        if (isWithinExpiration) {
            return true;
        } else {
            return false;
        }
    }

}
