package mellemex.kajabiui.customui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mellemex.kajabiui.R;

/**
 * Light grey button with dark grey text, for secondary actions.
 */
public class ZentalioButtonLightGrey extends ZentalioButtonBase {

    public ZentalioButtonLightGrey(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.zentalioLightGrey, R.color.zentalioDarkGrey);
    }
}
