package zentalio.kajabiapp.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Card showing a text between a left and a right edge strip, colored from the RoundedView
 * attributes; either color defaults to white when unset.
 */
public class ZentalioEdgeColoredRoundedViewSmall extends FrameLayout {
    public final CardView rootview;
    public final View leftView, rightView;
    public final AppCompatTextView textView;
    public int leftColor;
    /**
     * Fixed at construction, so the right edge always keeps its XML color or white.
     */
    public final int rightColor;
    public final int defaultColor;
    /*------------------------------------------Constructors------------------------------------------*/
    public ZentalioEdgeColoredRoundedViewSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ContextCompat.getColor(context, R.color.zentalioBlue);
        this.defaultColor = ContextCompat.getColor(context, R.color.white);

        // Read the styled attributes and inflate the layout
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search its children.
        View view = inflater.inflate(R.layout.zentalio_edge_colored_rounded_view_small, this, true);
        this.rootview = view.findViewById(R.id.rootview_zentalio_edge_colored_rounded_view_small);

        // Find the inner views
        final RelativeLayout rootView = view.findViewById(R.id.zentalio_edge_colored_round_view_main_layout);
        this.leftView = view.findViewById(R.id.zentalio_edge_colored_round_view_left_view);
        this.rightView = view.findViewById(R.id.zentalio_edge_colored_round_view_right_view);
        RelativeLayout centerLayout = view.findViewById(R.id.zentalio_edge_colored_round_view_center_layout);
        this.textView = view.findViewById(R.id.zentalio_edge_colored_round_view_tv);

        // Set the colors
        leftColor = typedArray.getColor(2, defaultColor);
        rightColor = typedArray.getColor(3, defaultColor);

        // Read the corner radii (the values are not applied)
        float topl, topr, bottoml, bottomr;
        float defaultSizing = context.getResources().getDimension(R.dimen.topic_rounded_edge_for_card);
        topl = typedArray.getDimension(4, defaultSizing);
        topr = typedArray.getDimension(5, defaultSizing);
        bottoml = typedArray.getDimension(0, defaultSizing);
        bottomr = typedArray.getDimension(1, defaultSizing);
        // Must run after the last read, because the array cannot be read once recycled.
        typedArray.recycle();

        // If an edge view is missing from the layout, the exception is swallowed and the edges
        // stay uncolored.
        try {
            leftView.setBackgroundColor(leftColor);
            rightView.setBackgroundColor(rightColor);
        } catch (Exception e) {
            //Ignored
        }
    }
    /*------------------------------------------------------------------------------------------------------*/




    /*------------------------------------------General Use Functions------------------------------------------*/
    public CardView getRootview() {
        return rootview;
    }

    /**
     * Set a click listener on the object
     * @param listener listener attached to the root card
     */
    public void setClickListener(View.OnClickListener listener) {
        this.rootview.setOnClickListener(listener);
    }

    /**
     * Set the text on the object
     * @param text text to show; null or empty shows an empty string
     */
    public void setText(String text) {
        if (StringUtilities.isNullOrEmpty(text)) {
            text = "";
        }
        this.textView.setText(text);
    }

    /**
     * Method to set the color on the edge View
     * @param color color string; falls back to the default color if it cannot be parsed
     */
    public void setLeftColor(String color) {
        int intColor = ColorUtilities.parseHexColor(color);
        // Any input that yields -100 falls back to the default color, so that exact color int
        // cannot be set through this overload.
        if (intColor == -100) {
            intColor = defaultColor;
        }
        this.setLeftColor(intColor);
    }

    /**
     * Method to set the color on the edge View
     * @param color color int for the left edge
     */
    public void setLeftColor(@ColorInt int color) {
        try {
            // Stored before the views are touched, so the field holds the new color even if
            // coloring fails.
            this.leftColor = color;
            this.leftView.setBackgroundColor(color);
            // The right edge is reapplied with its fixed color; only the left edge ever changes
            // after construction.
            this.rightView.setBackgroundColor(rightColor);
        } catch (Exception e) {
            //Ignored
        }
    }
    /*------------------------------------------------------------------------------------------------------*/

}
