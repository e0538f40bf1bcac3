/*
 * Shows a dialog holding one text field with a clear icon beside it. The icon is visible only
 * while the field has text, and tapping it empties the field. Back presses and outside taps are
 * ignored, so the dialog closes only through dismiss or forceDismiss, and both end in a single
 * super.dismiss call. A failure in show is logged through L.e instead of being thrown to the
 * caller.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import zentalio.kajabiapp.utilities.L;

import mellemex.kajabiui.R;

/** Edit text for local usage */
public class FloatingEditTextDialog extends Dialog {

    public static final int layoutResId = R.layout.floating_edit_text;
    public AppCompatEditText editText;
    /**
     * Set just before the real dismissal and reset right after it, so it reads false whenever the
     * dialog is open.
     */
    public boolean dismissConfirmed;
    public AppCompatImageView clearIcon;

    public final void forceDismiss(){
        this.dismissConfirmed = true;
        this.dismiss();
    }

    @Override
    public final void dismiss() {
        // Any call closes the dialog. With the flag false, forceDismiss sets it and calls back in,
        // and that second pass resets it and calls super.dismiss. The dialog is dismissed once,
        // two calls deep.
        if(dismissConfirmed) {
            this.dismissConfirmed = false;
            super.dismiss();
        } else {
            this.forceDismiss();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both set to false, neither an outside tap nor the back key cancels the dialog, so
        // it stays until code dismisses it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(layoutResId);
        this.clearIcon = (AppCompatImageView) this.findViewById(R.id.floating_edit_text_iv);
        final RelativeLayout rootview = (RelativeLayout) this.findViewById(R.id.rootview);
        final RelativeLayout bottomLayout = (RelativeLayout) this.findViewById(
                R.id.floating_edit_text_bottom_layout);
        this.editText = (AppCompatEditText) this.findViewById(R.id.floating_edit_text_et);
        this.editText.setHint(R.string.comment_hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override public final void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {}
            @Override public final void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                // Example: typing "a" gives length 1 and shows the icon. Deleting it, or the clear
                // tap below, gives length 0 and hides the icon again.
                if(s == null){
                    clearIcon.setVisibility(View.GONE);
                } else {
                    if(s.toString().length() > 0){
                        clearIcon.setVisibility(View.VISIBLE);
                    } else {
                        clearIcon.setVisibility(View.GONE);
                    }
                }
            }
            @Override public final void afterTextChanged(Editable s) {}
        });

        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                // Emptying the text fires onTextChanged above, which hides the icon, so no
                // visibility change is needed here.
                editText.setText("");
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected FloatingEditTextDialog(Context context) {
        super(context);
    }
}
