/*
 * Shows a three-page questionnaire in a ViewPager inside an untitled, transparent dialog that back
 * presses and outside taps cannot cancel, and the close icon dismisses it. Pages report button
 * presses through one OnTaskCompleteListener, which moves the pager one page forward or back.
 * onCreate also creates fresh maps for ratings, answers, options and selections, and seeds ratings
 * with keys 1 to 5.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.L;

import java.util.HashMap;

import mellemex.kajabiui.R;
import zentalio.kajabiapp.dialogutils.ZentalioBaseDialog;
import mellemex.kajabiui.pageradapters.ZentalioCustomPagerAdapter;

public class ZentalioQuestionnaireDialog extends ZentalioBaseDialog {

    public ZentalioCustomPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public String title, description;
    public QuestionnaireResponses responses;
    /**
     * Keys 1 to 5 are seeded with 0 in onCreate, so a lookup for them returns 0, not null, before
     * any rating is stored. The field is null until onCreate runs.
     */
    public HashMap<Integer, Integer> ratings;
    public HashMap<Integer, HashMap<String, String>> answers;
    public HashMap<Integer, String[]> optionsMap;
    public HashMap<Integer, Boolean[]> selections;
    public static final int DEFAULT_INDEX = 0;

    public static class QuestionnaireResponses{
    }

    public ZentalioQuestionnaireDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run before setContentView below. Failures are swallowed.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            L.m("ZentalioQuestionnaireDialog - 71");
        } catch (Exception e) {
        }
        L.m("ZentalioQuestionnaireDialog - 73");
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(R.layout.zentalio_questionnaire_dialog);
        L.m("ZentalioQuestionnaireDialog - 87");
        // Every onCreate replaces these maps, dropping anything held from a previous creation.
        this.answers = new HashMap<>();
        this.ratings = new HashMap<>();
        this.optionsMap = new HashMap<>();
        this.selections = new HashMap<>();
        this.responses = new QuestionnaireResponses();
        this.ratings.put(1, 0);
        this.ratings.put(2, 0);
        this.ratings.put(3, 0);
        this.ratings.put(4, 0);
        this.ratings.put(5, 0);


        // The callback reads viewPager, which is assigned only further down. This works because
        // pages can report presses only after setAdapter attaches them.
        final OnTaskCompleteListener listener = new OnTaskCompleteListener() {
            @Override
            public void onTaskComplete(Object object, int requestCode) {
                try {
                    //0 = next
                    //-1 = back
                    final Object[] keyObj = (Object[]) object;
                    // The payload must be an Object[] whose first element is an Integer. Null or
                    // another element type is ignored, while an empty array or a non-array throws
                    // and is logged below.
                    if(keyObj == null || !(keyObj[0] instanceof Integer)){
                        return;
                    }
                    final int index = (int) keyObj[0];
                    // Only 0 moves forward and any other integer moves back. ViewPager clamps the
                    // target, so back on page 0 and next on page 2 both stay put. Example: {0} on
                    // page 1 goes to page 2, while {-1} or {7} on page 1 goes to page 0.
                    if(index == 0){
                        //next
                        viewPager.setCurrentItem(
                                viewPager.getCurrentItem() + 1
                        );
                    } else {
                        //back
                        viewPager.setCurrentItem(
                                viewPager.getCurrentItem() - 1
                        );
                    }
                } catch (Exception e){
                    L.m("Failed to add the click");
                }
            }
        };

        final ZentalioCustomPagerAdapter adapter = new ZentalioCustomPagerAdapter();
        adapter.taskCompleteListener = listener;
        adapter.inflater = LayoutInflater.from(getContext());
        adapter.buttonTextColor = ContextCompat.getColor(getContext(), R.color.white);
        // Three pages, indexed 0 to 2.
        adapter.pageCount = 3;
        this.pagerAdapter = adapter;
        L.m("ZentalioQuestionnaireDialog - 149");

        L.m("ZentalioQuestionnaireDialog - 155");
        this.viewPager = (ViewPager) this.findViewById(R.id.zentalio_questionnaire_viewpager);
        ImageView imageView = (ImageView) findViewById(R.id.zentalio_questionnaire_close_x_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter is attached only after its listener, inflater and page count are set, so the
        // first pages created already see them.
        this.viewPager.setAdapter(this.pagerAdapter);
        L.m("ZentalioQuestionnaireDialog - 165");

        L.m("ZentalioQuestionnaireDialog - 79");
    }
}
