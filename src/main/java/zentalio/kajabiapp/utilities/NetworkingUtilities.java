package zentalio.kajabiapp.utilities;

import android.net.Uri;

import java.net.InetAddress;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Network reachability checks.
 */
public final class NetworkingUtilities {

    private static final long LOOKUP_TIMEOUT_MILLIS = 3000L;

    private NetworkingUtilities() {
    }

    /**
     * @return true when the url's host resolves to an address within three seconds. The lookup
     * runs on its own thread, so this may be called from the main thread.
     */
    public static boolean isDnsWorking(String url) {
        final String host = url == null ? null : Uri.parse(url).getHost();
        if (StringUtilities.isNullOrEmpty(host)) {
            return false;
        }
        FutureTask<InetAddress> lookup = new FutureTask<>(() -> InetAddress.getByName(host));
        new Thread(lookup, "dns-check").start();
        try {
            return lookup.get(LOOKUP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) != null;
        } catch (ExecutionException | TimeoutException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
