/*
 * This restart lambda draws one of three screens, and the captured variant decides which. Every
 * branch gets the same screen navigation and toolbar view model, plus a flag mask that is always
 * updateChangedFlags(1). The Composer comes from the runtime at invoke time, and the Integer
 * argument is only cast.
 */
package zentalio.consumer.nativecommunity.editpost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.onboarding.emailconfirmed.EmailConfirmedScreenKt;
import zentalio.consumer.onboarding.enteremail.EnterEmailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditPostNavContent implements Function2 {
    public final int variant;
    public final ScreenNavigation screenNavigation;
    public final ToolbarViewModel toolbarViewModel;

    /**
     * The changed argument is not stored, and the variant comes last.
     */
    public EditPostNavContent(ScreenNavigation screenNavigation, ToolbarViewModel toolbarViewModel, int changed, int variant) {
        this.variant = variant;
        this.screenNavigation = screenNavigation;
        this.toolbarViewModel = toolbarViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Variant 0 draws EditPostScreen and variant 1 draws EmailConfirmedScreenKt.showScreen;
        // any other value, for example 2, draws EnterEmailScreen.
        switch (variant) {
            case 0:
                EditPostScreenKt.EditPostScreen(this.screenNavigation, this.toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                EmailConfirmedScreenKt.showScreen(this.screenNavigation, this.toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                EnterEmailScreenKt.EnterEmailScreen(this.screenNavigation, this.toolbarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
