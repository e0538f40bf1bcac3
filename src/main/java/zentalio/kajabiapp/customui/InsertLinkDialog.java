/*
 * Holds the link pop up's views as public fields that the caller must fill before use, since
 * setUrl and UrlTextWatcher dereference them directly. UrlTextWatcher keeps the submit button's
 * enabled state in step with the text, and InsertLinkClickListener reads editText and listener
 * when the buttons are tapped.
 */
package zentalio.kajabiapp.customui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import zentalio.kajabiapp.customutils.ZentalioWebUtils;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Pop up for typing or pasting a link; its views and listener are set by
 * EditTextInputViewWithRoundedEdges.showInsertLinkDialog.
 */
public class InsertLinkDialog extends Dialog {

    public Context context;
    /**
     * Receives the trimmed URL with code 7442 from InsertLinkClickListener; when null, submit does
     * nothing.
     */
    public OnTaskCompleteListener listener;
    public EditText editText;
    public Button submitButton;
    public ImageView closeButton;

    public InsertLinkDialog(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        // Setting the text also runs any attached UrlTextWatcher, so the submit button follows the
        // new URL.
        editText.setText(url);
        // Puts the caret at the end, so after an 18-character link it sits at position 18.
        editText.setSelection(editText.length());
    }

    /**
     * Enables the submit button only while the text is a valid URL.
     */
    public static class UrlTextWatcher implements TextWatcher {

        private final InsertLinkDialog dialog;

        public UrlTextWatcher(InsertLinkDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming first lets a URL with trailing spaces enable the button, matching the
            // trimmed value that is submitted.
            dialog.submitButton.setEnabled(ZentalioWebUtils.isValidUrl(s.toString().trim()));
        }
    }
}
