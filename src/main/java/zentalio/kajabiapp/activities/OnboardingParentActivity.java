/*
 * Base class for onboarding screens, handling connectivity feedback, dialogs, snackbars and a
 * bug-report lens. A subclass must call initScreen after setContentView, because it looks up views
 * and stores screenName. onResume then registers for connectivity changes under that name and
 * onStop unregisters it. Loss of connection shows a persistent red snackbar, and a later reconnect
 * shows a short blue one. onDestroy removes telescope files if their directory exists.
 */
package zentalio.kajabiapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.mattprecious.telescope.TelescopeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import zentalio.consumer.common.logging.Logger;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.SnackbarLink;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.misc.viewmisc.ZentalioTelescopeLens;
import zentalio.kajabiapp.utilities.DateUtilities;
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.PGConnectivityReceiver;
import zentalio.kajabiapp.viewmodels.apiviewmodels.AuthenticationViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.SitesViewModel;

@AndroidEntryPoint
public abstract class OnboardingParentActivity extends Hilt_OnboardingParentActivity
        implements PGConnectivityReceiver.ConnectivityReceiverListener, SnackbarLink, DialogUtilitiesLink {

    public static final int DEFAULT_VALUE = 0;

    public String screenName;
    public Snackbar snackbar;
    /**
     * Set only when a loss is shown, and it is what allows the "connected" snackbar to appear on
     * reconnect.
     */
    public boolean wasDisconnected;
    /**
     * Holds the current no-internet dialog, so at most one is open at a time.
     */
    public AlertDialog dialog;
    public AuthenticationViewModel authViewModel;
    public SitesViewModel sitesViewModel;
    public CoordinatorLayout coordinatorLayout;
    public int colorBlack, colorRed, colorBlueLight;
    public TelescopeLayout telescopeLayout;


    /**
     * Each view lookup may return null when the layout lacks that id; later methods check
     * coordinatorLayout and the lens is set only when telescopeLayout exists. Lens setup errors
     * are printed rather than thrown, so the screen still opens.
     */
    public final void initScreen(final String screenName) {
        sitesViewModel = new ViewModelProvider(this).get(SitesViewModel.class);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        MiscViewModel miscViewModel = new ViewModelProvider(this).get(MiscViewModel.class);
        this.coordinatorLayout = findViewById(R.id.coordinator_layout);
        this.telescopeLayout = findViewById(R.id.telescope);
        this.colorBlack = ContextCompat.getColor(this, R.color.black);
        this.colorRed = ContextCompat.getColor(this, R.color.red);
        this.colorBlueLight = ContextCompat.getColor(this, R.color.zentalioBlueLight);
        this.screenName = screenName;
        if (telescopeLayout != null) {
            try {
                String emailTitle = "Android Bug Report - " + DateUtilities.getCurrentDateString();
                String emailBodyText = ZentalioUtilities.buildSupportEmailBody(this);
                String emailReceiver = Constants.supportEmail;
                ZentalioTelescopeLens zentalioTelescopeLens = new ZentalioTelescopeLens(this, emailTitle, emailBodyText, emailReceiver);
                telescopeLayout.setLens(zentalioTelescopeLens);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showNoInternetDialog(final OnTaskCompleteListener listener) {
        // Any dialog already showing is dismissed before a new one is built, so dialogs do not
        // stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick try again (code 0) or cancel (code 1), and both go
        // to the listener.
        builder.setCancelable(false);
        builder.setMessage(R.string.internet_connection_unreachable);
        builder.setPositiveButton(R.string.try_again, new DialogResultClickListener(this, listener, 0));
        builder.setNegativeButton(R.string.cancel, new DialogResultClickListener(this, listener, 1));
        dialog = builder.create();
        // Errors from show are logged instead of thrown.
        try {
            dialog.show();
        } catch (Exception e) {
            Logger.logError("", null, true, e, null);
        }
    }

    @Override
    public final void showLoadingDialog(final boolean showLoadingDialog) {
        try {
            if (showLoadingDialog) {
                if (!OnboardingParentActivity.this.isFinishing()) {
                    if (!ZentalioDialogUtilities.isLoadingDialogShowing()) {
                        runOnUiThread(new ActivityUiRunnable(this, 5));
                    }
                }
            } else {
                runOnUiThread(ZentalioDialogUtilities::dismissLoadingDialog);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public final void showSnackbar(View anchor, String message, Integer colorRes) {
        // Falls back to coordinatorLayout. If both are null, nothing is shown and the snackbar
        // field keeps its old value.
        View target = anchor != null ? anchor : coordinatorLayout;
        if (target != null) {
            snackbar = Snackbar.make(target, message, Snackbar.LENGTH_LONG);
            if (colorRes != null) {
                snackbar.setTextColor(ContextCompat.getColor(this, colorRes));
            }
            snackbar.show();
        }
    }

    @Override
    public final boolean isDialogShowing() {
        return false;
    }

    @Override
    public final void showMessageDialog(OnTaskCompleteListener listener, String title, String message) {
    }

    @Override
    public void onNetworkConnectionChanged(final boolean isConnected) {
        if (isConnected) {
            // A connected callback with no earlier loss does nothing, so screens do not announce
            // connectivity on open.
            if (!wasDisconnected) {
            } else {
                wasDisconnected = false;
                if (coordinatorLayout != null) {
                    snackbar = Snackbar.make(coordinatorLayout,
                            getString(R.string.connected_to_internet),
                            Snackbar.LENGTH_SHORT);
                    snackbar.setAction(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.setActionTextColor(colorBlueLight);
                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    if (textView != null) {
                        textView.setTextColor(colorBlueLight);
                        textView.setMaxLines(10);
                    }
                    sbView.setBackgroundColor(colorBlack);
                    // Bringing the snackbar view and then its coordinator to the front keeps the
                    // message above sibling views.
                    sbView.bringToFront();
                    coordinatorLayout.bringToFront();
                    snackbar.show();
                }
            }
        } else {
            if (coordinatorLayout != null) {
                // The flag is set only when the snackbar can be shown, so a screen without
                // coordinatorLayout never shows the reconnect message either.
                wasDisconnected = true;
                // Indefinite length keeps the loss message up until the user dismisses it or a
                // newer snackbar replaces it.
                snackbar = Snackbar.make(coordinatorLayout, getString(R.string.internet_connection_lost), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.dismiss), new ActivityClickListener(this, 1));
                snackbar.setActionTextColor(colorRed);
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                if (textView != null) {
                    textView.setTextColor(colorRed);
                    textView.setMaxLines(10);
                }
                sbView.setBackgroundColor(colorBlack);
                sbView.bringToFront();
                coordinatorLayout.bringToFront();
                snackbar.show();
            }
        }
    }

    @Override
    public final void isWifiConnected(boolean isWifiConnected) {
    }

    @Override
    public final void onFragmentChanged(boolean fragmentReplaced, FragmentTypes newFragmentType) {

    }

    @Override
    public void onResume() {
        try {
            // Keyed by screenName, which is null if initScreen was never called. Registration
            // errors are printed so resume still completes.
            MyApplication.registerConnectivityListener(screenName, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void handleScreenState(boolean isTablet, boolean isLandscape, boolean isReverseLandscape, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOptionYouWant) {
    }

    @Override
    public void onStop() {
        try {
            // Pairs with the registration in onResume, so a stopped screen gets no connectivity
            // callbacks.
            MyApplication.unregisterConnectivityListener(screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ZentalioUtilities.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The directory is looked up under the app's external files dir, and cleanUp runs only
            // when it exists. Errors are ignored so destruction always completes.
            File telescopeDir = new File(this.getExternalFilesDir(null), "telescope");
            if (telescopeDir.exists()) {
                TelescopeLayout.cleanUp(this);
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

}
