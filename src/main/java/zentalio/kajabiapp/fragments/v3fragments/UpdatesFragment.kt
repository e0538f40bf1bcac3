/*
 * Shows a product's announcements in a swipe-to-refresh list and switches between a data layout
 * and an empty-state layout. Host callbacks are collected in onAttach and the adapter is built in
 * onCreate. onResume subscribes to the view model's productUpdates, calls loadUpdates and briefly
 * sets readMoreBlocked. Each LOADING, SUCCESS or ERROR emission goes through updatesObserver,
 * which toggles the progress dialog, stores the list in updates and calls refreshVisibility to
 * push it into the adapter. The activity-scoped feedEvents observer is attached once and removed
 * only in onDestroy.
 */
package zentalio.kajabiapp.fragments.v3fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.ResourceObserver2
import zentalio.kajabiapp.adapters.TaskCompleteRouter
import zentalio.kajabiapp.adapters.UpdatesAdapter
import zentalio.kajabiapp.interfaces.BackOkToHandleListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.interfaces.ProductAnnouncementListener
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

@AndroidEntryPoint
class UpdatesFragment : Hilt_UpdatesFragment(),
        BackOkToHandleListener, LifecycleOwner {

    companion object {
        /**
         * A null or empty list shows noDataLayout and hides dataLayout. Any other list is handed
         * to the adapter, which is then fully redrawn with notifyDataSetChanged.
         */
        private fun refreshVisibility(mFragment: UpdatesFragment) {
            if (mFragment.updates == null || mFragment.updates!!.isEmpty()) {
                mFragment.noDataLayout.visibility = View.VISIBLE
                mFragment.dataLayout.visibility = View.GONE
            } else {
                mFragment.noDataLayout.visibility = View.GONE
                mFragment.dataLayout.visibility = View.VISIBLE

                val tempAdapter = mFragment.updatesAdapter

                val tempUpdates = mFragment.updates
                if (!MiscUtilities.isNullOrEmpty(tempUpdates)) {
                    tempAdapter.updates = tempUpdates
                    tempAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Each listener is stored only if the host context implements that interface; otherwise it
     * stays null, and later calls made through ?. are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        localContext = context

        try {
            if (context is NavigateToFragmentListener) {
                navigateListener = context
            }

            if(context is DialogUtilitiesLink) {
                dialogListener = context
            }

            if (context is LogoutListener) {
                logoutListener = context
            }

            if (context is CurrentProductListener) {
                currentProductListener = context
            }

            if (context is ProductAnnouncementListener) {
                productAnnouncementListener = context
            }

        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // If the host is not a CurrentProductListener, productId keeps its default of 0.
            currentProductListener?.let {
                productId = it.getCurrentProductId()
            }
        }catch(e: Exception){}

        try {
            // The two soft-input flags are combined with a bitwise or, so the keyboard state and
            // the resize behaviour are both applied.
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE.or(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE))
        } catch(e: Exception){}

        // Starting from an empty list means refreshVisibility shows the empty-state layout until
        // real data arrives.
        updates = ArrayList()

        // The adapter is created once per fragment instance, not per view, so onCreateView only
        // reattaches it to the new RecyclerView.
        updatesAdapter = UpdatesAdapter(localContext, TaskCompleteRouter(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.updates_fragment, container,false)

        val rootView = view.findViewById<RelativeLayout>(R.id.rootview_updates_fragment)

        swipeRefresh = view.findViewById(R.id.updates_fragment_swipe_refresh_layout)
        noDataLayout = view.findViewById(R.id.updates_fragment_no_data_layout)
        dataLayout = view.findViewById(R.id.updates_fragment_data_layout)

        val updatesRecycler = view.findViewById<RecyclerView>(R.id.updates_fragment_recyclerview)
        // A pull calls loadUpdates; the spinner is cleared by updatesObserver once a SUCCESS or
        // ERROR result arrives.
        swipeRefresh.setOnRefreshListener {
            loadUpdates()
        }

        updatesRecycler.layoutManager = LinearLayoutManager(localContext)
        updatesRecycler.adapter = updatesAdapter
        // The pull distance is a quarter of the display height, truncated. For example, 2000
        // pixels gives 500.
        swipeRefresh.setDistanceToTriggerSync((0.25f * displayManager.heightPixels).toInt())

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updatesViewModelLazy.logoutListener = logoutListener
        currentProductListener?.let {
            productId = it.getCurrentProductId()
        }
        // Both layouts stay hidden until the first SUCCESS or ERROR result calls
        // refreshVisibility.
        noDataLayout.visibility = View.GONE
        dataLayout.visibility = View.GONE
    }

    override fun onDestroy() {
        // fragmentObserver is registered with the activity as lifecycle owner, so it is not
        // removed automatically with this fragment and must be detached here.
        fragmentViewModelLazy.feedEvents.removeObserver(fragmentObserver)
        fragmentObserverAttached = false
        readMoreTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // This registration is paired with the removal in onStop, so updates are observed only
        // between resume and stop.
        updatesViewModelLazy.productUpdates.observe(viewLifecycleOwner, updatesObserver)

        // The flag keeps fragmentObserver registered once across repeated resumes.
        if(!fragmentObserverAttached) {
            fragmentViewModelLazy.feedEvents.observe(requireActivity(), fragmentObserver)
            fragmentObserverAttached = true
        }

        loadUpdates()
        // Block read-more actions briefly after resuming
        readMoreBlocked = true
        // Cancelling the previous timer means only the most recent resume's 1250 ms window clears
        // the flag.
        if(readMoreTimer != null) readMoreTimer!!.cancel()
        readMoreTimer = Timer().apply { schedule(object: TimerTask() {
            override fun run() {
                readMoreBlocked = false
            }
        }, 1250) }
    }

    override fun onStop() {
        super.onStop()
        updatesViewModelLazy.productUpdates.removeObserver(updatesObserver)
    }

    override fun isBackOkToHandle(): Boolean {
        return true
    }

    /**
     * Combines the injected site id, the current productId and the selected site's bearer token.
     * The result arrives asynchronously through productUpdates.
     */
    internal fun loadUpdates() {
        updatesViewModelLazy.loadProductUpdates(siteIdUseCase.getSiteId(),
            productId, SelectedSiteSingleton.instance.bearerToken)
    }

    /**
     * LOADING shows the progress dialog. SUCCESS and ERROR hide it, stop the refresh spinner and
     * replace updates. Any other status is ignored.
     */
    private val updatesObserver = object : Observer<Resource<List<ProductAnnouncement>?>> {
        override fun onChanged(listResource: Resource<List<ProductAnnouncement>?>) {
            val productUpdatesResult = listResource.status

            if (productUpdatesResult == Resource.Status.LOADING) {
                dialogListener?.showProgressDialog(true)
            } else if (productUpdatesResult == Resource.Status.ERROR || productUpdatesResult == Resource.Status.SUCCESS) {
                dialogListener?.showProgressDialog(false)
                swipeRefresh.isRefreshing = false

                // On error the list is replaced with an empty one, so the empty-state layout
                // appears even if earlier data was shown.
                if (listResource.status == Resource.Status.ERROR) {
                    updates = ArrayList()
                    refreshVisibility(this@UpdatesFragment)
                    return
                }

                val tempList = listResource.data
                // A successful result with null data is treated the same as an empty list.
                if (tempList == null) {
                    updates = ArrayList()
                    refreshVisibility(this@UpdatesFragment)
                    return
                }

                updates = tempList
                refreshVisibility(this@UpdatesFragment)
            }
        }
    }

    private val fragmentObserver = ResourceObserver2(2)

    private lateinit var localContext: Context
    var navigateListener: NavigateToFragmentListener? = null
    private var logoutListener: LogoutListener? = null
    private var currentProductListener: CurrentProductListener? = null

    var productAnnouncementListener: ProductAnnouncementListener? = null


    private var dialogListener: DialogUtilitiesLink? = null

    @Inject
    lateinit var displayManager: DisplayManagerUtilities
    @Inject
    lateinit var bearerTokenUseCase: BearerTokenUseCase
    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase

    /**
     * viewModels() scopes this to the fragment. activityViewModels() below is shared with the host
     * activity and any other fragment that requests it.
     */
    private val updatesViewModelLazy: UpdatesViewModel by viewModels()
    val fragmentViewModelLazy: FragmentToFragmentViewModel by activityViewModels()

    /*
         Widgets :
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var noDataLayout: RelativeLayout
    private lateinit var dataLayout: RelativeLayout

    /*
         vars
     */
    private var updates: List<ProductAnnouncement>? = null
    /**
     * Created in onCreate. Its updates property is only replaced by refreshVisibility when the
     * list is non-empty.
     */
    private lateinit var updatesAdapter: UpdatesAdapter

    /**
     * Set when fragmentObserver is registered in onResume and cleared in onDestroy.
     */
    private var fragmentObserverAttached = false
    /**
     * Set to true on every onResume, then back to false by the timer 1250 ms later.
     */
    var readMoreBlocked = false
    private var readMoreTimer: Timer? = null
    /**
     * Refreshed from currentProductListener in onCreate and again in onViewCreated.
     */
    private var productId = 0L
}
