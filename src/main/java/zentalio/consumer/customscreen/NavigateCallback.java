/*
 * Callback that asks the view model to load a screen. It uses the ScreenNavigation the args
 * provider returns when the callback runs, plus the stored id and tag. The navigation is fetched
 * on each call rather than stored, so the callback always uses whatever the provider returns at
 * that moment.
 */
package zentalio.consumer.customscreen;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.sdui.home.HomeScreenArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateCallback implements Function0 {
    public final HomeScreenArgs args;
    /**
     * Id and tag pass unchanged to loadScreen as its second and third arguments.
     */
    public final long id;
    public final int kind;
    public final String tag;
    public final CustomScreenViewModel viewModel;

    public NavigateCallback(HomeScreenArgs homeScreenArgs, CustomScreenViewModel customScreenViewModel,
            long j, String str, int i) {
        this.kind = i;
        this.args = homeScreenArgs;
        this.viewModel = customScreenViewModel;
        this.id = j;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null navigation skips loadScreen, so the call then does nothing but return
                // Unit.
                ScreenNavigation screenNavigation = (ScreenNavigation) this.args.screenNavigationProvider.invoke();
                if (screenNavigation != null) {
                    this.viewModel.loadScreen(screenNavigation, this.id, this.tag);
                }
                return Unit.INSTANCE;
            default:
                ScreenNavigation screenNavigation2 = (ScreenNavigation) this.args.screenNavigationProvider.invoke();
                if (screenNavigation2 != null) {
                    this.viewModel.loadScreen(screenNavigation2, this.id, this.tag);
                }
                return Unit.INSTANCE;
        }
    }
}
