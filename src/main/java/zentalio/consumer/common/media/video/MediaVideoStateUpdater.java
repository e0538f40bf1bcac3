/*
 * Function2 that records a new video size in two Compose int states, then reports it through
 * onVideoSizeChanged and returns Unit; classId makes no difference to the outcome.
 */
package zentalio.consumer.common.media.video;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both branches are identical. The pair goes to widthState and heightState, and then to
 * onVideoSizeChanged.
 */
public final class MediaVideoStateUpdater implements Function2 {
    public final int classId;
    public final MediaVideoScreenEvents events;
    public final MutableIntState widthState;
    public final MutableIntState heightState;

    public MediaVideoStateUpdater(MediaVideoScreenEvents mediaVideoScreenEvents, MutableIntState widthState, MutableIntState heightState, int classId) {
        this.classId = classId;
        this.events = mediaVideoScreenEvents;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Integer num2 = (Integer) p1;
        switch (this.classId) {
            case 0: {
                // Both values are unboxed before either state is written, so a null width or
                // height throws with neither state changed.
                int width = num2;
                Integer num = (Integer) p2;
                int height = num;
                // The states are set before the event fires, so a listener that reads widthState
                // or heightState already sees the new size.
                this.widthState.setIntValue(width);
                this.heightState.setIntValue(height);
                // The boxed values received are forwarded, so onVideoSizeChanged gets the same
                // Integer objects.
                this.events.onVideoSizeChanged.invoke(num2, num);
                break;
            }
            default: {
                int width = num2;
                Integer num = (Integer) p2;
                int height = num;
                this.widthState.setIntValue(width);
                this.heightState.setIntValue(height);
                this.events.onVideoSizeChanged.invoke(num2, num);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
