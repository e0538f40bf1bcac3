/*
 * Redraws a composable for a fixed CoachingProgramType when Compose calls it with a Composer and
 * an Int. Kind 0 redraws the pill, and any other kind redraws the label.
 */
package zentalio.consumer.library.coaching.pill;

import androidx.compose.runtime.Composer;

import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType;

import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart a coaching type pill composable; kind selects which one.
public final class CoachingTypePillLambda implements Function2 {
    public final int kind;
    public final CoachingProgramType type;
    /**
     * Change mask captured when the lambda was built. This field, not the Int passed to invoke, is
     * the source of the restarted call's flags.
     */
    public final int changed;

    public CoachingTypePillLambda(int changed, int kind, CoachingProgramType type) {
        this.kind = kind;
        this.type = type;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (i) {
            case 0:
                // ORing in 1 sets bit 0, which Compose reads as a force flag, before
                // updateChangedFlags runs; for example, a captured mask of 4 becomes 5.
                CoachingTypePillKt.CoachingTypePill(type, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE;
            default:
                CoachingTypePillKt.CoachingTypeLabel(type, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}
