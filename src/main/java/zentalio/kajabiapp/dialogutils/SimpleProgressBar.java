/*
 * Shows a title-less, full-screen dialog holding a numbered progress bar on a transparent window,
 * and the dialog closes itself when the bar reaches its maximum. Failures while styling the window
 * are swallowed so the dialog still opens. The bar's maximum is fixed at 100, and its colours are
 * set after the layout is inflated.
 */
package zentalio.kajabiapp.dialogutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;


import com.daimajia.numberprogressbar.NumberProgressBar;

import zentalio.kajabiapp.R;

public class SimpleProgressBar extends ZentalioBaseDialog {

    public NumberProgressBar progressBar;
    public static final int DEFAULT_VALUE = 0;

    protected SimpleProgressBar(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads the base class's public field, which the constructor does not fill; if it is still
        // null, the text size step below throws and is skipped.
        final Context context = this.context;
        super.onCreate(savedInstanceState);
        try {
            // A window feature has to be requested before setContentView, so this step comes
            // before the layout.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Colour 0 is fully transparent, so only the layout's own views show.
            final int backgroundColor = DEFAULT_VALUE;
            final ColorDrawable drawable = new ColorDrawable(backgroundColor);
            getWindow().setBackgroundDrawable(drawable);
        } catch (Exception ignored) {
        }
        // A touch outside never closes it, and back does only when cancelable was set to true
        // beforehand.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        setContentView(R.layout.zentalio_simple_progress_loading_view);

        progressBar = findViewById(R.id.simple_progress_bar);
        // The dialog closes itself once the bar is full.
        progressBar.setOnProgressBarListener((current, max) -> {
            if (current >= max) {
                dismiss();
            }
        });
        // With a maximum of 100, a progress value reads as a percentage.
        progressBar.setMax(100);
        // -1 is opaque white in ARGB.
        progressBar.setProgressTextColor(-1);
        if (progressBar != null) {
            try {
                progressBar.setReachedBarColor(Color.WHITE);
            } catch (Exception ignored) {
                progressBar.setReachedBarColor(Color.WHITE);
            }
            try {
                progressBar.setUnreachedBarColor(Color.GRAY);
            } catch (Exception ignored) {
                progressBar.setUnreachedBarColor(Color.GRAY);
            }
        }
        try {
            // If reading the dimension fails, the bar keeps its default text size.
            final float floatValue = context.getResources().getDimension(R.dimen.text_size);
            new StringBuilder("X == ").append(floatValue);
            progressBar.setProgressTextSize(floatValue);
        } catch (Exception ignored) {
        }
    }
}
