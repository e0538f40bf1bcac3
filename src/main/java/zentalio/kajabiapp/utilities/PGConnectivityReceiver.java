package zentalio.kajabiapp.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Receives connectivity changes (registered by MyApplication.registerConnectivityListener) and
 * tells every listener whether the device is online and whether that is over Wi-Fi.
 */
@AndroidEntryPoint
public class PGConnectivityReceiver extends Hilt_PGConnectivityReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);

        void isWifiConnected(boolean isConnected);
    }

    /** Listeners by the key they registered under. */
    public static Map<String, ConnectivityReceiverListener> listeners = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        boolean wifi = connected && network.getType() == ConnectivityManager.TYPE_WIFI;
        for (ConnectivityReceiverListener listener : new ArrayList<>(listeners.values())) {
            listener.onNetworkConnectionChanged(connected);
            listener.isWifiConnected(wifi);
        }
    }
}
