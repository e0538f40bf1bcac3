/*
 * Bundles two no-argument callbacks into one Function0, chosen by id: id 0 returns the current
 * value of a DrawerState, and any other id casts its captured object to NavDrawerViewModel and
 * then throws NotImplementedError.
 */
package zentalio.consumer.navdrawer;

import androidx.compose.material.DrawerState;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;

public final class NavDrawerCallback implements Function0 {
    // Selects which callback this instance runs
    public final int id;
    /**
     * Holds a DrawerState when id is 0 and a NavDrawerViewModel for any other id, and invoke casts
     * it to match.
     */
    public final Object $vars;

    public NavDrawerCallback(Object vars, int id) {
        this.id = id;
        this.$vars = vars;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((DrawerState) this.$vars).getCurrentValue();
            default:
                ((NavDrawerViewModel) this.$vars).getClass();
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
    }
}
