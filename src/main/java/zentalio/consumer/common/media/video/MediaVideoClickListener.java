/*
 * Click listener that forwards a view click to one of two MediaVideoScreenEvents callbacks.
 * classId 0 fires onFullScreenClicked, every other classId fires onClosedCaptionsClicked, and the
 * clicked view itself is ignored.
 */
package zentalio.consumer.common.media.video;

import android.view.View;

public final class MediaVideoClickListener implements View.OnClickListener {
    public final int classId;
    public final MediaVideoScreenEvents events;

    public MediaVideoClickListener(MediaVideoScreenEvents mediaVideoScreenEvents, int classId) {
        this.classId = classId;
        this.events = mediaVideoScreenEvents;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        MediaVideoScreenEvents mediaVideoScreenEvents = this.events;
        // Unlisted ids, negative ones included, all take the default branch.
        switch (i) {
            case 0:
                mediaVideoScreenEvents.onFullScreenClicked.invoke();
                return;
            default:
                mediaVideoScreenEvents.onClosedCaptionsClicked.invoke();
                return;
        }
    }
}
