/*
 * Rounded card view with a colored strip at its left and right edges around title, description and
 * post-count text. The edge colors are read from the RoundedView styleable attributes during
 * construction, default to white, and the left one can be changed later through setLeftColor. Text
 * setters turn null or empty input into an empty string; the description is rendered as HTML and
 * the other two as plain text.
 */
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
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

public class ZentalioEdgeColoredRoundedView extends FrameLayout {


    public final CardView rootCardView;
    public final View leftView, rightView;
    public final AppCompatTextView titleTextView, descriptionTextView, numPostsTextView;


    /**
     * White, used when the XML omits an edge color.
     */
    public final int defaultColor;
    /**
     * Not final: setLeftColor replaces leftColor, while rightColor is assigned only in the
     * constructor.
     */
    public int leftColor, rightColor;


    public ZentalioEdgeColoredRoundedView(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);

        /*
         * ---------------------------------------------------
         * Construct the label of topic and its associated data
         * ---------------------------------------------------
         */
        int primaryColor = ContextCompat.getColor(ctx, R.color.zentalioBlue);
        defaultColor = ContextCompat.getColor(ctx, R.color.white);

        // create native attribute array from chosen attrs and style set
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0);

        // inflate the view layout from zentalio_edge_colored_rounded_view.xml
        View view = LayoutInflater.from(ctx).inflate(R.layout.zentalio_edge_colored_rounded_view, this, true);

        rootCardView = view.findViewById(R.id.rootview_zentalio_edge_colored_rounded_view);
        RelativeLayout mainLayout = view.findViewById(R.id.zentalio_edge_colored_round_view_main_layout);
        leftView = view.findViewById(R.id.zentalio_edge_colored_round_view_left_view);
        mainLayout = view.findViewById(R.id.zentalio_edge_colored_round_view_main_layout);
        rightView = view.findViewById(R.id.zentalio_edge_colored_round_view_right_view);

        RelativeLayout centerLayout = view.findViewById(R.id.zentalio_edge_colored_round_view_center_layout);

        titleTextView = view.findViewById(R.id.zentalio_edge_colored_round_view_tv_title);
        descriptionTextView = view.findViewById(R.id.zentalio_edge_colored_round_view_tv_description);
        numPostsTextView = view.findViewById(R.id.zentalio_edge_colored_round_view_tv_num_posts);

        // Values are read by position in the RoundedView array: index 2 gives the left color and
        // index 3 the right; an absent attribute yields defaultColor.
        leftColor = typedArray.getColor(2, defaultColor);
        rightColor = typedArray.getColor(3, defaultColor);

        // Indices 4, 5, 0 and 1 hold corner radii; any that are absent fall back to the
        // topic_rounded_edge_for_card dimension.
        float leftTopCornerRadius = typedArray.getDimension(4, ctx.getResources().getDimension(R.dimen.topic_rounded_edge_for_card));
        float leftBotCornerRadius = typedArray.getDimension(5, ctx.getResources().getDimension(R.dimen.topic_rounded_edge_for_card));
        float rightTopCornerRadius = typedArray.getDimension(0, ctx.getResources().getDimension(R.dimen.topic_rounded_edge_for_card));
        float rightBotCornerRadius = typedArray.getDimension(1, ctx.getResources().getDimension(R.dimen.topic_rounded_edge_for_card));

        // The array is released here, so every read from it has to happen above this line.
        typedArray.recycle();

        // Any exception while painting the strips is swallowed, so construction still completes.
        try {
            leftView.setBackgroundColor(leftColor);
            rightView.setBackgroundColor(rightColor);
        } catch (Exception ignored){
        }


    }

    public AppCompatTextView getDescriptionTV() {
        return descriptionTextView;
    }

    public AppCompatTextView getNumPostsTV() {
        return numPostsTextView;
    }

    public CardView getRootview() {
        return rootCardView;
    }

    public AppCompatTextView getTitleTV() {
        return titleTextView;
    }

    /**
     * attach a click listener to the root card view
     * @param onClickListener the listener to attach
     */
    public void setClickListener(OnClickListener onClickListener) {
        // The listener goes on the whole card, so a tap anywhere on it triggers the listener.
        rootCardView.setOnClickListener(onClickListener);
    }

    /**
     * sets the color of the left edge
     * @param color
     */
    public void setLeftColor(@ColorInt int color){
        // leftColor is stored before painting, so it updates even if painting fails; rightView is
        // repainted with its stored color, so both strips match the fields.
        try{
            leftColor = color;
            leftView.setBackgroundColor(color);
            rightView.setBackgroundColor(rightColor);
        }catch(Exception ignored){}
    }

    /**
     * pass a html styled string to this object
     * @param htmlDescription "<p>words words words words words words</p>""
     */
    public void setDescriptionTextWithHTML(String htmlDescription){
        // Null or empty input becomes "", so the previous text is cleared rather than kept; the
        // value is then passed through TextFieldUtilities.setHtmlText.
        if(StringUtilities.isNullOrEmpty(htmlDescription)) htmlDescription = "";
        TextFieldUtilities.setHtmlText(descriptionTextView, htmlDescription, null);

    }

    /**
     * set the num posts content
     * @param numPostsStringText "Number of posts"
     */
    public void setNumberOfPostsText(String numPostsStringText){
        // Set as plain text, so markup here is shown literally rather than rendered.
        if(StringUtilities.isNullOrEmpty(numPostsStringText)) numPostsStringText = "";
        numPostsTextView.setText(numPostsStringText);
    }

    /**
     * set the title text
     * @param titleStringText "Title Text"
     */
    public void setTitleText(String titleStringText){
        if(StringUtilities.isNullOrEmpty(titleStringText)) titleStringText = "";
        titleTextView.setText(titleStringText);
    }


}
