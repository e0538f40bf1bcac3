package zentalio.kajabiapp.misc.asynctaskops;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Holds the system DownloadManager for a screen that queues one download at a time. When a
 * download finishes, downloadInProgress is cleared and the listener gets the download id with
 * code 7493. The screen calls release() when it is destroyed, which unregisters the receiver.
 */
public class ZentalioFileDownloaderV2 {

    public static final int TASK_DOWNLOAD_COMPLETE = 7493;

    public final DownloadManager downloadManager;
    public final OnTaskCompleteListener listener;
    public boolean downloadInProgress;
    private final Context appContext;
    private final BroadcastReceiver receiver;

    public ZentalioFileDownloaderV2(Context context, OnTaskCompleteListener listener) {
        Context appContext = context.getApplicationContext();
        this.downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        this.listener = listener;
        this.appContext = appContext;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!downloadInProgress) {
                    return;
                }
                downloadInProgress = false;
                if (ZentalioFileDownloaderV2.this.listener != null) {
                    ZentalioFileDownloaderV2.this.listener.onTaskComplete(
                            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L), TASK_DOWNLOAD_COMPLETE);
                }
            }
        };
        ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    public void release() {
        appContext.unregisterReceiver(receiver);
    }
}
