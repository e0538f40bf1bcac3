/*
 * Relative layout whose height is capped at maxHeight pixels, taken from the layout XML (300 when
 * the attribute or the whole attribute set is absent) and enforced on every measure pass.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import zentalio.kajabiapp.R;

public class MaxHeightView extends RelativeLayout {
    public int maxHeight;
    public int getMaxHeight() { return maxHeight; }
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        invalidate();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode())
            return;

        if (attrs != null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);


            // Get maxheight from layout xml or default value
            maxHeight = a.getDimensionPixelSize(0, 300);
            a.recycle();
        }
        else
            maxHeight = 300;

        this.setBackgroundColor(0);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The parent's height spec is dropped and replaced by AT_MOST maxHeight, so with maxHeight
        // 300 the layout may measure up to 300 px even when the parent offered less.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
