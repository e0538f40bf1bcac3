/*
 * Wraps either the course upgrade section or the empty custom screen behind one Function2. The
 * constructor overload fixes kind, and invoke dispatches on it. Both paths hand the stored action
 * to the chosen composable.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.customscreen.CustomScreenEmptyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpgradeOrEmptyComposable implements Function2 {
    public final int kind;
    /**
     * Used differently per kind. For kind 0 it goes to CourseDetailsUpgradeSection as a separate
     * trailing int. For kind 1 it is ORed into the changed mask.
     */
    public final int flags;
    public final Function0 action;

    public UpgradeOrEmptyComposable(int changed, int flags, Function0 action) {
        this.kind = 0;
        this.action = action;
        this.flags = flags;
    }

    public UpgradeOrEmptyComposable(Function0 action, int flags) {
        this.kind = 1;
        this.action = action;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind 0 renders the upgrade section, any other the empty custom screen
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CourseDetailsUpgradeSectionKt.CourseDetailsUpgradeSection(this.action, composer, changedFlags, this.flags);
                break;
            default:
                // With flags of 2 the mask becomes 3 before updateChangedFlags, and flags of 3
                // stay 3.
                int emptyChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CustomScreenEmptyKt.CustomScreenEmpty(this.action, composer, emptyChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
