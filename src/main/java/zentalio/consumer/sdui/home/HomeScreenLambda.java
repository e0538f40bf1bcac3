/*
 * Function2 callback that renders HomeScreen with the arguments captured at construction, taking
 * the Composer from the first invoke argument.
 */
package zentalio.consumer.sdui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2 {
    public final int kind;
    public final HomeScreenArgs args;

    /**
     * The changed argument is not kept, and only kind and the arguments are stored.
     */
    public HomeScreenLambda(HomeScreenArgs homeScreenArgs, int changed, int kind) {
        this.kind = kind;
        this.args = homeScreenArgs;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both branches make the same call, so any kind value renders HomeScreen with args and
        // flags built from the constant 1.
        switch (this.kind) {
            case 0:
                HomeScreenKt.HomeScreen(this.args, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                HomeScreenKt.HomeScreen(this.args, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
