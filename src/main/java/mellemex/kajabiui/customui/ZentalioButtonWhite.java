package mellemex.kajabiui.customui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mellemex.kajabiui.R;

/**
 * White button with blue text, for use on a coloured background.
 */
public class ZentalioButtonWhite extends ZentalioButtonBase {

    public ZentalioButtonWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.white, R.color.zentalioBlue);
    }
}
