/*
 * Dismisses the held MessageDialog popup when run, so dismissal can be passed to anything that
 * accepts a Runnable.
 */
package zentalio.consumer.common.ui.dialog;

public final class PopupRunnable implements Runnable {
    public final MessageDialog.PopupImpl popup;

    public PopupRunnable(MessageDialog.PopupImpl popupImpl) {
        this.popup = popupImpl;
    }

    @Override
    public final void run() {
        this.popup.dismiss();
    }
}
