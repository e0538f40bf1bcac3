/*
 * Function2 that forwards a width and height pair to onVideoSizeChanged and returns Unit; classId
 * picks between two identical branches, so it changes nothing.
 */
package zentalio.consumer.common.media.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaVideoIntPairCallback implements Function2 {
    public final int classId;
    public final MediaVideoScreenEvents events;

    public MediaVideoIntPairCallback(MediaVideoScreenEvents mediaVideoScreenEvents, int classId) {
        this.classId = classId;
        this.events = mediaVideoScreenEvents;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        MediaVideoScreenEvents mediaVideoScreenEvents = this.events;
        switch (this.classId) {
            case 0:
                ((Integer) p1).intValue();
                ((Integer) p2).intValue();
                // The same boxed objects received are passed on.
                mediaVideoScreenEvents.onVideoSizeChanged.invoke((Integer) p1, (Integer) p2);
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                ((Integer) p2).intValue();
                mediaVideoScreenEvents.onVideoSizeChanged.invoke((Integer) p1, (Integer) p2);
                return Unit.INSTANCE;
        }
    }
}
