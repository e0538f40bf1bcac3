/*
 * Toggles or closes the custom-links popup menu by rewriting the view model's current LiveData
 * state, and runs as a no-argument callback. Both paths read the state and act only if it is a
 * Success. They write back a copy that keeps the menu items and FAB visibility and changes only
 * the show-popup flag.
 */
package zentalio.consumer.customlinks;

import androidx.lifecycle.MutableLiveData;

import zentalio.consumer.common.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomLinksFabUpdater implements Function0 {
    // 0 toggles the popup menu, any other value hides it
    public final int action;
    public final CustomLinksFABViewModel viewModel;

    public CustomLinksFabUpdater(CustomLinksFABViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        CustomLinksFABViewModel viewModel = this.viewModel;
        // Action 0 flips showPopupMenu, so false becomes true and a second call brings back false.
        // Any other action forces the flag to false, so hiding a menu that is already hidden still
        // writes an equal state.
        switch (i) {
            case 0:
                MutableLiveData viewStateLiveData = viewModel.viewStateLiveData;
                Object value = viewStateLiveData.getValue();
                CustomLinksFABViewModel.ViewState.Success success =
                        value instanceof CustomLinksFABViewModel.ViewState.Success
                                ? (CustomLinksFABViewModel.ViewState.Success) value
                                : null;
                // A null state or any ViewState other than Success has no flag to flip, so it is
                // reported as an error. The hide path below skips such states without reporting.
                if (success == null) {
                    Logger.logErrorReport("Did not acquire items");
                } else {
                    // setValue applies the copy at once on the main thread, so the next toggle
                    // reads this state through getValue.
                    viewStateLiveData.setValue(success.copy(success.getPopupMenuItems(), success.getFabIsVisible(), !success.getShowPopupMenu()));
                }
                // Both actions return Unit; their effect is only the LiveData write.
                return Unit.INSTANCE;
            default:
                MutableLiveData viewStateLiveData2 = viewModel.viewStateLiveData;
                Object value2 = viewStateLiveData2.getValue();
                CustomLinksFABViewModel.ViewState.Success success2 =
                        value2 instanceof CustomLinksFABViewModel.ViewState.Success
                                ? (CustomLinksFABViewModel.ViewState.Success) value2
                                : null;
                if (success2 != null) {
                    viewStateLiveData2.setValue(success2.copy(success2.getPopupMenuItems(), success2.getFabIsVisible(), false));
                }
                return Unit.INSTANCE;
        }
    }
}
