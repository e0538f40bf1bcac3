/*
 * Builds the rate-app dialog: a transparent, title-less window with a rate button and a close
 * icon. Each is wired to a RateAppDialogClickListener that reports the choice through the task
 * listener and dismisses the dialog. The middle text is emptied, and the rate button gets its
 * label in white with its text transformation turned off.
 */
package zentalio.kajabiapp.dialogutils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;

import mellemex.kajabiui.customui.ZentalioButtonBlue;

public class ZentalioRateAppDialog extends ZentalioBaseDialog {

    public ZentalioButtonBlue rateButton;
    public TextView middleText;
    public ImageView closeButton;
    public static final int DEFAULT_VALUE = 0;

    protected ZentalioRateAppDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            final int backgroundColor = DEFAULT_VALUE;
            final ColorDrawable drawable = new ColorDrawable(backgroundColor);
            getWindow().setBackgroundDrawable(drawable);
        } catch (Exception ignored) {
        }
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        setContentView(R.layout.zentalio_rate_app_dialog);

        rateButton = findViewById(R.id.rate_app_dialog_button);
        ImageView thumbsUpImageView = findViewById(R.id.rate_app_dialog_thumbs_up_iv);
        closeButton = findViewById(R.id.rate_app_dialog_bottom_x_iv);
        TextView bottomTextView = findViewById(R.id.rate_app_dialog_bottom_tv);
        middleText = findViewById(R.id.rate_app_dialog_middle_tv);

        // Id 0 makes the listener report -1.
        closeButton.setOnClickListener(new RateAppDialogClickListener(this, 0));

        //Set no text fields
        middleText.setText("");

        // Id 1 makes the listener report 1.
        rateButton.setOnClickListener(new RateAppDialogClickListener(this, 1));
        rateButton.setText(R.string.review_us);

        // A null transformation method shows the label as written, instead of, for example, in all
        // caps from a button style.
        rateButton.setTransformationMethod(null);
        // Uses the base class's context field, which the constructor leaves unset; it must be
        // assigned before the dialog is created, or this call throws.
        rateButton.setTextColor(ContextCompat.getColor(context, R.color.white));
    }
}
