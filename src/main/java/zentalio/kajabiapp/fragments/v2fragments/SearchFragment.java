/*
 * Searches posts within one product and shows the matches in a list. Text comes in through
 * setSearchText, which trims it and debounces it with a 200 ms Timer. The timer task then posts a
 * searchPosts call to the main thread. Results come back through postsViewModel.postsExtraResultK,
 * which is observed only between onResume and onStop. postsObserver toggles the small loading
 * overlay and passes the list to showResults, which updates the count header, the adapter and
 * which of two layouts is shown. A second observer, on an activity-scoped view model, reapplies
 * the accent color. Setup must run in lifecycle order: onAttach, onCreate, onCreateView,
 * onViewCreated, then onResume.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.PostsRecyclerAdapter;
import zentalio.kajabiapp.customui.ZentalioBottomNavBar;
import zentalio.kajabiapp.customui.SearchViewWithCancelButton;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.interfaces.BackOkToHandleListener;
import zentalio.kajabiapp.interfaces.BottomNavBarClickthroughListener;
import zentalio.kajabiapp.interfaces.CurrentPostListener;
import zentalio.kajabiapp.interfaces.CurrentProductListener;
import zentalio.kajabiapp.interfaces.ExpandAppBarListener;
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener;
import zentalio.kajabiapp.interfaces.KeyboardListener;
import zentalio.kajabiapp.interfaces.LogoutListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.interfaces.ToastPassthroughListener;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.DisplayManagerUtilities;
import zentalio.kajabiapp.utilities.GUIUtilities;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TimerUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

/**
 * Always lets the host handle back. On bottom-nav clicks it hides the keyboard unless a search
 * icon was chosen.
 */
@AndroidEntryPoint
public class SearchFragment extends Hilt_SearchFragment implements BackOkToHandleListener, LifecycleOwner,
                                                                   BottomNavBarClickthroughListener {

    /**
     * Hilt needs this no-argument constructor. displayManager is not set yet at this point, so it
     * must not be read here.
     */
    @Inject
    public SearchFragment() {

    }

    /**
     * Set in onAttach. onCreate and showResults read it, so both rely on onAttach having run
     * first.
     */
    public Context context;

    /**
     * Each host callback is set in onAttach only when the host context implements that interface;
     * otherwise it stays null.
     */
    public NavigateToFragmentListener navigateListener;
    public GetTheHostActivityListener hostActivityListener;
    public ToastPassthroughListener toastListener;
    public CurrentPostListener currentPostListener;
    public CurrentProductListener currentProductListener;
    public LogoutListener logoutListener;
    public KeyboardListener keyboardListener;
    public ExpandAppBarListener appBarListener;

    @Inject
    public DisplayManagerUtilities displayManager;

    /**
     * Comes from the wlColorAccent hex parsed in onCreate, or zentalioBlue if parsing throws. It
     * is given to the adapter and used to tint icons.
     */
    public int accentColor;

    public View dataTopLayout;
    public RelativeLayout dataLayout, preDataLayout;
    public RecyclerView dataRecyclerView;
    public AppCompatTextView resultCountView;

    public FrameLayout miniLoadingLayout;

    public SearchViewWithCancelButton searchView;

    /**
     * Read from the "tag_type_product_id" argument. A value of 0 means no product was given, and
     * onCreate then takes the host's current product id.
     */
    public long productId;
    /**
     * Holds the trimmed latest input. It is set to "" when the input is blank and left unchanged
     * when the input is null.
     */
    public String searchText;

    /**
     * At most one debounce timer is pending. It is replaced on every non-blank input and cancelled
     * in onDestroy.
     */
    public Timer searchTimer;

    /**
     * Both listeners are the same class and differ only in the integer passed in onCreate: 1 for
     * the adapter, 0 for the search view.
     */
    public SearchTaskCompleteListener resultsCallback;
    public SearchTaskCompleteListener searchCallback;

    public PostsRecyclerAdapter resultsAdapter;

    public PostsViewModel postsViewModel;
    public FragmentToFragmentViewModel fragmentViewModel;

    /**
     * Guards the commsObserver registration. That observer is bound to the activity rather than
     * the view, so without this flag each onResume would register it again.
     */
    public boolean observing = false;

    /**
     * A LOADING state shows the overlay. SUCCESS and ERROR both hide it and display whatever data
     * the Resource carries. For example, an ERROR with null data empties the list and, if
     * searchText is "cat", shows the no-results text for "cat". A null Resource is ignored.
     */
    public final Observer postsObserver = value -> {
        Resource resultsState = (Resource) value;
        if (resultsState != null) {
            if (resultsState.status == Resource.Status.LOADING) {
                setLoading(true);
            } else if (resultsState.status == Resource.Status.SUCCESS) {
                setLoading(false);
                showResults((List) resultsState.data);
            } else if (resultsState.status == Resource.Status.ERROR) {
                setLoading(false);
                showResults((List) resultsState.data);
            }
        }

    };

    /**
     * Only the ReloadColors action has an effect. After a 5 ms delay through
     * TimerUtilities.runDelayed, it pushes accentColor to the adapter and redraws every row. A
     * null object or null action does nothing, and any other action is scheduled but then ignored.
     */
    public final Observer commsObserver = new Observer() {
        @Override
        public void onChanged(Object value) {
            FragmentCommsObject result = (FragmentCommsObject) value;
            if (result != null) {
                if (result.action != null) {
                    TimerUtilities.runDelayed(() -> {
                        if (result.action == FragmentCommsObject.FragmentCommsActions.ReloadColors) {
                            // This reapplies the accentColor captured in onCreate; the color is
                            // not read again from resources.
                            resultsAdapter.setAccentColor(accentColor);
                            resultsAdapter.notifyDataSetChanged();
                        }
                    }, 5L);
                }
            }
        }
    };

    @Override
    public boolean isBackOkToHandle() {
        // Always true, so back presses are never held back by this fragment.
        return true;
    }

    /**
     * Posts to the main looper, so any thread may call it. The visibility change happens after the
     * current main-thread message finishes, not immediately.
     */
    public void setLoading(final boolean loading) {
        new android.os.Handler(Looper.getMainLooper()).post(
                () -> {
                    if(loading) {
                        miniLoadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        miniLoadingLayout.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Builds the header text from the list size. With 1 item it shows "1 " plus the singular
     * string, with 3 it shows "3 " plus the plural string. With 0 items and searchText "cat" it
     * shows the no-results string followed by " cat". With 0 items and blank text the header is
     * left as it was.
     */
    public void showResults(List data) {
        int resultCount = 0;
        if (!MiscUtilities.isEmpty(data)) {
            resultCount = data.size();
        }

        if (resultCount > 0) {
            if (resultCount == 1) {
                resultCountView.setText(String.format(Locale.getDefault(), "%d %s", resultCount, context.getString(R.string.result)));
            } else {
                resultCountView.setText(String.format(Locale.getDefault(), "%d %s", resultCount, context.getString(R.string.results)));
            }
        } else if (!StringUtilities.isBlank(searchText)) {
            // No Results
            resultCountView.setText(context.getString(R.string.no_results_found_for)
                                    + " " + searchText);
        }

        // A null or empty list is replaced by a new ArrayList, so the adapter never holds null.
        resultsAdapter.posts = MiscUtilities.isEmpty(data) ? new ArrayList<>() : data;
        resultsAdapter.notifyDataSetChanged();

        // Layout choice: a non-empty list shows the data layout. An empty list also shows the data
        // layout while the search field has focus, so the header stays visible. Otherwise the
        // pre-data placeholder is shown.
        boolean hasFocus = searchView.getSearchView().hasFocus();
        if (!MiscUtilities.isEmpty(data)) {
            preDataLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
        } else {
            if (hasFocus) {
                preDataLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            } else {
                preDataLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the context and picks up every listener interface that the host context implements.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        System.currentTimeMillis();

        try {
            Context hostContext = this.context;
            if(hostContext instanceof NavigateToFragmentListener) {
                navigateListener = (NavigateToFragmentListener) hostContext;
            }
            if(hostContext instanceof GetTheHostActivityListener) {
                hostActivityListener = (GetTheHostActivityListener) hostContext;
            }
            if(hostContext instanceof ToastPassthroughListener) {
                toastListener = (ToastPassthroughListener) hostContext;
            }
            if(hostContext instanceof CurrentPostListener) {
                currentPostListener = (CurrentPostListener) hostContext;
            }
            if(hostContext instanceof CurrentProductListener) {
                currentProductListener = (CurrentProductListener) hostContext;
            }
            if(hostContext instanceof LogoutListener) {
                logoutListener = (LogoutListener) hostContext;
            }
            if(hostContext instanceof KeyboardListener) {
                keyboardListener = (KeyboardListener) hostContext;
            }
            if(hostContext instanceof ExpandAppBarListener) {
                appBarListener = (ExpandAppBarListener) hostContext;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If the bottom-nav height dimension resolves to zero or less, displayManager applies
            // its default height with 40 percent. Any exception here is dropped so that creation
            // continues.
            int bottomNavBarHeight = (int) context.getResources().getDimension(R.dimen.bottom_nav_bar_height);
            if(bottomNavBarHeight <= 0) {
                float percent = 40.0f;

                displayManager.applyDefaultBottomNavHeight(percent);
            }
        } catch (Exception ignore) {
        }

        try {
            // Makes the window resize for the keyboard and ask for it to be shown. A failure, such
            // as having no host window, is ignored.
            getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                                           WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception ignore) {
        }

        int ZERO_VALUE = SiteUtilities.ZERO_VALUE;
        String wlColorBaseColorHex = ZentalioUtilities.getColorHex(context, R.color.wlColorBase);
        String wlColorAccentColorHex = ZentalioUtilities.getColorHex(context, R.color.wlColorAccent);

        int wlColorBase;
        // The theme hex may fail to parse. In that case base falls back to black and accent to
        // zentalioBlue.
        try {
            wlColorBase = ColorUtilities.parseColor(wlColorBaseColorHex);
        } catch (Exception ignore) {
            wlColorBase = ContextCompat.getColor(context, R.color.black);
        }

        // If the accent hex does not parse, zentalioBlue is used, so accentColor is always set
        // before the adapter is built below.
        try {
            accentColor = ColorUtilities.parseColor(wlColorAccentColorHex);
        } catch (Exception ignore) {
            accentColor = ContextCompat.getColor(context, R.color.zentalioBlue);
        }

        int colorBase = ContextCompat.getColor(context, R.color.wlColorBase);
        int colorAccent = ContextCompat.getColor(context, R.color.wlColorAccent);
        int Black = ContextCompat.getColor(context, R.color.black);
        int Red = ContextCompat.getColor(context, R.color.Red);
        int White = ContextCompat.getColor(context, R.color.white);
        int zentalioBlueColor = ContextCompat.getColor(context, R.color.zentalioBlue);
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
        int transparentColor = ContextCompat.getColor(context, R.color.Transparent);
        int semiTransparentColor2 = ContextCompat.getColor(context, R.color.SemiTransparent2);

        // The selected, heart and check mipmaps are tinted with the accent color here, before any
        // list row is created.
        ImageUtilities.tintImage(context, R.mipmap.selected, accentColor);

        ImageUtilities.tintImage(context, R.mipmap.heart_selected, accentColor);

        ImageUtilities.tintImage(context, R.mipmap.heart_unselected, accentColor);

        ImageUtilities.tintImage(context, R.mipmap.check, accentColor);

        // The search view gets the listener built with 0, and the adapter gets the one built with
        // 1.
        searchCallback = new SearchTaskCompleteListener(this, 0);
        resultsCallback = new SearchTaskCompleteListener(this, 1);

        // The adapter is created in onCreate rather than in onCreateView, so it outlives view
        // recreation; onCreateView only reattaches it.
        resultsAdapter = new PostsRecyclerAdapter(this.context, accentColor, resultsCallback);

        // Arguments may be absent. When the key is missing, Bundle.getLong returns 0, and the
        // host's current product id is used instead.
        Bundle args = getArguments();
        if(args != null) {
            productId = args.getLong("tag_type_product_id");
        }
        if(productId == 0L) {
            productId = currentProductListener.getCurrentProductId();
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and every view field is looked up here, so showResults and
        // setLoading need this to have run first.
        View view = inflater.inflate(R.layout.search_fragment, container, false);

        RelativeLayout rootLayout = view.findViewById(R.id.rootview_search_fragment);
        dataTopLayout = view.findViewById(R.id.search_fragment_data_top_tv_layout);

        resultCountView = view.findViewById(R.id.number_results_header_adapter_tv);

        searchView = view.findViewById(R.id.search_fragment_search_view);

        dataLayout = view.findViewById(R.id.search_fragment_data_layout);
        preDataLayout = view.findViewById(R.id.search_fragment_pre_data_layout);

        dataRecyclerView = view.findViewById(R.id.search_fragment_data_recyclerview);

        AppCompatImageView preDataIconView = view.findViewById(R.id.search_fragment_pre_data_iv);
        AppCompatTextView preDataTextView = view.findViewById(R.id.search_fragment_pre_data_tv);

        miniLoadingLayout = view.findViewById(R.id.search_fragment_mini_loading_icon_layout);
        ProgressBar miniLoadingIcon = view.findViewById(R.id.search_fragment_mini_loading_icon);

        // Starts with the data layout hidden until showResults decides which layout to show.
        dataLayout.setVisibility(View.GONE);

        dataRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataRecyclerView.setAdapter(resultsAdapter);

        // Input from the search view goes to searchCallback.
        searchView.setListener(searchCallback);

        return view;
    }

    /**
     * Removes the activity-bound observer, which would otherwise outlive this fragment. It also
     * cancels any pending debounce timer so no queued search fires afterwards.
     */
    @Override
    public void onDestroy() {
        fragmentViewModel.pushCommentEvents.removeObserver(commsObserver);
        observing = false;
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bound to the view lifecycle and removed again in onStop, so results are delivered only
        // while the fragment is visible. LiveData replays the latest value when the observer is
        // added back.
        postsViewModel.postsExtraResultK.observe(getViewLifecycleOwner(), postsObserver);

        if (!observing) {
            // Bound to the activity, not the view, so it keeps receiving while the view changes.
            // The flag keeps it to one registration.
            fragmentViewModel.pushCommentEvents.observe(requireActivity(), commsObserver);
            observing = true;
        }

        if (appBarListener != null) {
            appBarListener.expandAppBar();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The refresh request is made before the observer is detached. Any value it produces is
        // then delivered on the next onResume.
        postsViewModel.refreshIfRequested();

        // Hides the overlay so it is not left showing when the fragment comes back.
        setLoading(false);
        postsViewModel.postsExtraResultK.removeObserver(postsObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initiate the view models and pass them the listeners as needed:
        postsViewModel = new ViewModelProvider(this)
                .get(PostsViewModel.class);
        postsViewModel.logoutListener = logoutListener;

        // Scoped to the activity, so every fragment of that activity shares the same instance and
        // its events.
        fragmentViewModel = new ViewModelProvider(requireActivity())
                .get(FragmentToFragmentViewModel.class);
    }

    @Override
    public void onBottomNavIconClicked(ZentalioBottomNavBar.BottomNavIcons bottomNavIcon) {
        // Clicking either search icon leaves the keyboard as it is. Any other icon hides the
        // keyboard, but only when keyboardListener reports that it is showing.
        if (bottomNavIcon != ZentalioBottomNavBar.BottomNavIcons.b_search &&
            bottomNavIcon != ZentalioBottomNavBar.BottomNavIcons.b_community_search) {
            if (keyboardListener != null && keyboardListener.isKeyboardShowing()) {
                GUIUtilities.hideKeyboard(getHostActivity());
            }
        }
    }

    /**
     * Returns getActivity() while the fragment is added, and otherwise asks the host listener for
     * its activity.
     */
    public Activity getHostActivity() {
        if (isAdded()) {
            return getActivity();
        } else {
            return hostActivityListener.getHostActivity();
        }
    }

    /**
     * Null input is ignored. Blank input clears searchText but leaves any pending timer running.
     * For example, typing "cat " and then "  " within 200 ms sets the text to ""; the earlier
     * timer still fires, clears the header and sends no search.
     */
    public void setSearchText(String searchText) {
        if (searchText == null) {
            return;
        }

        if (StringUtilities.isBlank(searchText.trim())) {
            this.searchText = "";
            return;
        }

        this.searchText = searchText.trim();

        // Cancel the timer if it is currently running.
        if(searchTimer != null) {
            searchTimer.cancel();
        }

        // A new Timer is created each time because a cancelled Timer cannot schedule again. For
        // example, "c", "ca" and "cat" typed 100 ms apart produce one search for "cat", about 200
        // ms after the last keystroke.
        searchTimer = new Timer();
        searchTimer.schedule(new SearchTimerTask(), 200);
    }

    private class SearchTimerTask extends TimerTask {
        @Override
        public void run() {

            // The header is cleared on the main thread, because views may only be changed there.
            new Handler(Looper.getMainLooper()).post(() -> {
                if(StringUtilities.isBlank(searchText)) {
                    resultCountView.setText("");
                }
            });

            // This blank check happens on the timer thread. The posted lambda reads searchText
            // again when it runs, so it searches whatever text is current at that moment.
            if(!StringUtilities.isBlank(searchText)) {
                try {
                    // Exceptions are swallowed, so a failed search leaves the previous results on
                    // screen.
                    // The view model's sources are attached on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> postsViewModel.searchPosts(productId, searchText));
                } catch (Exception ignore) {
                }
            }
        }
    }

}
