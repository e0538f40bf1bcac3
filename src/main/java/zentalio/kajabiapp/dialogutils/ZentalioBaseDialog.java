/*
 * Base for the app's dialogs: it stretches the window to fill the screen on start and turns a
 * failed show into a call to the clear listener, so owners can drop their reference. Public fields
 * carry the listeners, a context and the cancelable flag, and subclasses apply that flag in
 * onCreate.
 */
package zentalio.kajabiapp.dialogutils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import zentalio.kajabiapp.interfaces.ClearDialogSimpleInterface;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public abstract class ZentalioBaseDialog extends Dialog {

    public ClearDialogSimpleInterface clearDialogListener;
    public OnTaskCompleteListener taskCompleteListener;
    /**
     * The constructor does not set this; callers must assign it, and it stays null otherwise.
     */
    public Context context;
    public boolean cancelable;

    public ZentalioBaseDialog(Context context) {
        super(context);
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // The layout is set on each start, after super.onStart.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        final ClearDialogSimpleInterface clearDialogListener = this.clearDialogListener;
        try {
            super.show();
        } catch (Exception e) {
            if (clearDialogListener != null) {
                clearDialogListener.clearDialog();
            }
        }
    }
}
