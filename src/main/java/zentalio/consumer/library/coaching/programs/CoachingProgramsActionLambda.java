/*
 * Forwards an Int position from a list callback to the shared CoachingProgramsViewModel through
 * one of five CoachingProgramsScreenKt helpers. Kinds 0 to 3 handle program, sessions, resources
 * and details clicks, and any other kind reports the item as visible.
 */
package zentalio.consumer.library.coaching.programs;

import kotlin.jvm.functions.Function1;

// (Int) -> Unit lambdas forwarding a position to the CoachingProgramsViewModel; kind selects the action.
public final class CoachingProgramsActionLambda implements Function1 {
    public final int kind;
    public final CoachingProgramsViewModel model;

    public CoachingProgramsActionLambda(CoachingProgramsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for a non-Integer argument before the model
                // is reached.
                return CoachingProgramsScreenKt.onProgramClicked(model, (Integer) p1);
            case 1:
                return CoachingProgramsScreenKt.onSessionsClicked(model, (Integer) p1);
            case 2:
                return CoachingProgramsScreenKt.onResourcesClicked(model, (Integer) p1);
            case 3:
                return CoachingProgramsScreenKt.onDetailsClicked(model, (Integer) p1);
            default:
                return CoachingProgramsScreenKt.onItemVisible(model, (Integer) p1);
        }
    }
}
