/*
 * Binds a fixed list position to one Listener callback so it can serve as a no-arg click. Kinds 0,
 * 1 and 2 call the program, sessions and resources callbacks, and any other kind calls the details
 * callback.
 */
package zentalio.consumer.library.coaching.programs;

import kotlin.jvm.functions.Function0;

// () -> Unit click lambdas that pass a list position to the Listener; kind selects the callback.
public final class CoachingProgramsListenerLambda implements Function0 {
    public final int kind;
    public final Listener listener;
    /**
     * Fixed at construction, so each row needs its own instance to report its own position.
     */
    public final int position;

    public CoachingProgramsListenerLambda(Listener listener, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return listener.getOnProgramClicked().invoke(position);
            case 1:
                return listener.getOnSessionsClicked().invoke(position);
            case 2:
                return listener.getOnResourcesClicked().invoke(position);
            default:
                return listener.getOnDetailsClicked().invoke(position);
        }
    }
}
