/*
 * Gives the legacy screens one base setup. onCreate, after the injecting super call, resolves site
 * colors with app fallbacks, density-scaled title margins and two tinted back arrows.
 * setContentView remembers the root and watches it for the keyboard. Every dialog goes through
 * showDialog, which keeps a single AlertDialog in dialog. Connectivity callbacks arrive only
 * between onResume and onStop, and only after setScreenName has given the screen a registry key;
 * pendingReconnect tracks losing and regaining the connection.
 */
package zentalio.kajabiapp.activities;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import zentalio.consumer.common.domain.InitialCommunityURLUseCase;
import zentalio.consumer.common.logging.Logger;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.SnackbarLink;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.L;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.PGConnectivityReceiver;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;

/**
 * Root of the legacy screens: the selected site's colors, the loading dialog, connectivity
 * snackbars (registered under the screen name while resumed) and soft keyboard tracking.
 */
@AndroidEntryPoint
public abstract class ParentActivity extends Hilt_ParentActivity
        implements PGConnectivityReceiver.ConnectivityReceiverListener, DialogUtilitiesLink, SnackbarLink {

    /**
     * Hilt fills these when the context becomes available inside super.onCreate. They are null in
     * constructors and field initializers, and set once that super call returns.
     */
    @Inject
    public SynchronousDBWrapper dbWrapper;
    @Inject
    public SharedPrefs sharedPrefs;

    /**
     * Within this class, set only by setScreenName, which copies it into connectivityListener.
     */
    public String screenName;
    /** Key this screen's connectivity listener is registered under. */
    public String connectivityListener;
    public Snackbar snackbar;
    /** Set while the connection is lost, so the reconnect can reload. */
    public boolean pendingReconnect;
    public boolean wifiConnected = true;
    public boolean isUploadPending;
    /** Where and how the pending comment media is uploaded. */
    public TUSPickerPojo uploadPojo;
    public final InitialCommunityURLUseCase initialCommunityURLUseCase = new InitialCommunityURLUseCase();
    public boolean pending;
    /**
     * Holds the one AlertDialog built by showDialog. Creating a new dialog first dismisses a
     * showing one, so this class shows at most one at a time; onDestroy dismisses whatever
     * remains.
     */
    public AlertDialog dialog;
    /** The view toggleFullscreen shows in dialog; null when none is. */
    public View fullscreenView;

    public int primaryColor;
    public int accentColor;
    public int textColor;
    public int hintTextColor;
    public int titleMarginStart;
    public int titleMarginTop;
    public Drawable backArrowDrawable;
    public Drawable backArrowDrawableInverse;

    /** Root of the content and the window, watched for the soft keyboard. */
    public View contentView;
    public Window activityWindow;
    /** Bottom of the visible frame with the keyboard closed; -1 until first measured. */
    public int pendingRequestCode = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: injection of dbWrapper and sharedPrefs happens inside it.
        super.onCreate(savedInstanceState);
        textColor = ContextCompat.getColor(this, R.color.white);
        hintTextColor = ContextCompat.getColor(this, R.color.zentalioIconsGrey);
        // When no site is selected (instance null) or parseColorOrNull yields null, siteColor
        // falls back to the resource color. That is black here, and zentalioBlue for the accent on
        // the next line.
        primaryColor = siteColor(SelectedSiteSingleton.instance == null ? null : SelectedSiteSingleton.instance.primaryColor, R.color.black);
        accentColor = siteColor(SelectedSiteSingleton.instance == null ? null : SelectedSiteSingleton.instance.accentColor, R.color.zentalioBlue);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels. Example at density 1.5: round(16 × 1.5) = 24 px and round(64 ×
        // 1.5) = 96 px.
        titleMarginStart = Math.round(16 * density);
        titleMarginTop = Math.round(64 * density);
        backArrowDrawable = tintedBackArrow(R.color.white);
        backArrowDrawableInverse = tintedBackArrow(R.color.black);
        activityWindow = getWindow();
    }

    private Drawable tintedBackArrow(int colorRes) {
        // mutate gives this drawable its own state, so tinting one arrow does not recolor the
        // other or any drawable loaded from the same resource. wrap lets DrawableCompat apply the
        // tint.
        Drawable arrow = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_arrow_left).mutate());
        DrawableCompat.setTint(arrow, ContextCompat.getColor(this, colorRes));
        return arrow;
    }

    private int siteColor(String hex, int fallbackRes) {
        // A null result selects the fallback resource color.
        Integer color = ColorUtilities.parseColorOrNull(hex);
        return color != null ? color : ContextCompat.getColor(this, fallbackRes);
    }

    @Override
    public void setContentView(View view) {
        // Each call records the new root and adds another global layout listener to it; keyboard
        // changes reach setPendingFlag from that listener.
        super.setContentView(view);
        contentView = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routing through the View overload means layout-id screens also get contentView set and
        // keyboard tracking.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public final void setScreenName(String screenName) {
        // The screen name doubles as the connectivity registry key. Call this before onResume,
        // which registers only when the key is non-null.
        this.screenName = screenName;
        this.connectivityListener = screenName;
    }

    /** Keyboard height and state, from KeyboardVisibilityListener. */
    public final void setPendingFlag(int keyboardHeight, boolean isVisible) {
        // A final forwarder, so subclasses react by overriding onKeyboardChanged, whose base body
        // is empty.
        onKeyboardChanged(keyboardHeight, isVisible);
    }

    public void onKeyboardChanged(int visibilityHeight, boolean isVisible) {
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setLoading(boolean isLoading) {
        // Showing is refused once the activity is finishing or destroyed, since a dialog needs a
        // live window. Hiding still goes ahead, so a dialog can be dismissed during teardown.
        if (isLoading && (isFinishing() || isDestroyed())) {
            return;
        }
        if (isLoading) {
            // The showing check avoids stacking a second loading dialog on repeated true calls.
            // Both branches go through runOnUiThread, which runs at once on the UI thread and
            // queues otherwise, so callers may be on any thread.
            if (!ZentalioDialogUtilities.isLoadingDialogShowing()) {
                runOnUiThread(() -> ZentalioDialogUtilities.showProgressDialog(this, -1, false));
            }
        } else {
            runOnUiThread(ZentalioDialogUtilities::dismissLoadingDialog);
        }
    }

    @Override
    public void showLoadingDialog(boolean showLoadingDialog) {
        setLoading(showLoadingDialog);
    }

    @Override
    public boolean isDialogShowing() {
        return ZentalioDialogUtilities.isDialogShowing();
    }

    @Override
    public void showMessageDialog(OnTaskCompleteListener listener, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // The listener gets (null, 0) only when OK is pressed; closing the dialog with back
        // reaches no callback.
        builder.setPositiveButton(R.string.ok, (d, which) -> {
            if (listener != null) {
                listener.onTaskComplete(null, 0);
            }
        });
        showDialog(builder);
    }

    @Override
    public void showViewDialog(boolean cancelable, boolean fullScreen, boolean dismissOnTap, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOption) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(cancelable);
        // Fires on every dismissal, including tap-to-dismiss, back when cancelable, and a later
        // showDialog replacing this dialog.
        builder.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onTaskComplete(null, 0);
            }
        });
        showDialog(builder);
        if (dismissOnTap && view != null) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
    }

    @Override
    public boolean isFullscreenShowing() {
        return fullscreenView != null && dialog != null && dialog.isShowing();
    }

    @Override
    public void toggleFullscreen(boolean cancelable, boolean fullScreen, boolean dismissOnTap, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOption) {
        // A null view means close: the dialog is dismissed if shown, and fullscreenView is cleared
        // either way.
        if (view == null) {
            if (isFullscreenShowing()) {
                dialog.dismiss();
            }
            fullscreenView = null;
            return;
        }
        // A view can have only one parent. Detaching it first avoids the IllegalStateException
        // that adding an attached view to the dialog would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fullscreenView = view;
        showViewDialog(cancelable, fullScreen, dismissOnTap, listener, view, rotationOption);
        // Applied after showViewDialog has shown the dialog, stretching its window to fill the
        // screen.
        if (fullScreen && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void handleScreenState(boolean isTablet, boolean isLandscape, boolean isReverseLandscape, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOptionYouWant) {
    }

    @Override
    public void onFragmentChanged(boolean fragmentReplaced, FragmentTypes newFragmentType) {
    }

    /** Shows message with one button labelled buttonText; the listener gets 0 when it is pressed. */
    public void showMessage(OnTaskCompleteListener listener, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(buttonText, (d, which) -> {
            if (listener != null) {
                listener.onTaskComplete(null, 0);
            }
        });
        showDialog(builder);
    }

    /** Offers to try again; the listener gets 1 for retry and -1 for cancel. */
    public final void showRetryDialog(final OnTaskCompleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must answer with one of the two buttons; listener is called
        // without a null check and must be non-null.
        builder.setCancelable(false);
        builder.setMessage(R.string.internet_connection_unreachable);
        builder.setPositiveButton(R.string.try_again, (d, which) -> listener.onTaskComplete(null, 1));
        builder.setNegativeButton(R.string.cancel, (d, which) -> listener.onTaskComplete(null, -1));
        showDialog(builder);
    }

    private void showDialog(AlertDialog.Builder builder) {
        // Dismissing first keeps a single dialog on screen; the dismissed dialog's own dismiss
        // listener, such as showViewDialog's, still fires.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        // show can throw when the activity's window is no longer valid. The failure is only
        // logged, and dialog still refers to the unshown dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            Logger.logError("", null, true, e, null);
        }
    }

    public final void showMessageOnUi(String message) {
        runOnUiThread(new ShowMessageRunnable(this, message, 0));
    }

    /** Opens the address in an app that can view it. */
    public void openUrl(String url) {
        // Null or empty addresses are ignored. Uri.parse does not validate, so a bad or unhandled
        // address surfaces as an exception from startActivity, which becomes an unknown-error
        // toast.
        if (StringUtilities.isNullOrEmpty(url)) {
            return;
        }
        try {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            L.toast(this, getString(R.string.unknown_error));
        }
    }

    /** Ends an upload session: the loading dialog and pending upload are cleared. */
    public void resetSession() {
        isUploadPending = false;
        setLoading(false);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Example: a lost connection calls showNoConnection, which sets pendingReconnect. The next
        // connected event clears the flag and calls reloadOnReconnect once. A connected event with
        // no prior loss does nothing.
        if (isConnected) {
            if (pendingReconnect) {
                pendingReconnect = false;
                reloadOnReconnect();
            }
        } else {
            showNoConnection();
        }
    }

    /** Tells the user the connection is back; screens that load data override it to reload. */
    public void reloadOnReconnect() {
        // The short snackbar replaces the indefinite lost-connection one, since showing a new
        // snackbar dismisses the current one.
        showSnackbar(getString(R.string.connected_to_internet), Snackbar.LENGTH_SHORT, R.color.zentalioBlueLight);
    }

    public final void showNoConnection() {
        pendingReconnect = true;
        showSnackbar(getString(R.string.internet_connection_lost), Snackbar.LENGTH_INDEFINITE, R.color.red);
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Checks that the active network declares internet capability, which does not prove the
        // connection works. A missing service or absent capabilities give false.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public void showSnackbar(View anchor, String message, Integer colorRes) {
        // In this public form a null anchor falls back to contentView and a null color to
        // zentalioBlueLight, and the length is always LENGTH_LONG.
        showSnackbar(anchor != null ? anchor : contentView, message, Snackbar.LENGTH_LONG,
                colorRes != null ? colorRes : R.color.zentalioBlueLight);
    }

    private void showSnackbar(String text, int length, int colorRes) {
        showSnackbar(contentView, text, length, colorRes);
    }

    /**
     * Without an anchor, as before setContentView, nothing shows. Otherwise one color tints both
     * the action and message text over black, and ten lines let long messages wrap.
     */
    private void showSnackbar(View anchor, String text, int length, int colorRes) {
        if (anchor == null) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        snackbar = Snackbar.make(anchor, text, length);
        snackbar.setAction(getString(R.string.dismiss), v -> snackbar.dismiss());
        snackbar.setActionTextColor(color);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(color);
            textView.setMaxLines(10);
        }
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        snackbar.show();
    }

    @Override
    public void isWifiConnected(boolean isConnected) {
        wifiConnected = isConnected;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens only after setScreenName. Failures are printed, not rethrown, so
        // resuming never fails on them.
        if (connectivityListener != null) {
            try {
                MyApplication.registerConnectivityListener(connectivityListener, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        // Unregistered in onStop rather than onPause, so a paused but visible screen keeps
        // receiving connectivity callbacks until it stops.
        if (connectivityListener != null) {
            try {
                MyApplication.unregisterConnectivityListener(connectivityListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, while the window still exists, so the dialog is not
        // leaked with it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
