/*
 * Declares which image types the keyboard may insert here and routes each committed item through a
 * MultiListener wrapper, which checks the read grant and type before passing it to the callback
 * listener. The public mimeTypes array is read when each input connection is built and again on
 * every commit, so later changes affect the commit check even if the keyboard still has the old
 * list.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Edit text that lets the keyboard commit images and GIFs of the listed mime types; committed
 * content goes to the input callback listener.
 */
public class EditTextWithContentMimeTypes extends AppCompatEditText {

    public interface KeyBoardInputCallbackListener {
        void onContentCommitted(InputContentInfoCompat inputContentInfo);
    }

    /**
     * Null or empty makes MultiListener reject all committed content; otherwise one matching type
     * is enough.
     */
    public String[] mimeTypes = {"image/png", "image/gif", "image/jpeg", "image/webp"};
    /**
     * May stay null; content of a listed type is then still accepted but goes nowhere.
     */
    public KeyBoardInputCallbackListener inputCallbackListener;

    public EditTextWithContentMimeTypes(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBoardInputCallbackListener(KeyBoardInputCallbackListener listener) {
        this.inputCallbackListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        // When the base class offers no connection, null is returned before any mime types are
        // set, so nothing is advertised.
        if (connection == null) {
            return null;
        }
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes);
        // The wrapper sends commitContent calls to MultiListener with this view as target;
        // onCommitContent ignores the kind value 0.
        return InputConnectionCompat.createWrapper(connection, editorInfo, new MultiListener(this, 0));
    }
}
