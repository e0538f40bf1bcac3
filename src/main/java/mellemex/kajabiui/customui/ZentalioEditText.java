/*
 * Builds a vertical pair of an edit field and a message line that starts hidden. One rounded
 * GradientDrawable is the field's background, so setETState only has to restroke it in the state's
 * colour. setETStateMessage does that too, then sets, colours and shows or hides the message. Both
 * take their colour from stateColor, so after setETStateMessage the border and the message share
 * one colour. Callers reach the inner field through getEditText, getText and
 * setTextChangeListener.
 */
package mellemex.kajabiui.customui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import mellemex.kajabiui.R;

/**
 * Text field in a rounded border with a message line below it. The state colours the border and
 * the message: grey when idle, blue when selected, red for an error.
 */
public class ZentalioEditText extends LinearLayout {

    /**
     * Regular is not named in stateColor's switch, so it falls to the grey default.
     */
    public enum ZentalioETStates {
        Regular, RegularSelected, Error
    }

    public final AppCompatEditText editText;
    public final AppCompatTextView messageView;
    /**
     * The field's own background, so calling setStroke on it restyles the field in place without
     * setting a new background.
     */
    private final GradientDrawable border;

    public ZentalioEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 12 dp to pixels by the screen density and truncates to int; a density of 2.75
        // gives 33 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        this.border = new GradientDrawable();
        this.border.setCornerRadius(getResources().getDimension(R.dimen.button_round_edges));
        this.editText = new AppCompatEditText(context);
        this.editText.setBackground(border);
        this.editText.setPadding(padding, padding, padding, padding);
        this.messageView = new AppCompatTextView(context);
        // While it is gone the layout is only as tall as the field, until a non-empty message
        // arrives.
        this.messageView.setVisibility(GONE);
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(messageView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Gives the border its first stroke; before this call the drawable has no outline.
        setETState(ZentalioETStates.Regular);
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setETHintText(String hint) {
        editText.setHint(hint);
    }

    public void setTextChangeListener(TextWatcher watcher) {
        // Adds a watcher rather than replacing one, so two calls leave both watchers attached.
        editText.addTextChangedListener(watcher);
    }

    public void setETState(ZentalioETStates state) {
        // Stroke width is 2 dp in pixels, recomputed on each call; a density of 3 gives 6 px.
        border.setStroke((int) (2 * getResources().getDisplayMetrics().density), stateColor(state));
    }

    /**
     * Sets the state and shows the message under the field in the state's colour; an empty message
     * hides the line.
     */
    public void setETStateMessage(ZentalioETStates state, String message) {
        setETState(state);
        messageView.setText(message);
        messageView.setTextColor(stateColor(state));
        // TextUtils.isEmpty is true for both null and "", so either one hides the line while the
        // border still takes the state's colour.
        messageView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    private int stateColor(ZentalioETStates state) {
        switch (state) {
            case RegularSelected:
                return ContextCompat.getColor(getContext(), R.color.zentalioBlue);
            case Error:
                return ContextCompat.getColor(getContext(), R.color.red);
            default:
                return ContextCompat.getColor(getContext(), R.color.zentalioLightGrey);
        }
    }
}
