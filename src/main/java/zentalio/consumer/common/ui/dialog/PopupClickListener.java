/*
 * Dismisses the held MessageDialog popup when a view it is attached to is clicked. The clicked
 * view itself is not used.
 */
package zentalio.consumer.common.ui.dialog;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final MessageDialog.PopupImpl popup;

    public PopupClickListener(MessageDialog.PopupImpl popupImpl) {
        this.popup = popupImpl;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
