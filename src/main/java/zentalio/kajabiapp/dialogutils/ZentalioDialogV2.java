/*
 * Shows a title-less, full-screen loading dialog whose window background is the colour in
 * backgroundColor. That colour must be set before the dialog is created; the default of 0 leaves
 * the background transparent.
 */
package zentalio.kajabiapp.dialogutils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import zentalio.kajabiapp.R;

public class ZentalioDialogV2 extends ZentalioBaseDialog {

    public int backgroundColor;

    public ZentalioDialogV2(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Styling errors are ignored so that the layout still loads.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            final int backgroundColor = this.backgroundColor;
            final ColorDrawable drawable = new ColorDrawable(backgroundColor);
            getWindow().setBackgroundDrawable(drawable);
        } catch (Exception ignored) {
        }
        // Only the back key can close it, and only when cancelable is true.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        setContentView(R.layout.zentalio_loading_animationv2);
    }
}
