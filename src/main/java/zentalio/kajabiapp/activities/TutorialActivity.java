/*
 * Shows a four-page tutorial pager with a circle indicator, a get-started button and a hidden
 * sign-in link, whose clicks go to TutorialClickListener actions 0 and 1. The pager adapter gets
 * its inflater, page texts and an ActivityTaskCompleteListener with action 6 before it is attached
 * to the ViewPager. Tracking consent is set to false when the screen is created.
 */
package zentalio.kajabiapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.TutorialViewPagerAdapter;
import zentalio.kajabiapp.misc.MyApplication;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

import me.relex.circleindicator.CircleIndicator;

import mellemex.kajabiui.customui.ZentalioButtonBlue;

@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity {

    public CircleIndicator pageIndicator;
    public ZentalioButtonBlue getStartedButton;
    public TextView signInTextView;

    public TutorialViewPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public TutorialActivity() {
    }

    @SuppressWarnings("SameParameterValue")
    public static Intent createIntent(Context context) {
        // Builds a plain intent with no extras for starting this screen.
        return new Intent(context, TutorialActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the view and build the pager adapter with its listener and texts
        setContentView(R.layout.activity_tutorial);
        OnTaskCompleteListener listener = new ActivityTaskCompleteListener(TutorialActivity.this, 6);

        // The adapter fields are filled before setAdapter, so pages created on attach already have
        // their texts and listener.
        pagerAdapter = new TutorialViewPagerAdapter();
        pagerAdapter.listener = listener;
        pagerAdapter.inflater = LayoutInflater.from(TutorialActivity.this);
        pagerAdapter.screen1Text = getString(R.string.pager_adapter_screen_1);
        pagerAdapter.screen2Text = getString(R.string.pager_adapter_screen_2);
        pagerAdapter.screen3Text = getString(R.string.pager_adapter_screen_3);
        pagerAdapter.screen4Text = getString(R.string.pager_adapter_screen_4);

        setScreenName("TutorialActivity");

        // Get our views
        RelativeLayout rootViewRl = findViewById(R.id.rootview_tutorial);
        RelativeLayout activityTutorialViewPagerLayout = findViewById(R.id.activity_tutorial_view_pager_layout);
        signInTextView = findViewById(R.id.activity_tutorial_signin_tv);
        viewPager = findViewById(R.id.activity_tutorial_view_pager);
        pageIndicator = findViewById(R.id.activity_tutorial_view_pager_indicator);
        getStartedButton = findViewById(R.id.activity_tutorial_signin_button);
        // Clearing the transformation method shows the get-started text as written rather than in
        // the theme's all-caps style.
        getStartedButton.setTransformationMethod(null);
        getStartedButton.setText(getString(R.string.get_started));
        getStartedButton.setEnabled(true);
        getStartedButton.setOnClickListener(new TutorialClickListener(TutorialActivity.this, 0));

        // onClick for sign in
        signInTextView.setOnClickListener(new TutorialClickListener(TutorialActivity.this, 1));
        // INVISIBLE hides the sign-in link while keeping its space in the layout.
        signInTextView.setVisibility(View.INVISIBLE);

        // Set up the viewpager
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        // The indicator's observer is registered on the adapter so that the dots follow later
        // changes to the page count.
        pagerAdapter.registerDataSetObserver(pageIndicator.getDataSetObserver());

        //Disallow tracking
        MyApplication.setTrackingConsent(false);
    }
}
