/*
 * Shows the topics of the current product as a scrolling list, or a no-data panel when there are
 * none. onCreate builds the adapter with the site accent colour, and onCreateView attaches it to
 * the RecyclerView. onResume asks the inherited topics view model to fetch topics. refreshData
 * subscribes topicsObserver to that view model's LiveData, and pauseUpdates unsubscribes it. The
 * observer sends each LOADING, SUCCESS or ERROR result either to the loading dialog or to
 * showTopics, which swaps between the two layouts.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.TopicsAdapter;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;

/**
 THIS FRAGMENT IS DEPRECATED.
 **/
@AndroidEntryPoint
@Deprecated
public class TopicsFragment extends Hilt_TopicsFragment {
    /**
     * Built once in onCreate, so it outlives the views; each onCreateView attaches it to the new
     * RecyclerView, and showTopics pushes fresh data into it.
     */
    public TopicsAdapter adapter;
    public boolean observing = false;
    public RelativeLayout dataLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public int accentColor;

    @Inject
    public TopicsFragment(){

    }

    /**
     * A null resource or status is ignored, and an ERROR is rendered as an empty list, so a failed
     * fetch shows the no-data panel rather than stale rows.
     */
    public final Observer<Resource<List<zentalio.kajabiapp.datamodels.dbmodels.Topic>>> topicsObserver = resource -> {
        if (resource != null && resource.status != null) {
            switch (resource.status){
                case LOADING:
                    dialogUtilitiesLink.setLoading(true);
                    break;
                case SUCCESS:
                    showTopics(this, resource.data);
                    break;
                case ERROR:
                    showTopics(this, null);
                    break;
            }
        }
    };

    /**
     * Needs the views from onCreateView, since it dereferences dataLayout and noDataLayout. Null
     * or empty input (for example zero topics) shows only noDataLayout and leaves the adapter's
     * previous rows untouched; a non-empty list replaces the adapter data and shows dataLayout.
     */
    public static void showTopics(TopicsFragment frag, List<zentalio.kajabiapp.datamodels.dbmodels.Topic> topics) {
        if (MiscUtilities.isNullOrEmpty(topics)) {
            frag.dataLayout.setVisibility(View.GONE);
            frag.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            frag.adapter.updateData(topics);
            frag.dataLayout.setVisibility(View.VISIBLE);
            frag.noDataLayout.setVisibility(View.GONE);
        }
        // Cleared in both branches, so the loading dialog never stays up once a SUCCESS or ERROR
        // arrives.
        frag.dialogUtilitiesLink.setLoading(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any parse failure falls back to the inherited blueColor, so accentColor is always
            // set before the adapter is built.
            accentColor = ColorUtilities.parseColor(ZentalioUtilities.getColorHex(context, R.color.wlColorAccent));
        } catch (Exception e) { accentColor = blueColor; }
        // The adapter must exist here, before onCreateView, which hands it to the RecyclerView.
        adapter = new TopicsAdapter(context, accentColor, new FragmentTaskCompleteHandler(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.topics_fragment, container, false);
        noDataLayout = rootView.findViewById(R.id.topics_fragment_no_data_layout);
        dataLayout = rootView.findViewById(R.id.topics_fragment_data_layout);
        RelativeLayout rootview = rootView.findViewById(R.id.rootview_topics_fragment);
        recyclerView = rootView.findViewById(R.id.topics_fragment_recyclerview);
        CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.topics_fragment_coordinator_layout);
        swipeRefreshLayout = rootView.findViewById(R.id.topics_fragment_swipe_refresh_layout);

        AppCompatTextView tv1 = rootView.findViewById(R.id.topics_fragment_no_data_tv1);
        AppCompatTextView tv2 = rootView.findViewById(R.id.topics_fragment_no_data_tv2);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this, 5));

        setRefreshTriggerDistance(swipeRefreshLayout);

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();
        // The request is flagged as not a swipe refresh; results reach the screen only while
        // topicsObserver is registered through refreshData.
        loadTopics(false);
    }

    @Override
    public void refreshData(){
        // The owner is the view lifecycle, so LiveData drops this observer by itself when the view
        // is destroyed; LiveData ignores a repeat call with the same observer and owner.
        topicsViewModel.topicsLiveData.observe(getViewLifecycleOwner(), topicsObserver);
        if (!observing){
            observing = true;
        }
    }

    @Override
    public void pauseUpdates(){
        // Removes the observer under any owner, so no results are rendered until refreshData runs
        // again.
        topicsViewModel.topicsLiveData.removeObserver(topicsObserver);
    }

    @Override
    public void onDestroy(){
        observing = false;
        super.onDestroy();
    }

    public void loadTopics(boolean isSwipeRefresh){
        // Combines the bearer token of the selected site, its id and the inherited productId into
        // one request on the view model.
        topicsViewModel.getTopics(SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, isSwipeRefresh);
    }
}
