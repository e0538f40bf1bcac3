/*
 * Base receiver that injects its fields once, on the first onReceive, through the component
 * manager for the given context; subclasses must call super.onReceive before they touch injected
 * fields.
 */
package zentalio.kajabiapp.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PGConnectivityReceiver: injects the receiver from the application component on its
 * first onReceive. Subclasses call super.onReceive first.
 */
public abstract class Hilt_PGConnectivityReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_PGConnectivityReceiver() {
    super();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked lock: the volatile flag gives a cheap fast path, and the second check inside
    // the lock stops two concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PGConnectivityReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPGConnectivityReceiver(UnsafeCasts.<PGConnectivityReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
