package mellemex.kajabiui.customui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

import mellemex.kajabiui.uiutilities.SimpleSizeEnum;

/**
 * Exposes the same setters as ZentalioRoundedEdgeLayoutWithIcon.
 */
public class ZentalioRoundedEdgeLayoutWithIconSwitched extends LinearLayout {

    public OnTaskCompleteListener listener;

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected ZentalioRoundedEdgeLayoutWithIconSwitched() {
        super(null);
    }

    /**
     * Sets the icon of the view to the passed in drawable resource id
     * @param drawableRes Integer res
     */
    public void setImage(@DrawableRes int drawableRes) {
        throw null;
    }


    /**
     * Sets the icon of the view to the passed in Bitmap
     * @param icon Bitmap
     */
    public void setImage(@NonNull Bitmap icon) {
        throw null;
    }


    /**
     * Sets the icon of the view to the passed in Drawable
     * @param drawable Drawable
     */
    public void setImage(@NonNull Drawable drawable){
        throw null;
    }

    /**
     * Sets the new image color
     * @param color int color
     */
    public void setImageColor(@ColorInt int color){
        try {
            ImageViewCompat.setImageTintList(null, ColorStateList.valueOf(color));
        } catch (Exception e){
            ImageViewCompat.setImageTintList(null, ColorStateList.valueOf(color));
        }
    }


    /**
     * Sets the background to the given color
     * @param color Color int
     */
    public void setTheBackground(@ColorInt int color){
        throw null;
    }

    /**
     * Sets the new color to the TextView
     * @param textColor Color int
     */
    public void setTextColor(@ColorInt int textColor){
        throw null;
    }

    /**
     * Sets the text
     * @param text String
     */
    public void setText(String text){
        throw null;
    }

    /**
     * Sets the view to the size specified by SimpleSizeEnum
     * @param overallSize SimpleSizeEnum
     */
    public void setOverallSize(SimpleSizeEnum overallSize){
        throw null;
    }

    /**
     * Sets the on click listener callback.
     * @param listener OnTaskCompleteListener object to set
     */
    public void setListener(OnTaskCompleteListener listener){
        // Replaces any previous listener; passing null clears it.
        this.listener = listener;
    }

    public void setTheBackgroundDrawable(@DrawableRes int drawableId) {
        throw null;
    }
}
