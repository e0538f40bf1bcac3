/*
 * Turns a dialog button press into a call to a Kotlin callback. When the dialog reports a click,
 * the stored button's action function is run if it is set; when it is null, nothing happens.
 */
package zentalio.consumer.common.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ButtonCallbackClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Button button;


    public ButtonCallbackClickListener(Button buttonVar, int i) {
        this.variant = i;
        this.button = buttonVar;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Case 0 and the default case take the same steps, so neither the variant nor the click
        // index changes what runs.
        switch (this.variant) {
            case 0:
                Button buttonVar = this.button;
                Function0 function0 = buttonVar.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                buttonVar = this.button;
                function0 = buttonVar.action;
                if (function0 != null) {
                    function0.invoke();
                }
        }
    }
}
