/*
 * Shows the update announcements for the selected product as a list with pull-to-refresh and an
 * empty-state layout. onAttach takes whichever listener interfaces the host context implements,
 * and onCreate builds the list and adapter. onViewCreated obtains a fragment-scoped
 * UpdatesViewModel and an activity-scoped FragmentToFragmentViewModel. onResume starts observing
 * productUpdates and requests a fresh load. updatesObserver turns each Resource into the items
 * list and calls updateViews to switch between the data and no-data layouts. Item taps return
 * through FragmentTaskCompleteHandler kind 2, which reads the resumed flag and listeners held
 * here.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.UpdatesAdapter;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.interfaces.BackOkToHandleListener;
import zentalio.kajabiapp.interfaces.CurrentProductListener;
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink;
import zentalio.kajabiapp.interfaces.ExpandAppBarListener;
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener;
import zentalio.kajabiapp.interfaces.KeyboardListener;
import zentalio.kajabiapp.interfaces.LogoutListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.interfaces.ProductAnnouncementListener;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

@AndroidEntryPoint
public class UpdatesFragment extends Hilt_UpdatesFragment implements BackOkToHandleListener, LifecycleOwner {
    /**
     * Host context saved in onAttach; onCreate uses it for resources and colors, and it is also
     * passed to the adapter and layout manager.
     */
    public Context context;
    /**
     * True once fragmentCommsObserver is registered on the activity-scoped feedEvents. It prevents
     * a second registration on later resumes and is cleared in onDestroy.
     */
    public boolean isObserving = false;
    /**
     * Set in onResume and cleared by refreshTimer 1250 ms later on the timer's own thread.
     * FragmentTaskCompleteHandler reads it when an announcement is tapped.
     */
    public boolean resumed = false;
    /**
     * Product whose updates are loaded. It is read from currentProductListener in onCreate and
     * again in onViewCreated, and stays 0 if the first read fails.
     */
    public long currentProductId;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout noDataLayout;
    public RelativeLayout dataLayout;
    public RecyclerView recyclerView;
    public NavigateToFragmentListener navigateListener;
    public GetTheHostActivityListener hostActivityListener;
    public LogoutListener logoutListener;
    public DialogUtilitiesLink dialogLink;
    public KeyboardListener keyboardListener;
    public CurrentProductListener currentProductListener;
    public ProductAnnouncementListener productAnnouncementListener;
    public ExpandAppBarListener appBarListener;
    public int ACCENT_COLOR;
    public UpdatesViewModel updatesViewModel;
    public FragmentToFragmentViewModel fragmentViewModel;
    /**
     * Current update list. updatesObserver replaces it rather than changing it in place, and
     * updateViews shares it by reference with the adapter.
     */
    public List items;
    public UpdatesAdapter adapter;
    /**
     * One timer is created per resume; the previous one is cancelled first, and onStop ends it.
     */
    public Timer refreshTimer;
    @Inject
    public DisplayManagerUtilities displayManager;

    @Inject
    public UpdatesFragment() {
    }

    /**
     * Each listener is assigned only when the host context implements that interface, so any
     * interface it does not implement leaves its field null.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        long startTime = System.currentTimeMillis();
        try {
            if (this.context instanceof NavigateToFragmentListener) {
                this.navigateListener = (NavigateToFragmentListener) this.context;
            }
            if (this.context instanceof GetTheHostActivityListener) {
                this.hostActivityListener = (GetTheHostActivityListener) this.context;
            }
            if (this.context instanceof DialogUtilitiesLink) {
                this.dialogLink = (DialogUtilitiesLink) this.context;
            }
            if (this.context instanceof LogoutListener) {
                this.logoutListener = (LogoutListener) this.context;
            }
            if (this.context instanceof CurrentProductListener) {
                this.currentProductListener = (CurrentProductListener) this.context;
            }
            if (this.context instanceof ProductAnnouncementListener) {
                this.productAnnouncementListener = (ProductAnnouncementListener) this.context;
            }
            if (this.context instanceof KeyboardListener) {
                this.keyboardListener = (KeyboardListener) this.context;
            }
            if (this.context instanceof ExpandAppBarListener) {
                this.appBarListener = (ExpandAppBarListener) this.context;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each guarded step swallows its own failure, so the later steps, including creating the list
     * and adapter, still run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Throws and is ignored when there is no CurrentProductListener; onViewCreated reads
            // the id again.
            currentProductId = currentProductListener.getCurrentProductId();
        } catch (Exception ignored) {
        }
        try {
            int navBarSize = (int) context.getResources().getDimension(R.dimen.bottom_nav_bar_height);
            if (navBarSize <= 0) {
                displayManager.dpToPx(40.0F);
            }
        } catch (Exception ignored) {
        }
        try {
            // Before the fragment is added, getActivity may return null, so the host activity
            // comes from hostActivityListener instead. ADJUST_RESIZE resizes the window for the
            // keyboard, and STATE_VISIBLE asks for the keyboard to be shown.
            Activity hostActivity = isAdded() ? getActivity() : hostActivityListener.getHostActivity();
            hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception ignored) {
        }
        String baseColor = ZentalioUtilities.getColorHex(context, R.color.wlColorBase);
        String accentColor = ZentalioUtilities.getColorHex(context, R.color.wlColorAccent);
        try {
            // If the white-label accent hex can't be parsed, the accent falls back to zentalioBlue.
            ACCENT_COLOR = ColorUtilities.parseColor(accentColor);
        } catch (Exception ignored) {
            ACCENT_COLOR = ContextCompat.getColor(context,R.color.zentalioBlue);
        }
        try {
            ColorUtilities.parseColor(baseColor);
        } catch (Exception ignored) {
            ContextCompat.getColor(context,R.color.black);
        }

        int wlBase = ContextCompat.getColor(context, R.color.wlColorBase);
        int wlAccent = ContextCompat.getColor(context, R.color.wlColorAccent);
        int black = ContextCompat.getColor(context, R.color.black);
        int red = ContextCompat.getColor(context, R.color.Red);
        int white = ContextCompat.getColor(context, R.color.white);
        int zentalioBlue = ContextCompat.getColor(context, R.color.zentalioBlue);
        int zentalioGrey1 = ContextCompat.getColor(context, R.color.zentalioGrey1);
        int zentalioLightGrey = ContextCompat.getColor(context, R.color.zentalioLightGrey);
        int zentalioLightGrey2 = ContextCompat.getColor(context, R.color.zentalioLightGrey2);
        int zentalioLightGrey3 = ContextCompat.getColor(context, R.color.zentalioLightGrey3);
        int zentalioBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioBlueStatusBar);
        int zentalioBlueLight = ContextCompat.getColor(context, R.color.zentalioBlueLight);
        int zentalioBlueLightStatusBar = ContextCompat.getColor(context, R.color.zentalioBlueLightStatusBar);
        int zentalioDarkerBlue = ContextCompat.getColor(context, R.color.zentalioDarkerBlue);
        int zentalioDarkerBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioDarkerBlueStatusBar);
        int zentalioDarkestBlue = ContextCompat.getColor(context, R.color.zentalioDarkestBlue);
        int zentalioDarkestBlueStatusBar = ContextCompat.getColor(context, R.color.zentalioDarkestBlueStatusBar);
        int Transparent = ContextCompat.getColor(context, R.color.Transparent);
        int SemiTransparent2 = ContextCompat.getColor(context, R.color.SemiTransparent2);
        ImageUtilities.getTintedDrawable(context, R.mipmap.selected, ACCENT_COLOR);
        ImageUtilities.getTintedDrawable(context, R.mipmap.heart_selected, ACCENT_COLOR);
        ImageUtilities.getTintedDrawable(context, R.mipmap.heart_unselected, ACCENT_COLOR);
        ImageUtilities.getTintedDrawable(context, R.mipmap.check, ACCENT_COLOR);
        // Starts empty so updateViews has a list before the first result arrives.
        items = new ArrayList();
        // Kind 2 sends adapter taps to the default branch of FragmentTaskCompleteHandler, which
        // opens a tapped announcement for token 7367 only while resumed is false.
        OnTaskCompleteListener taskCompleteListener = new FragmentTaskCompleteHandler(this, 2);
        adapter = new UpdatesAdapter(context, taskCompleteListener);
    }

    /**
     * Listens to feedEvents on the shared view model. Events arriving while the fragment is not
     * added are dropped, and both kinds of search submission expand the app bar.
     */
    public final Observer fragmentCommsObserver = new Observer<FragmentCommsObject>() {
        @Override
        public void onChanged(FragmentCommsObject commsObject) {
            if (!isAdded() || commsObject == null) {
                return;
            }
            if (commsObject.action == FragmentCommsObject.FragmentCommsActions.SearchSubmitted
                    || commsObject.action == FragmentCommsObject.FragmentCommsActions.SearchSubmittedWithHint) {
                appBarListener.expandAppBar();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.updates_fragment, container, false);
        RelativeLayout rootview = (RelativeLayout) view.findViewById(R.id.rootview_updates_fragment);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.updates_fragment_swipe_refresh_layout);
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.updates_fragment_nested_scrollview);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.updates_fragment_no_data_layout);
        dataLayout = (RelativeLayout) view.findViewById(R.id.updates_fragment_data_layout);
        AppCompatTextView tvNoData1 = (AppCompatTextView) view.findViewById(R.id.updates_fragment_no_data_tv1);
        AppCompatTextView tvNoData2 = (AppCompatTextView) view.findViewById(R.id.updates_fragment_no_data_tv2);
        recyclerView = (RecyclerView) view.findViewById(R.id.updates_fragment_recyclerview);
        // Pull-to-refresh gestures go to FragmentRefreshListener with kind 6.
        swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this, 6));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // pull distance that triggers a refresh: a quarter of the screen height
        if (swipeRefreshLayout == null) {
            return view;
        }
        // For example, a screenHeight of 2000 gives 500 pixels of pull before a refresh starts.
        int heightValue = (int) (displayManager.screenHeight * 0.25f);
        swipeRefreshLayout.setDistanceToTriggerSync(heightValue);

        return view;
    }

    /**
     * Maps each Resource from productUpdates. LOADING shows the loading dialog and returns before
     * items is touched, while ERROR and SUCCESS close the dialog. ERROR and a SUCCESS with null
     * data both reset items to an empty list, so the no-data layout shows. A SUCCESS with data
     * replaces items. Any other status changes nothing.
     */
    public final Observer updatesObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            Resource resource = (Resource) o;
            if (resource != null) {
                if (resource.status == Resource.Status.LOADING) {
                    dialogLink.showLoadingDialog(true);
                    return;
                }
                if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.SUCCESS) {
                    dialogLink.showLoadingDialog(false);
                }
                if (resource.status == Resource.Status.ERROR) {
                    items = new ArrayList();
                    updateViews(UpdatesFragment.this);
                    return;
                }
                if (resource.status == Resource.Status.SUCCESS) {
                    List updates = (List) resource.data;
                    if (updates == null) {
                        items = new ArrayList();
                        updateViews(UpdatesFragment.this);
                        return;
                    }
                    items = updates;
                    updateViews(UpdatesFragment.this);
                }
            }
        }
    };

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment. It receives the logout listener taken in onAttach, which may be
        // null.
        updatesViewModel = new ViewModelProvider(this).get(UpdatesViewModel.class);
        updatesViewModel.logoutListener = logoutListener;

        // Activity scope shares this instance with other fragments and handlers, such as
        // FragmentTaskCompleteHandler setting feedPostEvents.
        fragmentViewModel = new ViewModelProvider(requireActivity()).get(FragmentToFragmentViewModel.class);

        // Called without a null check, so the host context must implement CurrentProductListener
        // or this line throws.
        currentProductId = currentProductListener.getCurrentProductId();

        // Both layouts stay hidden until updateViews runs on the first ERROR or SUCCESS result.
        noDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This observe call runs on every resume and is paired with removeObserver in onStop, so
        // only one registration is active at a time. If productUpdates already holds a value,
        // LiveData delivers it at once, before the new load finishes.
        updatesViewModel.productUpdates.observe(getViewLifecycleOwner(), updatesObserver);
        if (!isObserving) {
            // This observer is bound to the activity, which outlives the fragment, so isObserving
            // keeps it from being added twice and onDestroy removes it.
            fragmentViewModel.feedEvents.observe(UpdatesFragment.this.requireActivity(), fragmentCommsObserver);
            isObserving = true;
        }
        String bearerToken = SelectedSiteSingleton.instance.bearerToken;
        // A fresh load is requested on every resume with the selected site id, the product id and
        // the bearer token.
        updatesViewModel.loadProductUpdates(SiteUtilities.getSelectedSiteId(), currentProductId, bearerToken);
        // item clicks are ignored while this is set
        resumed = true;
        // Cancelling the previous timer keeps an older task from clearing resumed too early. Once
        // 1250 ms pass, resumed is false again and taps open announcements.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                resumed = false;
            }
        }, 1250L);
        if (appBarListener != null) {
            appBarListener.expandAppBar();
        }
    }

    /**
     * Removes the activity-bound observer before teardown and resets the flag, so a later
     * registration starts clean.
     */
    @Override
    public final void onDestroy() {
        fragmentViewModel.feedEvents.removeObserver(fragmentCommsObserver);
        isObserving = false;
        super.onDestroy();
    }

    @Override
    public final boolean isBackOkToHandle() {
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the observe call in onResume.
        updatesViewModel.productUpdates.removeObserver(updatesObserver);
        // onResume creates a new timer, so its thread is ended here.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Static helper called by updatesObserver. It expands the app bar, shows noDataLayout for a
     * null or empty list, and otherwise shows dataLayout and hands the list to the adapter. For
     * example, after an ERROR result items is empty, so noDataLayout becomes visible and the
     * adapter keeps whatever it showed before.
     */
    public static void updateViews(UpdatesFragment fragment) {
        if (fragment.appBarListener != null) {
            fragment.appBarListener.expandAppBar();
        }
        if (MiscUtilities.isNullOrEmpty(fragment.items)) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.dataLayout.setVisibility(View.GONE);
        } else {
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.dataLayout.setVisibility(View.VISIBLE);
            UpdatesAdapter adapter = fragment.adapter;
            List items = fragment.items;
            if (!MiscUtilities.isNullOrEmpty(items)) {
                // The adapter receives the list reference itself, and notifyDataSetChanged redraws
                // every row.
                adapter.updates = items;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
