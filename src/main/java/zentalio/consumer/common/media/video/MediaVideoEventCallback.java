/*
 * Function0 that fires one MediaVideoScreenEvents callback chosen by classId and returns Unit.
 * Several ids share an effect: 1 and 4 fire onClosedCaptionsClicked, 2 and 5 fire onRouteSelected,
 * and 3, like any id above 5 or below 0, fires onRouteUnselected.
 */
package zentalio.consumer.common.media.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaVideoEventCallback implements Function0 {
    public final int classId;
    public final MediaVideoScreenEvents events;

    public MediaVideoEventCallback(MediaVideoScreenEvents mediaVideoScreenEvents, int classId) {
        this.classId = classId;
        this.events = mediaVideoScreenEvents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        MediaVideoScreenEvents mediaVideoScreenEvents = this.events;
        // Only id 0 reaches onFullScreenClicked; each case calls exactly one callback and then
        // breaks.
        switch (i) {
            case 0:
                mediaVideoScreenEvents.onFullScreenClicked.invoke();
                break;
            case 1:
                mediaVideoScreenEvents.onClosedCaptionsClicked.invoke();
                break;
            case 2:
                mediaVideoScreenEvents.onRouteSelected.invoke();
                break;
            case 3:
                mediaVideoScreenEvents.onRouteUnselected.invoke();
                break;
            case 4:
                mediaVideoScreenEvents.onClosedCaptionsClicked.invoke();
                break;
            case 5:
                mediaVideoScreenEvents.onRouteSelected.invoke();
                break;
            default:
                mediaVideoScreenEvents.onRouteUnselected.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
