package mellemex.kajabiui.customui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import mellemex.kajabiui.R;

/**
 * Rounded button with a ripple. Each subclass is named after its background colour; this base uses
 * the site's accent colour. A disabled button is drawn at half opacity.
 */
public class ZentalioButtonBase extends AppCompatButton {

    /** The view that shows the label: the button draws its own text. */
    public final TextView textView = this;

    public ZentalioButtonBase(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.color.wlColorAccent, R.color.white);
    }

    protected ZentalioButtonBase(Context context, @Nullable AttributeSet attrs,
            @ColorRes int backgroundColor, @ColorRes int textColor) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(getResources().getDimension(R.dimen.button_round_edges));
        shape.setColor(ContextCompat.getColor(context, backgroundColor));
        setBackground(new RippleDrawable(ColorStateList.valueOf(0x33000000), shape, null));
        setTextColor(ContextCompat.getColor(context, textColor));
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
