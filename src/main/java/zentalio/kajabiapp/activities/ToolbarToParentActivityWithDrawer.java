/*
 * Gives ProductsActivity its collapsing app bar and drawer. The screen first calls setContentView,
 * which builds the view tree. initViews then finds the toolbar views, wires their listeners and
 * installs the app bar scroll behaviour. Because initViews looks up views made by setContentView
 * and uses collapsingToolbar without a null check, it must run after it. The casts to
 * ProductsActivity mean a subclass of any other type throws when initViews runs.
 */
package zentalio.kajabiapp.activities;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mattprecious.telescope.TelescopeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.interfaces.ToolbarListener;
import zentalio.kajabiapp.misc.CustomAppBarLayoutBehavior;

/**
 * Base activity with a collapsing toolbar app bar and a left drawer.
 * {@link #setContentView(int)} places the given layout inside the drawer base layout.
 */

@AndroidEntryPoint
public abstract class ToolbarToParentActivityWithDrawer extends ToolbarToParentActivity
        implements ToolbarListener {

    /**
     * Stays at -1 (DEFAULT_FLAG) until AppBarOffsetChangedListener records the real range on its
     * first callback.
     */
    public int totalScrollRange;
    /**
     * Created by AppBarOffsetChangedListener on that first callback and null until then.
     */
    public ValueAnimator offsetAnimator;
    /**
     * Package-private so that AppBarOffsetChangedListener compares against the same sentinel that
     * initViews assigns.
     */
    static final int DEFAULT_FLAG = -1;

    public DrawerLayout drawerLayout;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public View collapsingView;
    public Toolbar toolbar;
    public ImageView backButton;
    public ImageView rightPlaceholder;
    public TelescopeLayout telescopeLayout;
    public CustomAppBarLayoutBehavior appBarBehavior;

    @Override
    public final void initViews(String screenName) {
        super.initViews("ProductsActivity");

        CoordinatorLayout rootView = findViewById(R.id.toolbar_activity_base_rootview);
        drawerLayout = findViewById(R.id.drawer_layout);
        FrameLayout drawerLayoutFramelayout = findViewById(R.id.drawer_layout_framelayout);
        appBar = findViewById(R.id.products_app_bar_layout);
        collapsingToolbar = findViewById(R.id.toolbar_layout);
        collapsingView = findViewById(R.id.app_bar_collapsing_view);
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.app_bar_back_button);
        rightPlaceholder = findViewById(R.id.app_bar_right_iv_placeholder);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);
        telescopeLayout = findViewById(R.id.telescope);

        // Initialize the toolbar
        setSupportActionBar(toolbar);

        //Init onclicklisteners for the two buttons
        //Toolbar button click listener
        if (backButton != null) {
            // The back and right buttons go to ProductsClickListener actions 0 and 1; these casts
            // are outside any try, so they throw for a non-ProductsActivity.
            backButton.setOnClickListener(new ProductsClickListener((ProductsActivity) ToolbarToParentActivityWithDrawer.this, 0));
            backButton.setOnLongClickListener(new ToolbarLongClickNoOpListener((ProductsActivity) ToolbarToParentActivityWithDrawer.this, 4));
        }

        //right toolbar image button click listener
        if (rightPlaceholder != null) {
            rightPlaceholder.setOnClickListener(new ProductsClickListener((ProductsActivity) ToolbarToParentActivityWithDrawer.this, 1));
            rightPlaceholder.setOnLongClickListener(new ToolbarLongClickNoOpListener(5));
        }

        //Title appearance, gravity and margins
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        // The title uses the inherited titleMarginStart and titleMarginTop and sits at the start
        // when expanded, and it is centred when collapsed.
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setExpandedTitleGravity(Gravity.START);
        collapsingToolbar.setExpandedTitleMarginStart(titleMarginStart);
        collapsingToolbar.setExpandedTitleMarginTop(titleMarginTop);

        // Reset to the sentinel on each initViews, so the offset listener repeats its one-time
        // range capture.
        totalScrollRange = -1;
        appBarBehavior = new CustomAppBarLayoutBehavior(ToolbarToParentActivityWithDrawer.this, null);

        try {
            // The listener is added before the layout-params cast, so it stays registered even if
            // the params are not CoordinatorLayout params and the behaviour setup is abandoned.
            appBar.addOnOffsetChangedListener(new AppBarOffsetChangedListener((ProductsActivity) ToolbarToParentActivityWithDrawer.this));

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            layoutParams.setBehavior(appBarBehavior);
            appBarBehavior.scrollEnabled = true;

        } catch (Exception e) {
            //Do nothing
        }
    }

    public final void setRightImageResource(int resource) {
        try {
            // A missing rightPlaceholder or a bad resource id is swallowed, leaving the image
            // unchanged.
            rightPlaceholder.setImageResource(resource);
        } catch (Exception e) {
        }
    }

    public final void collapseAppBar() {
        if (appBar == null) {
            return;
        }
        // setExpanded(false) animates the collapse by default.
        appBar.setExpanded(false);
    }

    @SuppressLint("InflateParams")
    @Override
    public final void setContentView(int layoutId) {
        // Inflated without a parent because it becomes the window content itself, which is why
        // InflateParams is suppressed.
        TelescopeLayout fullView =
                (TelescopeLayout) getLayoutInflater().inflate(R.layout.toolbar_activity_with_drawer_base, null);
        CoordinatorLayout actContent = fullView.findViewById(R.id.activity_content);
        // attachToRoot true adds the screen's own layout as a child of activity_content inside the
        // base layout.
        getLayoutInflater().inflate(layoutId, actContent, true);
        super.setContentView(fullView);
    }
}
