/*
 * Button-like row with an icon and a text label, inflated from a layout resource whose root is a
 * ripple layout from the kajabiui library. The constructor inflates the layout into this view and
 * keeps references to the root, the icon and the label. After that, callers change text, text
 * color and image through pass-through setters. setOverallSize rescales the label text, the icon
 * box and the padding together from one size enum.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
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

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

import mellemex.kajabiui.customui.PGMaterialRippleLayout;
import mellemex.kajabiui.uiutilities.SimpleSizeEnum;

public class ZentalioRoundedEdgeLayoutWithIconSwitched2 extends LinearLayout {
    public final PGMaterialRippleLayout rootview;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;
    public final Context context;
    public final LayoutInflater inflater;
    public OnTaskCompleteListener listener;
    public ZentalioRoundedEdgeLayoutWithIconSwitched2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Turns on the view's drawing cache, so its rendered content can be kept as a bitmap
        // between draws.
        this.setDrawingCacheEnabled(true);

        // Inflate the layout
        this.inflater.inflate(R.layout.rounded_edge_layout_with_icon_switched2, this, true);

        // Load the grey button drawable (the result is not used)
        context.getResources().getDrawable(R.drawable.zentalio_multipurpose_button_grey, null);

        // The root is cast to the ripple layout type, so the inflated layout must use that class
        // for this id or construction fails with ClassCastException.
        this.rootview = (PGMaterialRippleLayout) this.findViewById(R.id.rootview_rounded_edge_layout_with_icon_switched2);

        // Find the inner views
        final RelativeLayout relativeLayout = this.findViewById(R.id.rounded_edge_layout_rellay);
        this.textView = this.findViewById(R.id.rounded_edge_layout_tv);
        this.iconView = this.findViewById(R.id.rounded_edge_layout_iv);

        // Set an onclick listener for the main button
        this.rootview.setOnClickListener(v -> {
        });

    }


    public void setListener(OnTaskCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Set the overall size on the button
     * @param simpleSizeEnum size of the text and icon
     */
    public void setOverallSize(SimpleSizeEnum simpleSizeEnum) {
        // The icon's params are cast to RelativeLayout.LayoutParams before anything changes. If
        // the icon sits in another parent type, the cast throws, the catch swallows it and the
        // call changes nothing. A null size is different: the switch throws NullPointerException,
        // which this catch does not cover.
        try {
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();

            // Each case sets a text size, a square icon box and equal padding on all four sides.
            // Dimension resources come back already in pixels, hence COMPLEX_UNIT_PX for the text
            // and a truncating int cast for the icon, so 31.5 becomes 31. Padding numbers are raw
            // pixels, so Large pads 7 px on every side at any density. XXSmall is smaller than
            // XSmall, and Large and XLarge share one icon size and differ only in text size and
            // padding.
            switch (simpleSizeEnum) {
                case XSmall:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xxxxsmall));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxsmall);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxsmall);
                    this.textView.setPadding(0,0,0,0);
                    this.iconView.setPadding(0,0,0,0);
                    break;

                case XXSmall:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xxxxxsmall));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxxsmall);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xxxsmall);
                    this.textView.setPadding(0,0,0,0);
                    this.iconView.setPadding(0,0,0,0);
                    break;


                case Small:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xsmall));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xsmall);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_xsmall);
                    this.textView.setPadding(5,5,5,5);
                    this.iconView.setPadding(5,5,5,5);
                    break;
                case Large:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                    this.textView.setPadding(7,7,7,7);
                    this.iconView.setPadding(7,7,7,7);
                    break;
                case XLarge:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_large));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing);
                    this.textView.setPadding(10,10,10,10);
                    this.iconView.setPadding(10,10,10,10);
                    break;
                // Any constant not listed above lands here: Small's text size, the small icon box
                // and 4 px padding.
                default:
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_xsmall));
                    iconParams.height = (int) context.getResources().getDimension(R.dimen.square_image_sizing_small);
                    iconParams.width = (int) context.getResources().getDimension(R.dimen.square_image_sizing_small);
                    this.textView.setPadding(4,4,4,4);
                    this.iconView.setPadding(4,4,4,4);
                    break;
            }

            // Writing into the params object alone does not re-layout the icon; passing it back
            // through setLayoutParams applies the new width and height.
            this.iconView.setLayoutParams(iconParams);

        } catch (ClassCastException cce) {

        }
    }

    /**
     * Set text on this object
     * @param text text to show; null shows an empty string
     */
    public void setText(String text) {
        // Only null is replaced; an empty string passes through unchanged and gives the same blank
        // label.
        if (text == null) {
            text = "";
        }
        this.textView.setText(text);
    }
    public void setTextColor(@ColorInt int color) {
        this.textView.setTextColor(color);
    }
    /**
     * Each setImage overload hands its argument straight to the icon view, so whichever overload
     * is called last decides the image.
     */
    public void setImage(@DrawableRes int resource) {
        iconView.setImageResource(resource);
    }
    public void setImage(@NonNull Bitmap resource) {
        iconView.setImageBitmap(resource);
    }
    public void setImage(@NonNull Drawable resource) {
        iconView.setImageDrawable(resource);
    }

}
