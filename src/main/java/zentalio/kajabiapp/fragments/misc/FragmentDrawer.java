/*
 * Builds the navigation drawer's list and header. onCreate builds the adapter from the context
 * stored in onAttach. onCreateView binds the header, list and pull-to-refresh views. The host
 * activity calls setUpDrawer to supply the activity, display height and DrawerToggle. The refresh
 * listener, the header click and the trigger distance read the fields setUpDrawer sets, so its
 * timing relative to onCreateView matters. DrawerToggle reaches back through the activity to this
 * fragment's adapter when the drawer closes.
 */
package zentalio.kajabiapp.fragments.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import zentalio.consumer.common.flags.ExperimentationFlag;
import zentalio.consumer.settings.consumer.SettingsActivity;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.activities.ProductsActivity;
import zentalio.kajabiapp.adapters.AdapterNavDrawer;
import zentalio.kajabiapp.adapters.TaskCompleteRouter;
import zentalio.kajabiapp.interfaces.DrawerInteractionListener;

@AndroidEntryPoint
public class FragmentDrawer extends Hilt_FragmentDrawer implements DrawerInteractionListener, View.OnClickListener {

    // Variables and Members
    public AdapterNavDrawer adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ActionBarDrawerToggle toggle;
    public DrawerLayout drawerLayout;
    public Context context;
    /**
     * Stays null until setUpDrawer runs, which is why onClick checks it before use.
     */
    public ProductsActivity activity;
    public ImageView headerImage;
    public TextView rightText;
    /**
     * Set only by setUpDrawer. If onCreateView runs first it is still 0, and the trigger distance
     * falls back to the 500 floor.
     */
    public int displayHeight;


    // REGION: Standard Lifecycle Methods **************************************************************************************************************************
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onCreate uses it to build the adapter and its LayoutInflater. onAttach
        // always precedes onCreate, so it is set by then.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The adapter reports item events back to this fragment through this router.
        TaskCompleteRouter navDrawerListener = new TaskCompleteRouter(this, 3);
        AdapterNavDrawer adapter = new AdapterNavDrawer();
        adapter.context = this.context;
        adapter.listener = navDrawerListener;
        adapter.viewHolderMap = new HashMap<>();
        adapter.inflater = LayoutInflater.from(this.context);
        adapter.animationTechnique = Techniques.Pulse;
        adapter.itemsAnimated = true;
        adapter.lastAnimatedPosition = -101;
        // init() is called only after every adapter field above has been assigned.
        adapter.init();
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // Get View
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);

        // Recyclerview info
        View headerContainer = layout.findViewById(R.id.fragment_navigation_drawer_header);

        // Drawer element colors
        int listBackgroundColor = ContextCompat.getColor(this.requireActivity(), R.color.black);
        int headerTextColor = ContextCompat.getColor(this.requireActivity(), R.color.white);

        LinearLayout rootView = headerContainer.findViewById(R.id.rootview);
        this.recyclerView = layout.findViewById(R.id.fragment_navigation_drawer_recyclerview);
        this.swipeRefreshLayout = layout.findViewById(R.id.fragment_navigation_drawer_swiperefresh);

        // Nav header controls
        LinearLayout navHeader = headerContainer.findViewById(R.id.nav_header_main_rootview);
        this.headerImage = headerContainer.findViewById(R.id.nav_header_iv);
        TextView centerText = headerContainer.findViewById(R.id.nav_header_center_tv);
        this.rightText = headerContainer.findViewById(R.id.nav_header_right_tv);

        // INVISIBLE keeps the header's spacing. Its listener is still set below, but onClick does
        // nothing for this view.
        this.rightText.setVisibility(View.INVISIBLE);

        // Set click listeners as necessary
        this.rightText.setOnClickListener(this);
        this.headerImage.setOnClickListener(this);

        // Recyclerview configurations
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(this.adapter);
        ItemTouchHelper itemTouchHelper = this.adapter.itemTouchHelper;
        // An adapter may have no touch helper. touchHelperAttached records a successful attach,
        // and DrawerToggle.onDrawerClosed checks it before redrawing the list.
        if (itemTouchHelper != null && this.recyclerView != null) {
            itemTouchHelper.attachToRecyclerView(this.recyclerView);
            this.adapter.touchHelperAttached = true;
        }

        // Listen for pulling down to refresh
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is dismissed at once and the reload is left to the activity.
            // this.activity is read at pull time, so setUpDrawer must have run before the first
            // pull.
            this.swipeRefreshLayout.setRefreshing(false);
            this.activity.refreshContent();
        });

        // Make it so refreshing only triggered if pulled down enough to catch user's attention.
        this.swipeRefreshLayout.setDistanceToTriggerSync((int) (Math.max(this.displayHeight, 500) * 0.25f));

        return layout;
    }

    // #endregion


    // REGION: Utility Methods *************************************************************************************************************************************

    // Used to set up the drawer.
    public void setUpDrawer(ProductsActivity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, ProductsActivity activity, int displayHeight) {
        DrawerToggle toggle;
        this.displayHeight = displayHeight;
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toggle = toggle = new DrawerToggle(this, hostActivity, drawerLayout, activity, hostActivity, toolbar);
        this.drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar's drawer indicator to whether the drawer is currently open.
        this.toggle.syncState();

        // Posted rather than called directly, so the site list update runs after the current
        // main-thread work finishes.
        this.drawerLayout.post(() -> activity.updateDrawerSites(false));

    }

    /**
     * Handles clicks on the nav header views.
     *
     * @param view view clicked
     */
    @Override
    public void onClick(View view) {
        // A null view would crash on getId(), so the click is dropped.
        if (view == null) return;
        ProductsActivity productsActivity;

        switch (view.getId()) {
            case R.id.nav_header_right_tv:
                // Do nothing.
                break;

            case R.id.nav_header_iv:
                productsActivity = this.activity;
                if (productsActivity != null) {
                    DrawerLayout drawerLayout;
                    try {
                        // A failed lookup is treated like a missing drawer. Settings still open,
                        // only without closing the drawer first.
                        drawerLayout = (DrawerLayout) productsActivity.findViewById(R.id.drawer_layout);
                    } catch (Exception ignored) {
                        drawerLayout = null;
                    }
                    if (drawerLayout != null) {
                        try {
                            drawerLayout.closeDrawers();
                        } catch (NullPointerException ignored) {
                        }
                    }
                    // Open settings
                    Intent settingsIntent;
                    // The experimentation flag picks between two different SettingsActivity
                    // classes that share a simple name: the consumer settings one or the app's own
                    // one.
                    if (ExperimentationFlag.REBASE_ROOT.getEnabled()) {
                        Context context = productsActivity;
                        settingsIntent = new Intent((Context)context, SettingsActivity.class);
                    }
                    else {
                        settingsIntent = new Intent((Context) productsActivity, zentalio.kajabiapp.activities.SettingsActivity.class);
                    }
                    productsActivity.startActivity(settingsIntent);
                }
                break;
        }
    }
    // #endregion

    static class DrawerToggle extends ActionBarDrawerToggle {
       public final ProductsActivity activity;
       public final Toolbar toolbar;

       public DrawerToggle(FragmentDrawer fragmentDrawer, ProductsActivity hostActivity, DrawerLayout drawerLayout, ProductsActivity productsActivity, ProductsActivity toggleActivity, Toolbar toolbar) {
          super(hostActivity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
          this.activity = productsActivity;
          this.toolbar = toolbar;
       }

       @Override
       public void onDrawerClosed(View view) {
          super.onDrawerClosed(view);
          // The fragment is fetched from the activity on each close, and a null result skips the
          // redraw.
          FragmentDrawer drawer = activity.getDrawerFragment();
          if (drawer != null) {
             AdapterNavDrawer adapter = drawer.adapter;
             // The list is redrawn from the adapter's data only when a touch helper exists and was
             // attached in onCreateView.
             if (adapter.itemTouchHelper != null && adapter.touchHelperAttached) {
                adapter.notifyDataSetChanged();
             }
          }

       }

       @Override
       public void onDrawerSlide(View view, float slideOffset) {
          super.onDrawerSlide(view, slideOffset);
          Toolbar toolbar = this.toolbar;
          if (toolbar != null) {
             // Fades the toolbar to half opacity as the drawer opens. Example: offset 0 gives
             // alpha 1.0, 0.5 gives 0.75, and fully open (1.0) gives 0.5.
             toolbar.setAlpha(1.0F - slideOffset / 2.0F);
          }

       }
    }
}
