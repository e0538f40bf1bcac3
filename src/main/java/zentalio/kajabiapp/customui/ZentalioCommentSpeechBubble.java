package zentalio.kajabiapp.customui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

/**
 * Comment row with a rounded light grey background, a primary and a secondary text, a date, and an
 * options area on the right side.
 */
public class ZentalioCommentSpeechBubble extends FrameLayout {

    public static final int unset = 0;

    public final GradientDrawable backgroundDrawable;
    public final RelativeLayout rootView;
    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView ;
    public final AppCompatTextView dateTextView;
    public final FrameLayout rightSideLayout;

    public final int transparentColor;
    public final int lightGreyColor;


    /**
     * @param context the view's context
     * @param attrs
     */
    public ZentalioCommentSpeechBubble(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.zentalio_comment_speech_bubble, this, true);

        rootView = view.findViewById(R.id.rootview_zentalio_comment_speech_bubble);
        primaryTextView = view.findViewById(R.id.zentalio_comment_speech_bubble_tv1);
        secondaryTextView = view.findViewById(R.id.zentalio_comment_speech_bubble_tv2);
        dateTextView = view.findViewById(R.id.zentalio_comment_speech_bubble_date_tv);
        AppCompatImageView optionsView = view.findViewById(R.id.zentalio_comment_speech_bubble_options_iv);
        rightSideLayout = view.findViewById(R.id.zentalio_comment_speech_bubble_right_side_layout);

        lightGreyColor = ContextCompat.getColor(context, R.color.zentalioLightGrey);
        int whiteColor = ContextCompat.getColor(context, R.color.white);
        transparentColor = ContextCompat.getColor(context, R.color.Transparent);

        // built after the colors are loaded so that they are applied
        backgroundDrawable = ZentalioUtilities.createRoundedStrokeDrawable(lightGreyColor, 40F, transparentColor);

        // The options area stays hidden until setOptionsCallbackListener is given a non-null
        // callback.
        rightSideLayout.setVisibility(View.GONE);

    }

    /**
     * <p>
     *     completes rendering of the data on this view
     * </p>
     *
     */

    public final void bindContent(String tv1Text, String tv2Text, String dateText){
        // A null text becomes an empty string, so setHtmlText never receives null and the view
        // shows blank text.
        if(tv1Text == null) tv1Text = "";
        TextFieldUtilities.setHtmlText(primaryTextView, tv1Text, null);

        if(tv2Text == null) tv2Text = "";
        TextFieldUtilities.setHtmlText(secondaryTextView, tv2Text, null);

        if(dateText == null) dateText = "";
        TextFieldUtilities.setHtmlText(dateTextView, dateText, null);

        // finally, update the view's styles
        if(rootView != null) {
            if (backgroundDrawable != null) {
                rootView.setBackground(backgroundDrawable);
            }
        }

    }

    public RelativeLayout getRootview() {
        return rootView;
    }

    /**
     * <p>
     * shows the options area and attaches the callback to it;
     * a null callback hides it and removes the click listener
     * </p>
     * @param callback what to do when someone taps the options area
     */
    public void setOptionsCallbackListener(@Nullable OnTaskCompleteListener callback){
        // Each call replaces the previous click listener. A null callback hides the options area
        // and removes the listener.
        if(callback == null){
            rightSideLayout.setVisibility(GONE);
            rightSideLayout.setOnClickListener(null);

        }else{
            rightSideLayout.setVisibility(View.VISIBLE);
            // Tapping the options area is wrapped with the caller's callback and the value 1.
            PostActionCallback selectCallback = new PostActionCallback(callback, 1);
            rightSideLayout.setOnClickListener(selectCallback);
        }
    }

    /**
     * allow for setting the text directly;
     * this is needed for when we show the fetched user name
     * @param name the user name to show
     */
    public void setTVName(String name){
        // prevent NPE
        if(name == null) name = "";
        TextFieldUtilities.setHtmlText(primaryTextView, name, null);

    }
}
