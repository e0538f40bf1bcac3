/*
 * Base for screens hosted in a collapsing app bar with a floating comment editor. setContentView
 * wraps every subclass layout inside the shared app-bar layout, so setUpToolbar, which must run
 * after it, can find the app bar, toolbar, bottom bar and editor views. setUpToolbar casts this to
 * MyHostActivity, so only that class or its subclasses may call it. It installs
 * CustomAppBarLayoutBehavior and an AppBarOffsetListener that turns scroll offsets into a 0-to-1
 * collapse fraction for the host. The FloatingETListener methods show, hide, fill and read the
 * editor, mostly returning false or null instead of throwing when a view is missing.
 */
package zentalio.kajabiapp.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mattprecious.telescope.TelescopeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customui.EditTextInputViewWithRoundedEdges;
import zentalio.kajabiapp.customui.ZentalioBottomNavBar;
import zentalio.kajabiapp.interfaces.FloatingETListener;
import zentalio.kajabiapp.interfaces.ToolbarListener;
import zentalio.kajabiapp.misc.CustomAppBarLayoutBehavior;
import zentalio.kajabiapp.utilities.AnimationUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

import mellemex.kajabiui.customui.ZentalioRoundedEdgeLayoutWithIcon;

@AndroidEntryPoint
public abstract class ToolbarToParentActivityAppBar extends ObservedActivity
        implements ToolbarListener, FloatingETListener {

    public static final int DEFAULT_APPBAR_VALUE = 0;

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public View collapsingView;
    public Toolbar toolbar;
    public ImageView backButton;
    public ImageView rightPlaceholderView;
    public RelativeLayout floatingEditLayout;
    public EditTextInputViewWithRoundedEdges floatingEditText;
    public ZentalioRoundedEdgeLayoutWithIcon roundedEdgeLayout;
    public ZentalioBottomNavBar bottomNavBar;

    public int totalScrollRange;

    public ValueAnimator offsetAnimator;

    public CustomAppBarLayoutBehavior appBarBehavior;

    @Override
    public final void setUpToolbar(String screenName) {
        // The screenName argument is ignored; the parent always receives the fixed name
        // MyHostActivity.
        super.setUpToolbar("MyHostActivity");

        //Retrieve the views
        CoordinatorLayout rootView = findViewById(R.id.toolbar_activity_base_rootview);
        appBarLayout = findViewById(R.id.products_app_bar_layout);
        collapsingToolbar = findViewById(R.id.toolbar_layout);
        collapsingView = findViewById(R.id.app_bar_collapsing_view);
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.app_bar_back_button);
        rightPlaceholderView = findViewById(R.id.app_bar_right_iv_placeholder);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);
        TelescopeLayout telescope = findViewById(R.id.telescope);
        bottomNavBar = findViewById(R.id.activity_main2_bottom_nav_bar);
        floatingEditText = findViewById(R.id.activity_main2_floating_et);
        roundedEdgeLayout = findViewById(R.id.products_rounded_edge_layout_with_icon);
        floatingEditLayout = findViewById(R.id.activity_main2_floating_et_layout);

        //Set click listeners for the toolbar
        setSupportActionBar(toolbar);
        if (backButton != null) {
            // This cast throws ClassCastException for any subclass that is not a MyHostActivity.
            MyHostActivity hostActivity = (MyHostActivity) this;
            backButton.setOnClickListener(new AppBarClickListener(hostActivity, 0));
            backButton.setOnLongClickListener(new ToolbarLongClickNoOpListener(hostActivity, 2));
        }
        if (rightPlaceholderView != null) {
            rightPlaceholderView.setOnClickListener(new AppBarClickListener((MyHostActivity) this, 1));
            rightPlaceholderView.setOnLongClickListener(new ToolbarLongClickNoOpListener(3));
        }
        if (collapsingToolbar != null) {
            //Defaults
            collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);

            // The collapsed title sits centered in the bar; the expanded one starts at the leading
            // edge, offset by titleMarginStart and titleMarginTop.
            collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
            collapsingToolbar.setExpandedTitleGravity(Gravity.START);
            collapsingToolbar.setExpandedTitleMarginStart(titleMarginStart);
            collapsingToolbar.setExpandedTitleMarginTop(titleMarginTop);

        }
        // -1 marks the range as not measured; the first offset callback measures it and starts
        // offsetAnimator, so calling setUpToolbar again repeats that once more.
        totalScrollRange = -1;
        appBarBehavior = new CustomAppBarLayoutBehavior(this, null);
        MyHostActivity host = (MyHostActivity) this;
        //Reports the collapse ratio of the app bar to the host activity
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(host));
        try {
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(appBarBehavior);
            appBarBehavior.scrollEnabled = true;
        } catch (Exception e) {
        }
        // The editor starts with its container GONE, so nothing shows until
        // setEditLayoutVisible(true).
        floatingEditText.setVisibility(View.VISIBLE);
        floatingEditLayout.setVisibility(View.GONE);
        floatingEditText.setLeftSideButtonEnabled(true);
        floatingEditText.getEditText().setTextColor(textColor);
        // getDimension returns pixels, hence the pixel unit.
        floatingEditText.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
        floatingEditText.getEditText().setHintTextColor(hintTextColor);
        floatingEditText.setETHint(getString(R.string.add_a_comment));
        // The editor button click uses AppBarClickListener code 2; image inserts report through
        // MyHostTaskListener code 6.
        floatingEditText.setButtonClickListener(new AppBarClickListener(host, 2));
        floatingEditText.setActivityForTedBottomPicker(this);
        floatingEditText.setImageInsertCallbackListener(new MyHostTaskListener(host, 6));
    }

    @Override
    public final void setRightIcon(int iconAsset) {

        try {
            // A null rightPlaceholderView also lands in the catch, so the call is a silent no-op
            // then.
            rightPlaceholderView.setImageResource(iconAsset);
        } catch (Exception e) {
            //Do nothing; asset wasn't found
        }
    }

    public final void setTitleColor(int color) {
        if (collapsingToolbar != null) {
            collapsingToolbar.setCollapsedTitleTextColor(color);
            // Every state, including the empty set that matches as the fallback, maps to the same
            // color, so the expanded title never changes color with press, focus or enabled state.
            collapsingToolbar.setExpandedTitleTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed},
                            {android.R.attr.state_enabled},
                            {android.R.attr.state_focused, android.R.attr.state_pressed},
                            {-android.R.attr.state_enabled},
                            new int[0]},
                    new int[]{color, color, color, color, color}));
        }
    }

    public final void setTitleText(String text) {
        if (text == null) {
            text = "";
        }
        // null becomes empty, then surrounding whitespace is trimmed; this needs toolbar_layout in
        // the layout, as collapsingToolbar is used directly.
        text = text.trim();
        collapsingToolbar.setTitle(text);
    }

    public void requestRefresh() {
        scheduleUpdate();
    }

    @Override
    public final void setEditLayoutVisible(boolean isVisible) {
        if (floatingEditText == null || floatingEditLayout == null) {
            return;
        }
        if (isVisible) {
            // Animates only on a real change: showing sets VISIBLE first so the slide-in is seen,
            // and a layout already VISIBLE is left alone.
            if (floatingEditLayout.getVisibility() != View.VISIBLE) {
                floatingEditLayout.setVisibility(View.VISIBLE);
                AnimationUtilities.animate(floatingEditLayout, Techniques.SlideInUp,
                        new SlideInEndListener(this));
            }
        } else {
            if (floatingEditLayout.getVisibility() != View.GONE) {
                // This branch never sets GONE itself; the layout stays visible while sliding out,
                // and any later change comes from SlideOutEndListener's runnable. A layout already
                // GONE is not animated.
                AnimationUtilities.animate(floatingEditLayout, Techniques.SlideOutDown,
                        new SlideOutEndListener(this));
            }
        }
    }

    @Override
    public final boolean isFloatingEditVisible() {
        // A missing layout counts as not visible.
        return !(floatingEditLayout == null) && floatingEditLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void setEditText(String text) {
        if (floatingEditText != null) {
            if (StringUtilities.isNullOrEmpty(text)) {
                floatingEditText.getEditText().setText("");
            } else if (text.contains("kjb-mention")) {
                //This needs to be set up
                floatingEditText.getEditText().setText("");
            } else {
                // Text is cleared before the append so the new text replaces the old rather than
                // extending it.
                floatingEditText.getEditText().setText("");
                floatingEditText.getEditText().append(text);
            }
            // The attached image is dropped only for null or empty text; text containing
            // kjb-mention clears the field but keeps the image.
            if (StringUtilities.isNullOrEmpty(text)) {
                floatingEditText.clearImage();
            }
        }
    }

    @Override
    public final void setEditHint(int hintStringRes) {
        if (floatingEditText != null) {
            try {
                // An unknown resource id makes getString throw; it is swallowed and the old hint
                // stays.
                floatingEditText.getEditText().setHint(getString(hintStringRes));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final boolean insertText(String mention) {
        try {
            // Any failure, including a null editor, is reported as false.
            floatingEditText.addMentionFromText(mention);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final boolean postComment(String aPITag) {
        // Null or empty tags return false without touching the editor.
        if (!StringUtilities.isNullOrEmpty(aPITag)) {
            try {
                floatingEditText.setTextWithMentions(aPITag);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public final void scheduleUpdate() {
        // Nothing is posted before the app bar exists; runOnUiThread runs the runnable at once
        // when already on the UI thread and queues it otherwise.
        if (!(appBarLayout == null)) {
            try {
                runOnUiThread(new AppBarExpandRunnable(this, 0));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final List getMentions() {
        try {
            // null on any failure, so callers must tell null apart from an empty list.
            return floatingEditText.getMentionsInET();
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public final String getText() {
        try {
            // As in getMentions, null stands for failure, including a missing editor.
            return floatingEditText.getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void setLeftButtonEnabled(boolean doEnable) {
        if (floatingEditText != null) {
            floatingEditText.setLeftSideButtonEnabled(doEnable);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Inflates the shared base layout with no parent, inflates the requested layout into its
        // activity_content container and attaches it, then sets the whole tree as content. The
        // cast requires the base layout's root to be a TelescopeLayout, and since this method is
        // final every subclass gets the wrapping.
        View vg = (TelescopeLayout) getLayoutInflater().inflate(
                R.layout.toolbar_activity_base_appbar, null);
        CoordinatorLayout coordinatorLayout = vg.findViewById(R.id.activity_content);
        getLayoutInflater().inflate(layoutResID, coordinatorLayout, true);
        super.setContentView(vg);
    }

    /**
     * Maps offsets to a collapse fraction, with verticalOffset running from 0 when expanded down
     * to -totalScrollRange when collapsed. With a range of 300, offset 0 gives 0f, -300 gives i =
     * 0 and so 1f, and -150 gives 150 / 300 = 0.5f.
     */
    static class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        public boolean wasFullyCollapsed;
        public final MyHostActivity host;

        public AppBarOffsetListener(MyHostActivity activity) {
            host = activity;
            wasFullyCollapsed = false;
        }

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            //Determine the total scroll range (once)
            if (host.totalScrollRange == -1) {
                // Measured on the first callback only; the animator then runs from 0 to the range
                // over 350 ms with deceleration, passing each value to
                // AppBarOffsetAnimatorListener with code 0.
                host.totalScrollRange = appBarLayout.getTotalScrollRange();
                try {
                    // If building the animator throws, the range is still stored, so later
                    // callbacks do not retry.
                    host.offsetAnimator = ValueAnimator.ofInt();
                    host.offsetAnimator.setInterpolator(new DecelerateInterpolator());
                    host.offsetAnimator.addUpdateListener(new AppBarOffsetAnimatorListener(host, 0));
                    host.offsetAnimator.setIntValues(0, host.totalScrollRange);
                    host.offsetAnimator.setDuration(350);
                    host.offsetAnimator.start();
                } catch (Exception e) {
                }
            }
            //Calculate the offset
            if (verticalOffset == 0) {
                //App bar is fully expanded
                host.onAppBarOffset(0f);
            } else {
                // The fraction branch runs only when verticalOffset is neither 0 nor
                // -totalScrollRange.
                final int i = host.totalScrollRange + verticalOffset;
                if (i == 0) {
                    //App bar is fully collapsed
                    host.onAppBarOffset(1f);
                } else {
                    //App bar is somewhere between collapsed and expanded
                    host.onAppBarOffset((float) Math.abs(verticalOffset) / (float) host.totalScrollRange);
                }
            }
            //Use this to determine that we're fully closed
            final int i = host.totalScrollRange + verticalOffset;
            // wasFullyCollapsed is true exactly while the bar sits at full collapse and drops back
            // to false on the first offset away from it.
            if (i == 0) {
                wasFullyCollapsed = true;
            } else {
                if (wasFullyCollapsed) {
                    wasFullyCollapsed = false;
                }
            }
        }
    }

    static class SlideInEndListener extends AnimatorListenerAdapter {
        public final ToolbarToParentActivityAppBar activity;

        public SlideInEndListener(ToolbarToParentActivityAppBar activity) {
            this.activity = activity;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // After the slide-in ends, posts ActivityUiRunnable with code 0 back to the UI thread.
            activity.runOnUiThread(new ActivityUiRunnable(this, 0));
        }
    }

    static class SlideOutEndListener extends AnimatorListenerAdapter {
        public final ToolbarToParentActivityAppBar activity;

        public SlideOutEndListener(ToolbarToParentActivityAppBar activity) {
            this.activity = activity;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Does the same for the slide-out, with code 1.
            activity.runOnUiThread(new ActivityUiRunnable(this, 1));
        }
    }
}
