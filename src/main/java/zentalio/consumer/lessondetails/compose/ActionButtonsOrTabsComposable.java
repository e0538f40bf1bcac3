/*
 * Replays one of two composables with arguments captured at construction, chosen by kind: 0 calls
 * ActionButton and any other value calls TabLayoutPreview. The content field holds a Function1 for
 * kind 0 and a List otherwise. The three int fields also change role with kind, so the kind passed
 * to the constructor must match what was captured.
 */
package zentalio.consumer.lessondetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import zentalio.consumer.library.compose.TabLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsOrTabsComposable implements Function2 {

    /**
     * Only 0 is special here; every other value, negative ones included, takes the tab preview
     * path.
     */
    public final int kind;
    public final boolean flag;
    public final Object content;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public ActionButtonsOrTabsComposable(boolean flag, Object content, int firstValue, int secondValue, int thirdValue, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // For kind 0, firstValue and secondValue are plain arguments and thirdValue is the
                // captured changed mask, which gets its lowest bit set. The trailing 16 has only
                // bit 4 set, which lines up with the fifth argument, passed as null.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirdValue | 1);
                ActionButtonsKt.ActionButton(this.flag, function1, this.firstValue, this.secondValue, null, composer, updatedFlags, 16);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changed).intValue();
                // Here secondValue holds the captured changed flags and thirdValue the defaults; the
                // incoming argument is ignored.
                TabLayoutKt.TabLayoutPreview(this.flag, list, this.firstValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1), this.thirdValue); return Unit.INSTANCE;
            }
        }
    }
}
