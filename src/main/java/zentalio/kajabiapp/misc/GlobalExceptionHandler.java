/*
 * Reports uncaught exceptions. It collects the last selected site, the email, the viewed product
 * and post ids and a site summary into a map, and sends them to Datadog with a wrapped throwable.
 * It logs that throwable locally, hands the original exception to the wrapped handler and ends the
 * process. The site data is read from shared preferences, MyApplication fields and
 * SelectedSiteSingleton.
 */
package zentalio.kajabiapp.misc;

import android.database.sqlite.SQLiteBlobTooBigException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import zentalio.consumer.common.logging.Logger;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

/* Logs uncaught exceptions together with details of the last selected site,
 * then passes them on to the previously registered handler and exits the process.
 */
public final class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;

    public GlobalExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        previousHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        if (e != null && e.getMessage() != null && !(e instanceof SQLiteBlobTooBigException)) {
            // The outcome of this check is not acted upon.
            e.getMessage().contains("Exception while computing database live data");
        }
        final Map<String, Object> config = new HashMap<>();
        final StringBuilder logMessage = new StringBuilder();
        logMessage.append(" Exception caught in GlobalException Handler on ").append(new Date())
                .append(", \nApp Version: 3.17.0.1, \nLast Selected SiteId: ");
        // Uses the email saved with the selected site, and falls back to the general email2 key
        // when that value is null or empty.
        String email = StringUtilities.isNullOrEmpty(MyApplication.getSharedPrefs().getString("site_save_email2", null)) ?
                MyApplication.getSharedPrefs().getString("email2", null) :
                MyApplication.getSharedPrefs().getString("site_save_email2", null);
        config.put("last-selected-siteId", MyApplication.getSharedPrefs().getString("site_save_site_id2", null));
        config.put("last-viewed-productId", MyApplication.lastViewedProductId);
        config.put("last-viewed-postId", MyApplication.lastViewedPostId);
        config.put("last-selected-email", email);
        logMessage.append(MyApplication.getSharedPrefs().getString("site_save_site_id2", null));
        config.put("roomdb-version", 14);
        // Touching SiteUtilities runs its static block first, which calls restoreSelectedSite if
        // SelectedSiteSingleton.instance is still null; only then is the site summary read.
        config.put("site-utils-data", SiteUtilities.getSelectedSiteDetails());
        // Only report whether a token was set, never the token itself.
        config.put("bearer-token", StringUtilities.isNullOrEmpty(SelectedSiteSingleton.instance.bearerToken)
                ? SelectedSiteSingleton.instance.bearerToken : "<redacted>");
        logMessage.append(", \nException Message: ").append(e.getMessage());
        // The reported throwable has the original message followed by the built text, but it is a
        // new Throwable with no cause, so the original stack trace is not attached.
        final Throwable throwable = new Throwable(e.getMessage() + (StringUtilities.isNullOrEmpty(logMessage.toString()) ? "" : logMessage.toString()));
        try {
            // If sending to Datadog fails, the failure is logged locally and the rest of the
            // handler still runs.
            DatadogUtilities.logError(" Exception caught in Global Exception Handler. ", throwable, config);
        } catch (Exception ignored) {
            Logger.logError("", null, true, ignored, null);
        }
        Logger.logError("", null, true, throwable, null);
        // The previous handler gets the original exception, not the wrapped one; exit(1) then ends
        // the process if that handler returns.
        if (previousHandler != null) previousHandler.uncaughtException(t, e);
        System.exit(1);
    }
}
