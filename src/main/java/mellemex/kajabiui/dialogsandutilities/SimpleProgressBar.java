/*
 * Shows a NumberProgressBar in an untitled dialog with a transparent window background, and back
 * presses and outside taps cannot cancel it. The bar runs from 0 to 100. Its progress text and
 * reached bar are white, and its unreached bar is gray.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import zentalio.kajabiapp.utilities.L;

import mellemex.kajabiui.R;
import zentalio.kajabiapp.dialogutils.ZentalioBaseDialog;

public class SimpleProgressBar extends ZentalioBaseDialog {

    public static final int DEFAULT_PROGRESS = 0;
    public NumberProgressBar progressBar;

    public SimpleProgressBar(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must come before setContentView below. Any failure here is swallowed and the default
            // window look stays.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) { }
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(R.layout.zentalio_simple_progress_loading_view);
        // The cast fails if the layout's view with this id is not a NumberProgressBar.
        this.progressBar = (NumberProgressBar) this.findViewById(R.id.simple_progress_bar);
        this.progressBar.setOnProgressBarListener(new OnProgressBarListener() {
            @Override public final void onProgressChange(int current, int max) {}
        });
        // With a maximum of 100, a progress value reads directly as a percentage. For example, 45
        // fills 45 of 100 units.
        this.progressBar.setMax(100);
        this.progressBar.setProgressTextColor(Color.WHITE);
        if(this.progressBar != null){
            try {
                this.progressBar.setReachedBarColor(Color.WHITE);
            } catch (Exception e) {
                this.progressBar.setReachedBarColor(Color.WHITE);
            }
            try {
                this.progressBar.setUnreachedBarColor(Color.GRAY);
            } catch (Exception e) {
                this.progressBar.setUnreachedBarColor(Color.GRAY);
            }
        }
        try {
            throw null;
        } catch (Exception e) {
            L.e(e);
        }
    }
}
