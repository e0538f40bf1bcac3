/*
 * Defers rendering of a media header for a URL at a given height. Invoking it with a Composer
 * calls the course header or the module header composable, depending on kind.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.moduledetails.compose.ModuleDetailsMediaHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaHeaderComposable implements Function2 {
    public final int kind;
    /**
     * Changed-flag bits supplied by the caller. Both branches OR in the low bit, so 0 becomes 1
     * and 6 becomes 7.
     */
    public final int changed;
    /**
     * Passed as the header height to whichever header kind selects.
     */
    public final float height;
    public final String url;

    /**
     * The argument order differs from the field order. kind comes last here and picks the header
     * in invoke.
     */
    public MediaHeaderComposable(String url, float height, int changed, int kind) {
        this.kind = kind;
        this.url = url;
        this.height = height;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind 0 renders the course header, any other the module header
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CourseDetailsMediaHeaderKt.CourseDetailsMediaHeader(this.url, this.height, composer, changedFlags);
                break;
            default:
                int moduleChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModuleDetailsMediaHeaderKt.ModuleDetailsMediaHeader(this.url, this.height, composer, moduleChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
