package zentalio.kajabiapp.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import zentalio.kajabiapp.R;

/**
 * The app's single progress (loading) dialog and error dialog, plus the bottom sheet on screen.
 * Call from the UI thread.
 */
public final class ZentalioDialogUtilities {

    public enum ShowHideDialogActions {
        SHOW,
        HIDE
    }

    /** The progress dialog last shown, or null. */
    public static Dialog progressDialog;
    /** The error dialog last shown, or null. */
    private static Dialog errorDialog;
    /** A bottom sheet that back should close first; whoever shows one sets it here. */
    public static DialogFragment bottomSheet;

    private ZentalioDialogUtilities() {
    }

    /**
     * Replaces any progress dialog with a new spinner. With a positive timeout the dialog closes
     * itself after that many milliseconds; -1 keeps it until it is dismissed.
     */
    public static void showProgressDialog(Activity activity, long timeoutMillis, boolean cancelable) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss(progressDialog);
        ProgressBar spinner = new ProgressBar(activity);
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        spinner.setPadding(padding, padding, padding, padding);
        final Dialog dialog = new AlertDialog.Builder(activity)
                .setView(spinner)
                .setCancelable(cancelable)
                .create();
        dialog.setOwnerActivity(activity);
        progressDialog = dialog;
        dialog.show();
        if (timeoutMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(dialog), timeoutMillis);
        }
    }

    /**
     * HIDE dismisses the progress dialog; SHOW shows the last one again if it is hidden.
     */
    public static void showZentalioLoadingDialog(ShowHideDialogActions action) {
        if (action == ShowHideDialogActions.HIDE) {
            dismissLoadingDialog();
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            Activity owner = progressDialog.getOwnerActivity();
            if (owner == null || (!owner.isFinishing() && !owner.isDestroyed())) {
                progressDialog.show();
            }
        }
    }

    /**
     * Shows the generic error message; its OK button calls listener.onTaskComplete(null, 0).
     */
    public static void showErrorDialog(Activity activity, final OnTaskCompleteListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss(errorDialog);
        errorDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.something_went_wrong)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onTaskComplete(null, 0);
                    }
                })
                .show();
    }

    public static void showDialogWithListener(Activity activity, OnTaskCompleteListener listener) {
        showErrorDialog(activity, listener);
    }

    public static boolean isLoadingDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public static boolean isDialogShowing() {
        return isLoadingDialogShowing() || (errorDialog != null && errorDialog.isShowing());
    }

    public static void dismissLoadingDialog() {
        dismiss(progressDialog);
    }

    /** Dismisses the progress and error dialogs. */
    public static void dismissDialog() {
        dismiss(progressDialog);
        dismiss(errorDialog);
    }

    public static void dismissDialogs() {
        dismissDialog();
    }

    /** Dismisses the dialogs and the bottom sheet. */
    public static void dismissAllDialogs() {
        dismissDialog();
        closeBottomSheet();
    }

    /**
     * @return true when a bottom sheet was on screen and has been closed
     */
    public static boolean closeBottomSheet() {
        DialogFragment sheet = bottomSheet;
        bottomSheet = null;
        if (sheet == null || !sheet.isAdded()) {
            return false;
        }
        sheet.dismissAllowingStateLoss();
        return true;
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
