/*
 * Function0 callback that asks the captured HomeViewModel to refresh and returns Unit.
 */
package zentalio.consumer.sdui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeViewModelActionLambda implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeViewModelActionLambda(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call refresh, so the result is the same for every kind value.
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
