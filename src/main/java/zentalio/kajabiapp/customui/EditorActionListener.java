/*
 * Turns the keyboard's send action or a plain Enter into a click on the host view's send image, so
 * keyboard and button share one send path.
 */
package zentalio.kajabiapp.customui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import zentalio.kajabiapp.R;

/**
 * The keyboard's send action, or Enter without shift, presses the view's send button.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    private final EditTextInputViewWithRoundedEdges hostView;

    public EditorActionListener(EditTextInputViewWithRoundedEdges hostView) {
        this.hostView = hostView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Shift+Enter does not send; with a null key event only the action id counts.
        boolean send = actionId == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && !keyEvent.isShiftPressed());
        if (send) {
            hostView.findViewById(R.id.edit_text_input_view_iv).performClick();
        }
        // Returning true consumes the event, so a sending Enter is not handled again by the text
        // view.
        return send;
    }
}
