package zentalio.kajabiapp.customui;

import android.view.View;

/**
 * Clicks in the insert link dialog: action 0 closes it, any other action sends the trimmed URL to
 * the dialog's listener with code 7442.
 */
public final class InsertLinkClickListener implements View.OnClickListener {

    private final InsertLinkDialog dialog;
    private final int action;

    public InsertLinkClickListener(InsertLinkDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            dialog.dismiss();
        } else if (dialog.listener != null) {
            dialog.listener.onTaskComplete(dialog.editText.getText().toString().trim(), 7442);
        }
    }
}
