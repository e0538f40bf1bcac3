/*
 * Adapts the ActionButtons composable to a two-argument function that the Compose runtime can call
 * again with a composer. The constructor captures three flags, two callbacks and the caller's
 * changed bits, and invoke replays them in their original argument order.
 */
package zentalio.consumer.lessondetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsComposable implements Function2 {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 firstAction;
    public final boolean thirdFlag;
    public final Function1 secondAction;
    public final int changedFlags;

    public ActionButtonsComposable(boolean firstFlag, boolean secondFlag, Function1 firstAction, boolean thirdFlag, Function1 secondAction, int changedFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.thirdFlag = thirdFlag;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The changed value handed to invoke is read and then dropped, and the stored flags get
        // their lowest bit set before updateChangedFlags. For example, stored flags of 6 go in as
        // 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function1 firstAction = this.firstAction;
        boolean thirdFlag = this.thirdFlag;
        Function1 secondAction = this.secondAction;
        ActionButtonsKt.ActionButtons(firstFlag, secondFlag, firstAction, thirdFlag, secondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
