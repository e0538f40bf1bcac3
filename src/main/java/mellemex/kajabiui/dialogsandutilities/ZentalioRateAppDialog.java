/*
 * Shows a rate-the-app prompt in an untitled, transparent dialog with a message, a close icon and
 * a review button, and back presses and outside taps cannot cancel it. Both clicks are routed to
 * RateAppClickListener instances that share this dialog and differ only by action code: 0 for
 * close and 1 for review.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.utilities.StringUtilities;

import mellemex.kajabiui.R;
import zentalio.kajabiapp.dialogutils.ZentalioBaseDialog;
import mellemex.kajabiui.customui.ZentalioButtonBlue;

public class ZentalioRateAppDialog extends ZentalioBaseDialog {

    public ZentalioButtonBlue reviewButton;
    public ImageView closeButton;
    public TextView messageView;
    public static final int UNSET = 0;

    public ZentalioRateAppDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must come before setContentView. Failures are ignored and the default window stays.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) { }
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(R.layout.zentalio_rate_app_dialog);
        // The generic findViewById casts to the field type, so a layout view of another type
        // throws ClassCastException here.
        this.reviewButton = findViewById(R.id.rate_app_dialog_button);
        final ImageView thumbsUpIV = findViewById(R.id.rate_app_dialog_thumbs_up_iv);
        this.closeButton = findViewById(R.id.rate_app_dialog_bottom_x_iv);
        final TextView headerTV = findViewById(R.id.rate_app_dialog_bottom_tv);
        this.messageView = findViewById(R.id.rate_app_dialog_middle_tv);
        this.closeButton.setOnClickListener(new RateAppClickListener(this, 0));
        this.messageView.setText(StringUtilities.isNullOrEmpty(null) ? "" : null);
        this.reviewButton.setOnClickListener(new RateAppClickListener(this, 1));
        this.reviewButton.setText(R.string.review_us);
        // Clearing the transformation method drops any all-caps transformation the button style
        // applies, so the text shows as written in the resource.
        this.reviewButton.setTransformationMethod(null);
        this.reviewButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }
}
