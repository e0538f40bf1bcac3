/*
 * Zero-argument callback that fires one of five LessonEvents callbacks, picked by an integer kind
 * fixed at construction, and then returns Unit.
 */
package zentalio.consumer.lessondetails.compose;

import zentalio.consumer.lessondetails.LessonEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LessonEventAction implements Function0 {

    public final int kind;
    public final LessonEvents lessonEvents;

    public LessonEventAction(LessonEvents lessonEvents, int kind) {
        this.kind = kind;
        this.lessonEvents = lessonEvents;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 map, in order, to confetti end, full screen, closed captions and route
        // selected. Any other value, negatives included, fires onRouteUnselected; kind 7, for
        // example, unselects the route.
        switch (this.kind) {
            case 0:
                this.lessonEvents.onConfettiAnimationEnded.invoke();
                break;
            case 1:
                this.lessonEvents.onFullScreenClicked.invoke();
                break;
            case 2:
                this.lessonEvents.onClosedCaptionsClicked.invoke();
                break;
            case 3:
                this.lessonEvents.onRouteSelected.invoke();
                break;
            default:
                this.lessonEvents.onRouteUnselected.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
