/*
 * Settings menu dialog for the products screen. Each row closes the dialog and then reports an
 * action code to productsTaskHandler through onTaskComplete with a null result. The static
 * onXButtonClicked methods all go through dispatch, so every button closes and notifies in the
 * same order.
 */
package zentalio.kajabiapp.dialogutils;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.activities.ProductsActivity;
import zentalio.kajabiapp.activities.ProductsTaskHandler;

/**
 * Products screen menu: terms, refresh the site, privacy policy and a bug report. Each button is
 * passed to productsTaskHandler as action 0, 1, 2 and 999, then the dialog closes.
 */
public class SettingsDialog extends ZentalioBaseDialog {

    public ProductsActivity activity;
    public ProductsTaskHandler productsTaskHandler;
    /**
     * Read only in onCreate, which runs when the dialog is first shown, so set it before show()
     * for it to take effect.
     */
    public boolean isCancelable;

    public SettingsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(isCancelable);
        setContentView(R.layout.settings_dialog);
        findViewById(R.id.settings_dialog_terms_tv).setOnClickListener(new SettingsDialogClickListener(this, 0));
        findViewById(R.id.settings_dialog_refresh_tv).setOnClickListener(new SettingsDialogClickListener(this, 1));
        findViewById(R.id.settings_dialog_privacy_tv).setOnClickListener(new SettingsDialogClickListener(this, 2));
        findViewById(R.id.settings_dialog_report_tv).setOnClickListener(new SettingsDialogClickListener(this, 3));
    }

    /**
     * Dismisses first so the dialog is gone before the handler acts; with no handler set, a tap
     * only closes the dialog.
     */
    private static void dispatch(SettingsDialog dialog, int action) {
        dialog.dismiss();
        if (dialog.productsTaskHandler != null) {
            dialog.productsTaskHandler.onTaskComplete(null, action);
        }
    }

    public static void onFirstButtonClicked(SettingsDialog dialog) {
        dispatch(dialog, 0);
    }

    public static void onSecondButtonClicked(SettingsDialog dialog) {
        dispatch(dialog, 1);
    }

    public static void onThirdButtonClicked(SettingsDialog dialog) {
        dispatch(dialog, 2);
    }

    public static void onFourthButtonClicked(SettingsDialog dialog) {
        dispatch(dialog, 999);
    }
}
