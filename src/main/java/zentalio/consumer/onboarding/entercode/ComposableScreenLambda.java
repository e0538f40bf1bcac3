/*
 * Wraps two screen composables as a two-argument Kotlin function, so a caller renders one by
 * invoking it with a Composer. The constructor overload picks the screen: navigation first selects
 * kind 0, toolbar view model first selects kind 1. invoke branches on that kind and passes the
 * stored route, navigation and toolbar view model to the chosen screen.
 */
package zentalio.consumer.onboarding.entercode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.settings.emailsettings.EmailSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {

    // 0 renders the enter-code screen, 1 the email settings screen
    public final int screenKind;
    public final String route;
    public final ScreenNavigation navigation;
    public final ToolbarViewModel toolbarViewModel;

    /**
     * Only the parameter order, navigation before toolbar view model, sets this overload apart
     * from the other constructor, and it always fixes kind 0.
     */
    public ComposableScreenLambda(ScreenNavigation screenNavigation, ToolbarViewModel toolbarViewModel, String str, int i) {
        this.screenKind = 0;
        this.navigation = screenNavigation;
        this.toolbarViewModel = toolbarViewModel;
        this.route = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.route;
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        ScreenNavigation screenNavigation = this.navigation;
        // Any kind other than 0 falls to the email settings branch. The second argument is never
        // read, and the first must be a Composer or the cast throws.
        switch (this.screenKind) {
            case 0:
                EnterCodeScreenKt.EnterCodeScreen(str, screenNavigation, toolbarViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                EmailSettingsScreenKt.EmailSettingsScreen(str, screenNavigation, toolbarViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload swaps the first two parameters so the compiler can tell it apart, and it
     * always fixes kind 1.
     */
    public ComposableScreenLambda(ToolbarViewModel toolbarViewModel, ScreenNavigation screenNavigation, String str, int i) {
        this.screenKind = 1;
        this.toolbarViewModel = toolbarViewModel;
        this.navigation = screenNavigation;
        this.route = str;
    }
}
