package zentalio.kajabiapp.customui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;

/**
 * Red dot over a bottom navigation tab that marks something new; hidden until it is made visible.
 */
public class BottomNavBarNotificationIcon extends View {

    public BottomNavBarNotificationIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(context, R.color.red));
        setBackground(dot);
        setVisibility(GONE);
    }
}
