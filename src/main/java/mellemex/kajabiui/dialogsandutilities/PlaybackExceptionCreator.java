package mellemex.kajabiui.dialogsandutilities;

import android.os.Bundle;

import androidx.media3.common.PlaybackException;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Both the creator that rebuilds a PlaybackException from a Bundle and the quality list's
 * click listener.
 */
final public class PlaybackExceptionCreator implements OnTaskCompleteListener {
    public PlaybackException fromBundle(Bundle bundle) {
        return PlaybackException.fromBundle(bundle);
    }

    @Override
    public final void onTaskComplete(final Object object, final int requestCode) {
        // 908 marks a click on an item
        if (requestCode == 908) {
            final VideoPlayerBottomSheetDialog.VideoPlayerOptionsObject o =
                    (VideoPlayerBottomSheetDialog.VideoPlayerOptionsObject) object;
            if(o != null){
                throw null;
            }
        }
    }
}
