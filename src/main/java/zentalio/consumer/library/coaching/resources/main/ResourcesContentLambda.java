/*
 * Redraws one of thirty parameterless preview composables when Compose calls it with a Composer
 * and an Int. Kind 0 picks the empty-resources preview. Kinds 1 to 5 pick the five resources frame
 * previews, and kinds 6 and 7 pick the uploading progress previews. Kinds 8 to 28 pick session
 * detail previews 1 to 21, and any other kind picks session detail preview 22. Every branch feeds
 * the captured mask, not the Int argument, through updateChangedFlags.
 */
package zentalio.consumer.library.coaching.resources.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.library.coaching.resources.progress.UploadingProgressKt;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// (Composer, Int) lambdas that restart parameterless composables with captured change flags; kind selects which one.
public final class ResourcesContentLambda implements Function2 {
    public final int kind;
    /**
     * Change mask captured when the lambda was created. Every branch ORs in bit 0 and passes the
     * result through updateChangedFlags.
     */
    public final int value;

    /**
     * The mask comes first in the parameter list and the selector second. Swapping the two
     * arguments would draw a different preview.
     */
    public ResourcesContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The restart entry that Compose calls. It draws exactly one preview, chosen by kind, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException for a null argument before any preview runs.
        int intValue = (Integer) p2;
        int i2 = this.value;
        // Only kinds 0 to 28 are matched exactly. There is no range check, so any negative or
        // larger kind falls through to the default.
        switch (i) {
            case 0:
                // For example, a captured mask of 0 becomes 1 after the OR, and updateChangedFlags
                // then adjusts it for the restarted call.
                ResourcesEmptyFrameKt.ResourcesEmptyFramePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 5 map straight onto ResourcesFramePreview1 to 5 with no offset.
                ResourcesFrameKt.ResourcesFramePreview1(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 2:
                ResourcesFrameKt.ResourcesFramePreview2(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 3:
                ResourcesFrameKt.ResourcesFramePreview3(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 4:
                ResourcesFrameKt.ResourcesFramePreview4(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 5:
                ResourcesFrameKt.ResourcesFramePreview5(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 are the two uploading progress previews, numbered kind minus 5.
                UploadingProgressKt.UploadingProgressPreview1(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 7:
                UploadingProgressKt.UploadingProgressPreview2(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 8:
                // From here to kind 28, the session detail preview number is kind minus 7, so kind
                // 8 draws Preview1 and kind 20 draws Preview13.
                SessionDetailScreenKt.SessionDetailScreenPreview1(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 9:
                SessionDetailScreenKt.SessionDetailScreenPreview2(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 10:
                SessionDetailScreenKt.SessionDetailScreenPreview3(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 11:
                SessionDetailScreenKt.SessionDetailScreenPreview4(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 12:
                SessionDetailScreenKt.SessionDetailScreenPreview5(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 13:
                SessionDetailScreenKt.SessionDetailScreenPreview6(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 14:
                SessionDetailScreenKt.SessionDetailScreenPreview7(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 15:
                SessionDetailScreenKt.SessionDetailScreenPreview8(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 16:
                SessionDetailScreenKt.SessionDetailScreenPreview9(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 17:
                // For example, kind 17 minus 7 gives SessionDetailScreenPreview10.
                SessionDetailScreenKt.SessionDetailScreenPreview10(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 18:
                SessionDetailScreenKt.SessionDetailScreenPreview11(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 19:
                SessionDetailScreenKt.SessionDetailScreenPreview12(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 20:
                SessionDetailScreenKt.SessionDetailScreenPreview13(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 21:
                SessionDetailScreenKt.SessionDetailScreenPreview14(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 22:
                SessionDetailScreenKt.SessionDetailScreenPreview15(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 23:
                SessionDetailScreenKt.SessionDetailScreenPreview16(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 24:
                SessionDetailScreenKt.SessionDetailScreenPreview17(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 25:
                SessionDetailScreenKt.SessionDetailScreenPreview18(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 26:
                SessionDetailScreenKt.SessionDetailScreenPreview19(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 27:
                SessionDetailScreenKt.SessionDetailScreenPreview20(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            case 28:
                // Kind 28 is the last explicit case and draws Preview21.
                SessionDetailScreenKt.SessionDetailScreenPreview21(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
            default:
                // Kind 29, the next step in the sequence, lands here, as does every other
                // unmatched kind, including negatives.
                SessionDetailScreenKt.SessionDetailScreenPreview22(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE;
        }
    }
}
