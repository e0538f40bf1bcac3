/*
 * Sends a toolbar click to the toolbar view's view model as a button id, with the id chosen by the
 * variant given at construction.
 */
package zentalio.consumer.common.ui.toolbar;

import android.view.View;

public final class ToolbarButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final ToolbarView toolbarView;


    public ToolbarButtonClickListener(ToolbarView toolbarView, int i) {
        this.variant = i;
        this.toolbarView = toolbarView;

    }

    @Override
    public final void onClick(View view) {
        // The mapping is 0 to HOME, both 1 and 2 to BTN1, and 3 to BTN2. Any other value, for
        // example 7 or -1, falls to the default and sends BTN3.
        switch (this.variant) {
            case 0:
                this.toolbarView.viewModel.handleClick(ToolbarViewModel.ButtonId.HOME);
                return;
            case 1:
                this.toolbarView.viewModel.handleClick(ToolbarViewModel.ButtonId.BTN1);
                return;
            case 2:
                this.toolbarView.viewModel.handleClick(ToolbarViewModel.ButtonId.BTN1);
                return;
            case 3:
                this.toolbarView.viewModel.handleClick(ToolbarViewModel.ButtonId.BTN2);
                return;
            default:
                this.toolbarView.viewModel.handleClick(ToolbarViewModel.ButtonId.BTN3);
        }
    }
}
