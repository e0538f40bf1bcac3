package mellemex.kajabiui.customui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ImageViewCompat;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.L;

import mellemex.kajabiui.R;
import mellemex.kajabiui.uiutilities.SimpleSizeEnum;

/**
 * Text-and-icon layout inflated from rounded_edge_layout_with_icon. Its background and clicks
 * belong to the inner ripple layout, not to this view.
 */
public class ZentalioRoundedEdgeLayoutWithIcon extends LinearLayout {

    public final LayoutInflater inflater;
    public final Context context;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;
    public OnTaskCompleteListener listener;
    public final PGMaterialRippleLayout rippleLayout;
    public final Drawable background;

    public ZentalioRoundedEdgeLayoutWithIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setDrawingCacheEnabled(true);
        // Must run before the findViewById calls below, since the views only exist once inflated
        // into this view.
        inflater.inflate(R.layout.rounded_edge_layout_with_icon, this, true);
        this.background = context.getResources().getDrawable(R.drawable.zentalio_multipurpose_button_blue, null);
        this.rippleLayout = this.findViewById(R.id.rootview);
        RelativeLayout rellay = this.findViewById(R.id.rounded_edge_layout_rellay);
        this.textView = this.findViewById(R.id.rounded_edge_layout_tv);
        this.imageView = this.findViewById(R.id.rounded_edge_layout_iv);
        // Clicks are taken by the ripple layout rather than by this LinearLayout itself, and passed
        // to the listener with this view as the result.
        rippleLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTaskComplete(this, 0);
            }
        });
    }

    /**
     * Sets the icon of the view to the passed in drawable resource id
     * @param drawableRes Integer res
     */
    public void setImage(@DrawableRes int drawableRes) {
        imageView.setImageResource(drawableRes);
    }


    /**
     * Sets the icon of the view to the passed in Bitmap
     * @param icon Bitmap
     */
    public void setImage(@NonNull Bitmap icon) {
        imageView.setImageBitmap(icon);
    }


    /**
     * Sets the icon of the view to the passed in Drawable
     * @param drawable Drawable
     */
    public void setImage(@NonNull Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    /**
     * Sets the new image color
     * @param color int color
     */
    public void setImageColor(@ColorInt int color){
        try {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        } catch (Exception e){
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        }
    }


    /**
     * Sets the background to the given color, tinting the background drawable if one was loaded
     * @param color Color int
     */
    public void setTheBackground(@ColorInt int color){
        if(this.background == null){
            rippleLayout.setBackgroundColor(color);
            return;
        }
        // Every call tints the same drawable instance, so only the most recent colour shows.
        this.background.mutate().setTint(color);
        rippleLayout.setBackground(this.background);
    }

    /**
     * Sets the new color to the TextView
     * @param textColor Color int
     */
    public void setTextColor(@ColorInt int textColor){
        textView.setTextColor(textColor);
    }

    /**
     * Sets the text; null becomes an empty String
     * @param text String
     */
    public void setText(String text){
        if(text == null){
            text = "";
        }
        textView.setText(text);
    }

    /**
     * Sets the text and icon to the size specified by SimpleSizeEnum
     * @param overallSize SimpleSizeEnum
     */
    public void setOverallSize(SimpleSizeEnum overallSize){
        // The cast requires the icon's parent in the inflated layout to be a RelativeLayout; any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        L.m("SIZE == " + overallSize);
        // A null overallSize throws NullPointerException here.
        switch (overallSize){
            case XLarge:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_large));
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                // setPadding takes raw pixels, so this padding does not scale with screen density.
                textView.setPadding(10,10,10,10); //left top right bottom
                imageView.setPadding(10,10,10,10); //left top right bottom
                break;
            case Large:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size));
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                textView.setPadding(7,7,7,7); //left top right bottom
                imageView.setPadding(7,7,7,7); //left top right bottom
                break;
            // Small leaves the text size as it was; only the icon size and padding change.
            case Small:
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xsmall);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xsmall);
                textView.setPadding(5,5,5,5); //left top right bottom
                imageView.setPadding(5,5,5,5); //left top right bottom
                break;
            case XSmall:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xxxsmall));
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxsmall);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxsmall);
                textView.setPadding(3,3,3,3); //left top right bottom
                imageView.setPadding(3,3,3,3); //left top right bottom
                break;
            case XXSmall:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xxxxxsmall));
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxxsmall);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxxsmall);
                textView.setPadding(0,0,0,0); //left top right bottom
                imageView.setPadding(0,0,0,0); //left top right bottom
                break;
            // Every other enum value gets the xsmall text size, a small icon and 4px padding.
            default:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xsmall));
                params.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_small);
                params.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_small);
                textView.setPadding(4,4,4,4); //left top right bottom
                imageView.setPadding(4,4,4,4); //left top right bottom
                break;
        }
        // Setting the params again is what triggers a new layout; changing their fields alone does
        // not.
        imageView.setLayoutParams(params);
    }

    /**
     * Sets the on click listener callback.
     * @param listener OnTaskCompleteListener object to set
     */
    public void setListener(OnTaskCompleteListener listener){
        // Replaces any previous listener; passing null clears it.
        this.listener = listener;
    }

    /**
     * Replaces the background set by setTheBackground; a later setTheBackground call puts the
     * loaded drawable back, or a plain colour if none was loaded.
     */
    public void setTheBackgroundDrawable(@DrawableRes int drawableId) {
        rippleLayout.setBackgroundResource(drawableId);
    }
}
