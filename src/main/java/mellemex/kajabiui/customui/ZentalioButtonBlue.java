package mellemex.kajabiui.customui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mellemex.kajabiui.R;

/**
 * Blue button with white text, for the main action of a screen.
 */
public class ZentalioButtonBlue extends ZentalioButtonBase {

    public ZentalioButtonBlue(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.zentalioBlue, R.color.white);
    }
}
