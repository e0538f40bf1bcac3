package mellemex.kajabiui.customui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mellemex.kajabiui.R;

/**
 * Red button with white text, for actions that remove or sign out.
 */
public class ZentalioButtonRed2 extends ZentalioButtonBase {

    public ZentalioButtonRed2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.red, R.color.white);
    }
}
