/*
 * Searches community posts and comments as the user types. scheduleSearch debounces input by 200
 * ms and hands off to runSearch on the main thread. runSearch calls searchCommunity on the view
 * model. refreshData subscribes resultsObserver to the view model's searchResults, which toggles
 * the loading overlay and passes data to showResults. showResults merges, tags and orders posts
 * and comments newest first, then updates the header, empty-state views and adapter. The shared
 * searchText is read only when a queued search fires, so the last text typed wins.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.CommunitySearchAdapter;
import zentalio.kajabiapp.customui.ZentalioBottomNavBar;
import zentalio.kajabiapp.customui.SearchViewWithCancelButton;
import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbrelationships.CommunitySearchResults;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.interfaces.BottomNavBarClickthroughListener;
import zentalio.kajabiapp.interfaces.KeyboardListener;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.responses.CombinedCommunitySearchResults;
import zentalio.kajabiapp.utilities.GUIUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TimerUtilities;
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel;

@Deprecated
@AndroidEntryPoint
public class CommunitySearchFragment extends Hilt_CommunitySearchFragment implements BottomNavBarClickthroughListener {


    @Inject
    public CommunitySearchFragment() {
    }

    // Variables and Members
    public CommunityTaskCompleteHandler searchListener;
    public SearchViewWithCancelButton searchView;

    public AppCompatTextView resultsHeaderText;
    public RecyclerView dataRecyclerView;
    public CommunitySearchAdapter adapter;
    public RelativeLayout dataLayout;
    public RelativeLayout preDataLayout;
    public FrameLayout loadingLayout;
    public RelativeLayout rootLayout;
    public View topLayout;

    /**
     * Holds at most one pending search, since each new query cancels the previous timer.
     */
    public Timer searchTimer;
    /**
     * The trimmed latest query, or empty after a blank one. runSearch reads it when the timer
     * fires, not when it was scheduled.
     */
    public String searchText;
    public long productId;

    /**
     * Guards the activity-scoped comms observer against double registration. It is set in
     * refreshData and cleared in onDestroy.
     */
    public boolean observing = false;

    // Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        searchListener = new CommunityTaskCompleteHandler(this, 0);
        CommunityTaskCompleteHandler adapterListener = new CommunityTaskCompleteHandler(this, 1);
        CommunitySearchAdapter searchAdapter = new CommunitySearchAdapter(context, adapterListener);
        searchAdapter.searchQuery = null;
        adapter = searchAdapter;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getLong yields 0 when the key is absent. So a fragment opened without
            // "tag_type_product_id" ends up with the current product's id from the check below.
            productId = arguments.getLong("tag_type_product_id");
        }
        if (productId == 0L) {
            productId = currentProductListener.getCurrentProductId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.community_search_fragment, parent, false);
        rootLayout = view.findViewById(R.id.rootview_community_search_fragment);
        topLayout = view.findViewById(R.id.community_search_fragment_data_top_tv_layout);
        resultsHeaderText = view.findViewById(R.id.number_results_header_adapter_tv);
        searchView = view.findViewById(R.id.community_search_fragment_search_view);
        dataLayout = view.findViewById(R.id.community_search_fragment_data_layout);
        preDataLayout = view.findViewById(R.id.community_search_fragment_pre_data_layout);
        dataRecyclerView = view.findViewById(R.id.community_search_fragment_data_recyclerview);
        AppCompatImageView preDataImage = view.findViewById(R.id.community_search_fragment_pre_data_iv);
        AppCompatTextView preDataText = view.findViewById(R.id.community_search_fragment_pre_data_tv);
        loadingLayout = view.findViewById(R.id.community_search_fragment_mini_loading_icon_layout);
        ProgressBar loadingIcon = view.findViewById(R.id.community_search_fragment_mini_loading_icon);
        // The results area stays hidden until showResults decides which layout to show.
        dataLayout.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Plain top-to-bottom order. Newest-first display comes from showResults reversing its
        // ascending sort.
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        dataRecyclerView.setLayoutManager(layoutManager);
        dataRecyclerView.setAdapter(adapter);
        searchView.setListener(searchListener);
        return view;
    }

    @Override
    public void onStop() {
        FeedAndCommentsViewModel viewModel = this.feedAndCommentsViewModel;
        // Marks any in-flight search exhausted and hides the loading overlay, so neither carries
        // over while the fragment is stopped.
        if (viewModel.isSearching) {
            viewModel.isSearchExhausted = true;
        }
        setLoading(false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The comms observer is bound to the activity, not this fragment, so it has to be removed
        // here; clearing the flag lets a new refreshData register it again.
        fragmentToFragmentViewModel.searchUpdates.removeObserver(actionObserver);
        observing = false;
        if (searchTimer != null) searchTimer.cancel();
        super.onDestroy();
    }

    // Utility Methods

    public void scheduleSearch(String query) {
        // A blank query only clears searchText and leaves any pending timer running. When it
        // fires, runSearch sees the empty text and returns, so the queued search is effectively
        // dropped.
        if (query == null) return;

        if (StringUtilities.isNullOrEmpty(query.trim())) {
            // If search bar is empty
            this.searchText = "";
            return;
        }
        // Search term is not just blank spaces
        this.searchText = query.trim();

        // Cancel any existing queued searches before making a new one
        if (searchTimer != null) searchTimer.cancel();

        // Create and schedule the queued search
        searchTimer = new Timer();
        // Fires on the Timer's thread and hands the search to the main thread (LiveData is set
        // there); searchText is read then, so the latest text is searched.
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Queued after 200 ms so if a new search is added before the 200 ms is up,
                // it will cancel this one and only do the new one so that it's more efficient.
                new Handler(Looper.getMainLooper()).post(() -> runSearch(CommunitySearchFragment.this));
            }
        }, 200L);
    }

    /**
     * Skips empty or whitespace-only text. Results come back through searchResults, which is
     * observed in refreshData.
     */
    public static void runSearch(CommunitySearchFragment fragment) {
        if (StringUtilities.isNullOrEmpty(fragment.searchText)) return;
        else if (StringUtilities.isNullOrEmpty(fragment.searchText.trim())) return;

        FeedAndCommentsViewModel viewModel = fragment.feedAndCommentsViewModel;
        // A search still running is flagged exhausted before the new one starts.
        if (viewModel.isSearching)
            // Stops any already-running search
            viewModel.isSearchExhausted = true;

        // Uses the selected site's id and the bearer token held by SelectedSiteSingleton. The
        // result arrives later through searchResults.
        viewModel.searchCommunity(
                SiteUtilities.getSelectedSiteId(),
                SelectedSiteSingleton.instance.bearerToken,
                fragment.searchText,
                fragment.productId);
    }

    public void showResults(CommunitySearchResults searchResults) {
        // Starts with an empty list, so getItems is non-null even when nothing matched.
        CombinedCommunitySearchResults combinedSearchResults = new CombinedCommunitySearchResults();
        combinedSearchResults.setItems(new ArrayList<>());

        List<CommunityPost> posts = null;
        List<CommunityComment> comments = null;

        if (searchResults != null) {
            posts = searchResults.getPosts();
            comments = searchResults.getComments();
        }

        if (MiscUtilities.isNullOrEmpty(comments) && MiscUtilities.isNullOrEmpty(posts)) {
            // Both posts and comments are null or empty
        } else {
            List<CommunityParentObject> combinedItems = new ArrayList<>();

            // Tag posts and add to output list
            if (!MiscUtilities.isNullOrEmpty(posts)) {
                for (CommunityPost post : posts) {
                    if (post == null) continue;

                    // Type tag 1 marks posts and 2 marks comments. It is written onto the result
                    // objects themselves.
                    post.setTypePostOrComment(1);
                    combinedItems.add(post);
                }
            }

            // Tag comments and add to output list
            if (!MiscUtilities.isNullOrEmpty(comments)) {
                for (CommunityComment comment : comments) {
                    if (comment == null) continue;

                    comment.setTypePostOrComment(2);
                    combinedItems.add(comment);
                }
            }

            combinedSearchResults.setItems(combinedItems);

            List sortedItems = combinedSearchResults.getItems();
            if (!MiscUtilities.isNullOrEmpty(sortedItems)) {
                // Sorts ascending by createdAt text, with null timestamps first. After the later
                // reverse, the newest result is first and null-timestamp items are last.
                Collections.sort(sortedItems, Comparator.comparing(CommunitySearchFragment::createdAt, Comparator.nullsFirst(Comparator.<String>naturalOrder())));
                combinedSearchResults.setItems(sortedItems);
            }

        }

        List<CommunityParentObject> items = combinedSearchResults.getItems();
        // Example: one post and two comments give numItems 3 and the header "3 results". One item
        // uses the singular string.
        final int numItems = MiscUtilities.isNullOrEmpty(items) ? 0 : items.size();

        // Format results header bar
        if (numItems > 0) {
            resultsHeaderText.setText(String.format(
                    Locale.getDefault(),
                    "%d %s",
                    numItems,
                    numItems == 1 ? context.getString(R.string.result)
                            : context.getString(R.string.results)));
        } else if (!StringUtilities.isNullOrEmpty(searchText)) {
            resultsHeaderText.setText(
                    context.getString(R.string.no_results_found_for) +
                            " " + searchText);
        }

        // Focus decides the empty state. While the field is focused, the empty list is shown
        // instead of the pre-search layout.
        final boolean preview = searchView.getSearchView().hasFocus();

        if (!MiscUtilities.isNullOrEmpty(items)) {
            // Reverse the sorted items
            Collections.reverse(items);

            preDataLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
        } else if (preview) { // Editing search
            preDataLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
        } else {
            preDataLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }

        adapter.searchQuery = searchText;
        // The adapter receives the same list instance that was sorted and reversed above.
        adapter.items = MiscUtilities.isNullOrEmpty(items) ? new ArrayList<>() : items;
        adapter.notifyDataSetChanged();
    }

    /** The server's creation time of a result; ISO-8601 text, so it sorts as a string. */
    public static String createdAt(Object item) {
        // Anything not a CommunityPost is cast to CommunityComment. The sort only ever passes
        // items built as posts or comments.
        return item instanceof CommunityPost ? ((CommunityPost) item).getCreatedAt() : ((CommunityComment) item).getCreatedAt();
    }

    public void setLoading(final boolean loading) {
        // Posted to the main looper so it can be called from any thread, including after onStop.
        new Handler(Looper.getMainLooper()).post(() -> loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE));
    }

    @Override
    public void refreshData() {
        if (!observing) {
            // Allow only one instance to observe at any given time
            fragmentToFragmentViewModel.searchUpdates.observe(requireActivity(), actionObserver);
            observing = true;
        }
        // Search results
        feedAndCommentsViewModel.searchResults.observe(getViewLifecycleOwner(), resultsObserver);
    }

    @Override
    public void pauseUpdates(){
        feedAndCommentsViewModel.searchResults.removeObserver(resultsObserver);
    }

    @Override
    public void onBottomNavIconClicked(ZentalioBottomNavBar.BottomNavIcons icons) {
        // When navigating to any icon other than the two search ones, the keyboard is hidden
        // twice. The direct InputMethodManager call's failures are ignored.
        if (icons != ZentalioBottomNavBar.BottomNavIcons.b_search
                && icons != ZentalioBottomNavBar.BottomNavIcons.b_community_search) {
            KeyboardListener keyboardListener = this.keyboardListener;
            if (keyboardListener != null && keyboardListener.isKeyboardShowing()) {
                GUIUtilities.hideKeyboard(getHostActivity());
                try {
                    ((InputMethodManager) context.getSystemService("input_method"))
                            .hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
            }
        }
    }
    // #endregion

    /*
     * Observes fragment comms actions and forwards them after a short delay.
     */
    public final Observer<FragmentCommsObject> actionObserver = update -> {
        if (update == null) return; // Something is wrong
        else if (update.action == null) return;

        // Forwards the action after a 5 ms delay through a mode-0 FragmentCommsTaskListener.
        TimerUtilities.runDelayed(new FragmentCommsTaskListener(0, this, update), 5L);
    };

    public final Observer<Resource<CommunitySearchResults>> resultsObserver = response -> {
        if (response == null) return;

        if (response.status == Resource.Status.LOADING) {
            setLoading(true);
        } else if (response.status == Resource.Status.SUCCESS) {
            setLoading(false);
            showResults(response.data);
        } else if (response.status == Resource.Status.ERROR) {
            setLoading(false);
            showResults(response.data);
        }
    };
    // #endregion
}
