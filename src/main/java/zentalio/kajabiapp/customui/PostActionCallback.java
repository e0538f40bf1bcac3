package zentalio.kajabiapp.customui;

import android.view.View;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Tells the callback that a view was tapped, passing the tapped view and the code given here.
 */
public final class PostActionCallback implements View.OnClickListener {

    private final OnTaskCompleteListener callback;
    private final int code;

    public PostActionCallback(OnTaskCompleteListener callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onTaskComplete(v, code);
        }
    }
}
