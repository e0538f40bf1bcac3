package zentalio.kajabiapp.utilities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Screen size in pixels and dp-to-pixel conversion, read once from the display metrics.
 */
public class DisplayManagerUtilities {

    private final DisplayMetrics metrics;
    public final int screenWidth;
    public final int screenHeight;
    /** Same as screenHeight. */
    public final int heightPixels;
    /** Height of the bottom navigation bar in pixels, set by {@link #setBottomNavBarHeight}. */
    public int bottomNavBarHeight;

    @Inject
    public DisplayManagerUtilities(@ApplicationContext Context context) {
        metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        heightPixels = metrics.heightPixels;
    }

    /** @return the dp value in pixels, e.g. 40 dp is 120 px at density 3. */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public float convertDpToPixels(float dp) {
        return dpToPx(dp);
    }

    /** Sets the bottom navigation bar height from a dp value. */
    public void setBottomNavBarHeight(float dp) {
        bottomNavBarHeight = Math.round(dpToPx(dp));
    }

    public void applyDefaultBottomNavHeight(float dp) {
        setBottomNavBarHeight(dp);
    }
}
