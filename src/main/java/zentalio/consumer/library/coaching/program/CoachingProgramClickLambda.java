/*
 * Turns a no-arg click into one handler of a shared CoachingProgramClickActions. Kinds 0, 1 and 2
 * call the resume, return and empty handlers, and any other kind goes through frameClick.
 */
package zentalio.consumer.library.coaching.program;

import kotlin.jvm.functions.Function0;

// () -> Unit click lambdas over CoachingProgramClickActions; kind selects the handler.
public final class CoachingProgramClickLambda implements Function0 {
    public final int kind;
    public final CoachingProgramClickActions actions;

    public CoachingProgramClickLambda(CoachingProgramClickActions actions, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return actions.getOnResumeClick().invoke();
            case 1:
                return actions.getOnReturnClick().invoke();
            case 2:
                return actions.getOnEmptyClick().invoke();
            default:
                // Unlike the other kinds, this hands the whole actions object to a helper instead
                // of reading one getter.
                return CoachingProgramFrameKt.frameClick(actions);
        }
    }
}
