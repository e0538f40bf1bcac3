/*
 * Redraws one of three composables using fixed test data from TestCoachingProgramDomain. Kind 0
 * draws a program frame, kind 1 draws a session line's content, and any other kind draws a session
 * line frame. Each call builds a new CoachingProgramClickActions or SessionLineClickActions, so no
 * handler object carries over from one restart to the next.
 */
package zentalio.consumer.library.coaching.program;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.library.coaching.program.domain.TestCoachingProgramDomain;
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions;

import zentalio.consumer.library.coaching.sessionline.SessionLineContentKt;
import zentalio.consumer.library.coaching.sessionline.SessionLineFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart a coaching program or session line composable; kind selects which one.
public final class CoachingProgramComposableLambda implements Function2 {
    public final int kind;
    public final int primary;
    public final int secondary;

    public CoachingProgramComposableLambda(int p1, int p2, int kind) {
        this.kind = kind;
        this.primary = p1;
        this.secondary = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The change mask comes from the Int argument of invoke, not from a captured field.
        // Unboxing it throws NullPointerException on null, and otherwise a value of 6 becomes 7
        // once bit 0 is ORed in, before updateChangedFlags.
        int intValue = (Integer) p2;
        switch (this.kind) {
            case 0:
                CoachingProgramFrameKt.CoachingProgramFrame(TestCoachingProgramDomain.program(), new CoachingProgramClickActions(), (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
                return Unit.INSTANCE;
            case 1:
                SessionLineContentKt.SessionLineContent(TestCoachingProgramDomain.sessionLine(), new SessionLineClickActions(), (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
                return Unit.INSTANCE;
            default:
                SessionLineFrameKt.SessionLineFrame(TestCoachingProgramDomain.sessionLine(), new SessionLineClickActions(), (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
                return Unit.INSTANCE;
        }
    }
}
