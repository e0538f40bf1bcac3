/*
 * Builds each questionnaire page for a ViewPager and sends typed answers, button clicks and the
 * page position to taskCompleteListener with integer codes. instantiateItem inflates one layout
 * per page and fills it by position: five 0–10 seek bars for page 0, a text field for pages 1 and
 * 2. It then wires the button with a QuestionnaireClickListener, reports the position with code
 * 1409 and adds the page to the container. The view fields are shared and overwritten by each page
 * built, so they refer to the page instantiated last, not necessarily the visible one. inflater,
 * taskCompleteListener, pageCount and buttonTextColor must be set before the pager first asks for
 * a page.
 */
package mellemex.kajabiui.pageradapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import androidx.viewpager.widget.PagerAdapter;

import mellemex.kajabiui.R;
import mellemex.kajabiui.customui.ZentalioButtonBlue;

//Custom Pager Adapter
public class ZentalioCustomPagerAdapter extends PagerAdapter {

    /*
        Constants and resource Ids
     */
    public final static int layoutResId = R.layout.zentalio_questionnaire_pager_adapter;


    /**
     * The types of questions in the questionnaire
     */
    public enum QuestionnaireType { SINGLE_CHOICE, MULTIPLE_CHOICE, EDIT_TEXT_INPUT, THANK_YOU_PAGE }

    /**
     * Receives every report from this adapter and from its QuestionnaireClickListener instances;
     * instantiateItem and the click and text callbacks call it directly, so it must be assigned
     * before any page is built.
     */
    public OnTaskCompleteListener taskCompleteListener;

    /**
     * Inflates layoutResId for each page; must be non-null before the first instantiateItem call.
     */
    public LayoutInflater inflater;
    /**
     * pageCount is what getCount returns, so it decides how many pages the pager shows;
     * buttonTextColor is applied to each page's button as it is built.
     */
    public int pageCount, buttonTextColor;
    /**
     * These four fields are reassigned on every instantiateItem call, so once the pager pre-builds
     * a neighbouring page they point at that page's views.
     */
    public ZentalioButtonBlue nextButton;
    public AppCompatTextView questionText;
    public AppCompatEditText answerInput;
    public LinearLayout answerContainer;

    /**
     * Simple POJO that represents each questionnaire object
     */
    public static class QuestionnaireObject {

    }

    @Override
    public int getCount() {
        // Positions past 2 are still built, showing page 0's content through the default branch;
        // for example a pageCount of 4 makes position 3 a second copy of the rating page.
        return this.pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view itself
        // as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false so the view is filled first and added to the container explicitly
        // at the end.
        View view = inflater.inflate(layoutResId, container, false);
        ScrollView scrollView = view.findViewById(R.id.zentalio_questionnaire_scrollview);
        questionText = view.findViewById(R.id.zentalio_questionnaire_tv1);
        RelativeLayout rootview = view.findViewById(R.id.rootview);
        RadioGroup radioGroup = view.findViewById(R.id.zentalio_questionnaire_radio_group);
        FrameLayout checkboxLayout = view.findViewById(R.id.zentalio_questionnaire_checkbox_layout);
        answerInput = view.findViewById(R.id.zentalio_questionnaire_et);
        answerContainer = view.findViewById(R.id.zentalio_questionnaire_dynamic_linear_layout);
        nextButton = view.findViewById(R.id.zentalio_questionnaire_button);
        nextButton.setTextColor(buttonTextColor);

        TextWatcher textWatcher = null;
        View.OnClickListener onClickListener = null;

        // Every page keeps this label except case 2, which replaces it with "Finished".
        String buttonText = "Next";

        // default shares case 0, so any position other than 1 or 2 builds the rating page, and
        // every path assigns onClickListener before it is set on the button.
        switch (position){
            //First question
            default:
            case 0:
                questionText.setText("On a Scale of 0 - 10, how interested are you in the following features?");
                answerContainer.setVisibility(View.VISIBLE);



                // Action 2 makes the button report this page index with code 1417.
                onClickListener = new QuestionnaireClickListener(this, position, 2);

                // The cast requires answerContainer's parent to be a LinearLayout. This params
                // object is the container's own, so the margins and gravity set below apply to the
                // container too, and the same instance is then reused by every child added to it.
                LinearLayout.LayoutParams seekbarLLParams = (LinearLayout.LayoutParams)
                        answerContainer.getLayoutParams();
                seekbarLLParams.setMargins(20, 20, 20, 20);
                seekbarLLParams.gravity = Gravity.CENTER_HORIZONTAL;

                View spacer = new View(container.getContext());
                spacer.setMinimumWidth(2);
                spacer.setMinimumHeight(20);


                AppCompatSeekBar seekbar1 = new AppCompatSeekBar(container.getContext(), null);
                AppCompatSeekBar seekbar2 = new AppCompatSeekBar(container.getContext(), null);
                AppCompatSeekBar seekbar3 = new AppCompatSeekBar(container.getContext(), null);
                AppCompatSeekBar seekbar4 = new AppCompatSeekBar(container.getContext(), null);
                AppCompatSeekBar seekbar5 = new AppCompatSeekBar(container.getContext(), null);
                
                // Max 10 with progress starting at 0 gives 11 positions, matching the 0–10 scale
                // in the question.
                seekbar1.setMax(10);
                seekbar2.setMax(10);
                seekbar3.setMax(10);
                seekbar4.setMax(10);
                seekbar5.setMax(10);
                
                seekbar1.setProgress(0);
                seekbar2.setProgress(0);
                seekbar3.setProgress(0);
                seekbar4.setProgress(0);
                seekbar5.setProgress(0);

                seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // The descN views only hold blank lines to space the rows; the seekN views hold
                // the feature labels.
                TextView desc1 = new TextView(container.getContext());
                TextView seek1 = new TextView(container.getContext());
                TextView desc2 = new TextView(container.getContext());
                TextView seek2 = new TextView(container.getContext());
                TextView desc3 = new TextView(container.getContext());
                TextView seek3 = new TextView(container.getContext());
                TextView desc4 = new TextView(container.getContext());
                TextView seek4 = new TextView(container.getContext());
                TextView desc5 = new TextView(container.getContext());
                TextView seek5 = new TextView(container.getContext());
                
                seek1.setText("Offline mode: Watch Videos Offline without an internet connection");
                seek2.setText("Tablet Version: A version of the app made for tablets specifically");
                seek3.setText("Messaging in Communities: The ability to message other users in communities directly");
                seek4.setText("Cast Support: The ability to cast videos to your television using devices like Google Cast");
                seek5.setText("Wearables / External Support: Support for devices like Watches, Android Auto, etc.");
                // Two newlines give each row a gap of two text lines above its label.
                desc1.setText("\n\n");
                desc2.setText("\n\n");
                desc3.setText("\n\n");
                desc4.setText("\n\n");
                desc5.setText("\n\n");
                

                seekbar1.setLayoutParams(seekbarLLParams);
                seekbar2.setLayoutParams(seekbarLLParams);
                
                seekbar3.setLayoutParams(seekbarLLParams);
                seekbar4.setLayoutParams(seekbarLLParams);
                seekbar5.setLayoutParams(seekbarLLParams);
                seek1.setLayoutParams(seekbarLLParams);
                seek2.setLayoutParams(seekbarLLParams);
                seek3.setLayoutParams(seekbarLLParams);
                seek4.setLayoutParams(seekbarLLParams);
                seek5.setLayoutParams(seekbarLLParams);
                desc1.setLayoutParams(seekbarLLParams);
                desc2.setLayoutParams(seekbarLLParams);
                desc3.setLayoutParams(seekbarLLParams);
                desc4.setLayoutParams(seekbarLLParams);
                desc5.setLayoutParams(seekbarLLParams);
                
                spacer.setLayoutParams(seekbarLLParams);
                
                // Rows are added as gap, label, then slider, for each of the five features in
                // order.
                answerContainer.addView(desc1);
                answerContainer.addView(seek1);
                answerContainer.addView(seekbar1);

                answerContainer.addView(desc2);
                answerContainer.addView(seek2);
                answerContainer.addView(seekbar2);

                answerContainer.addView(desc3);
                answerContainer.addView(seek3);
                answerContainer.addView(seekbar3);

                answerContainer.addView(desc4);
                answerContainer.addView(seek4);
                answerContainer.addView(seekbar4);

                answerContainer.addView(desc5);
                answerContainer.addView(seek5);
                answerContainer.addView(seekbar5);

                break;


            case 1:
                questionText.setText("What is the Feature you like least or biggest issue you are having with the app?");
                // Only the text pages show the input; page 0 shows the answer container instead.
                answerInput.setVisibility(View.VISIBLE);
                answerInput.setHint("The thing I like LEAST about the app right now is...");


                // Typed text is sent on every change rather than on the button press, so the
                // latest text has already been sent when the user taps Next.
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Sends the whole current text with code 1415 each time, including an
                        // empty string after the field is cleared.
                        taskCompleteListener.onTaskComplete(s.toString(), 1415);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                answerInput.addTextChangedListener(textWatcher);
                // Action 1 reports this page index with code 1417, the same code as action 2.
                onClickListener = new QuestionnaireClickListener(this, position, 1);


                break;


            case 2:
                questionText.setText("What is the Feature you would most love to see in the app?");
                answerInput.setVisibility(View.VISIBLE);
                answerInput.setHint("The thing I would love to see included in the app is...");
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Code 1416 keeps this page's text apart from page 1's, which uses 1415.
                        taskCompleteListener.onTaskComplete(s.toString(), 1416);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                answerInput.addTextChangedListener(textWatcher);
                // Action 0 is the only action that reports code 1418; the last page pairs it with
                // the Finished label.
                onClickListener = new QuestionnaireClickListener(this, position, 0);
                buttonText = "Finished";
                break;
        }
        // Label and listener are applied once after the switch, so each branch only has to choose
        // them.
        nextButton.setText(buttonText);
        nextButton.setOnClickListener(onClickListener);

        //Report the current page position
        this.taskCompleteListener.onTaskComplete(position, 1409);
        // PagerAdapter expects instantiateItem to add the view to the container itself; the
        // returned view is the key later given to isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because the key object returned by instantiateItem is always the page
        // view.
        container.removeView((View) object);
    }
}
