/*
 * Shows a post search screen: typed queries are debounced, searched for one product through
 * PostsViewModel, and shown as a counted list or a no-results header. onSearchTextChanged stores
 * the latest query in pendingQuery and restarts a 200 ms Timer. That Timer's PingTypingDelayTimer
 * turns on the spinner and calls searchPosts on the main thread. Results come back through
 * postsObserver, which is attached in onResume and removed in onStop, and showResults switches
 * between the pre-data and data layouts. onAttach must run before onCreate and onCreateView,
 * because they read the localContext and listeners it sets, and onCreateView needs the adapter
 * built in onCreate.
 */
package zentalio.kajabiapp.fragments.v3fragments

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.Timer

import javax.inject.Inject

import zentalio.consumer.common.ui.hideKeyboard
import zentalio.kajabiapp.activities.HostTaskCompleteListener
import zentalio.kajabiapp.adapters.PostsRecyclerAdapter
import zentalio.kajabiapp.customui.ZentalioBottomNavBar
import zentalio.kajabiapp.customui.SearchViewWithCancelButton
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.fragments.v3fragments.interfaces.ToastListener
import zentalio.kajabiapp.interfaces.BackOkToHandleListener
import zentalio.kajabiapp.interfaces.BottomNavBarClickthroughListener
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.TimerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), BackOkToHandleListener, LifecycleOwner, BottomNavBarClickthroughListener {

    /**
     * Set in onAttach and read by onCreate, onCreateView and showResults, so none of these may run
     * before attachment.
     */
    private lateinit var localContext: Context

    /**
     * Each listener stays null when the host context does not implement that interface.
     */
    var navigateListener: NavigateToFragmentListener? = null
    var toastListener: ToastListener? = null
    var currentPostListener: CurrentPostListener? = null
    private var currentProductListener: CurrentProductListener? = null
    private var logoutListener: LogoutListener? = null

    @Inject
    lateinit var displayManagerUtilities: zentalio.kajabiapp.utilities.DisplayManagerUtilities

    @Inject
    lateinit var primaryColorAsIntUseCase: zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase

    @Inject
    lateinit var siteIdUseCase: zentalio.consumer.common.site.access.SiteIdUseCase

    @Inject
    lateinit var bearerTokenUseCase: zentalio.consumer.common.site.access.BearerTokenUseCase

    private lateinit var dataLayout: RelativeLayout

    private lateinit var searchView: SearchViewWithCancelButton

    private lateinit var preDataLayout: RelativeLayout

    private lateinit var dataTopTvLayout: View

    private lateinit var dataRecyclerView: RecyclerView

    private lateinit var miniLoadingIconLayout: FrameLayout

    private lateinit var resultsHeaderTv: androidx.appcompat.widget.AppCompatTextView

    /**
     * Built in onCreate with code 0 and handed to the search view in onCreateView; the adapter
     * gets a separate instance built with code 1.
     */
    private lateinit var searchListener: SearchTaskCompleteListener
    /**
     * Zero means no product: the value comes from the arguments, else from the current product
     * listener, else it stays 0.
     */
    var productId: Long = 0

    /**
     * Replaced on every accepted text change, so at most one delayed search is pending at a time.
     */
    private var typingTimer: Timer? = null

    lateinit var adapter: PostsRecyclerAdapter

    val postsViewModel: PostsViewModel by viewModels()
    private val fragmentViewModel: FragmentToFragmentViewModel by activityViewModels()

    /**
     * Keeps onResume from registering the activity-scoped comms observer more than once per
     * fragment instance; onDestroy resets it.
     */
    private var isObservingComms = false

    /**
     * Latest non-blank query, read on the main thread by PingTypingDelayTimer and later by
     * showResults for the no-results header.
     */
    var pendingQuery: String? = null

    /**
     * LOADING and null resources are skipped, so the spinner stays on until a final resource
     * arrives; a final resource with null data still renders as zero results.
     */
    private val postsObserver = Observer<Resource<List<Post>>?> { resource ->
        if (resource != null && resource.status != Resource.Status.LOADING) {
            showMiniLoading(false)
            showResults(resource.data)
        }
    }

    private val commsObserver = Observer<FragmentCommsObject> { fragCommO ->
        if (fragCommO.action == null) return@Observer
        TimerUtilities.postDelayed(HostTaskCompleteListener(6, fragCommO, this@SearchFragment), 5)
    }

    fun onSearchTextChanged(query: String?) {
        if (query == null) return
        // Null or whitespace-only text returns early, so clearing the box keeps the previous query
        // and results on screen.
        if (query.trim { it <= ' ' }.isEmpty()) return
        pendingQuery = query
        // Typing "ab" and then "abc" 100 ms apart cancels the first timer, so only "abc" is
        // searched, 200 ms after the last change.
        typingTimer?.cancel()
        typingTimer = Timer()
        // The task runs on the Timer's own thread, which is why PingTypingDelayTimer posts its
        // work to the main looper.
        typingTimer!!.schedule(PingTypingDelayTimer(this@SearchFragment), 200)
    }

    fun showResults(dataResultsList: List<Post>?) {
        // Null and empty lists both count as 0 results.
        val numberResults: Int = if (MiscUtilities.isNullOrEmpty(dataResultsList)) 0 else dataResultsList!!.size

        if (numberResults > 0) {
            // The singular string is used only when there is exactly one hit: 1 uses the result
            // string and 3 uses the results string.
            resultsHeaderTv.text = String.format(
                Locale.getDefault(),
                "%d %s",
                numberResults,
                localContext.getString(if (numberResults == 1) zentalio.kajabiapp.R.string.result else zentalio.kajabiapp.R.string.results)
            )
        } else {
            // With zero results the header shows the no-results text followed by the query; with
            // no pending query the old header text is left unchanged.
            val queryCopy = pendingQuery
            if (!queryCopy.isNullOrEmpty()) {
                resultsHeaderTv.text = String.format(
                    Locale.getDefault(),
                    "%s %s",
                    localContext.getString(zentalio.kajabiapp.R.string.no_results_found_for),
                    queryCopy
                )
            }
        }
        // A fresh empty list replaces null, so the adapter never holds null; notifyDataSetChanged
        // redraws every row because the whole list is replaced.
        adapter.posts = if (MiscUtilities.isNullOrEmpty(dataResultsList)) ArrayList() else dataResultsList
        adapter.notifyDataSetChanged()

        // Focus decides the empty case: while the search box has focus the data layout stays
        // visible to show the no-results header, otherwise the pre-data layout comes back.
        val hasFocus = searchView.searchView.hasFocus()

        if (!MiscUtilities.isNullOrEmpty(dataResultsList)) {
            preDataLayout.visibility = View.GONE
            dataLayout.visibility = View.VISIBLE
        } else if (hasFocus) {
            preDataLayout.visibility = View.GONE
            dataLayout.visibility = View.VISIBLE
        } else {
            preDataLayout.visibility = View.VISIBLE
            dataLayout.visibility = View.GONE
        }
    }

    fun showMiniLoading(toShow: Boolean) {
        // Posting lets the timer thread and lifecycle callbacks call this from any thread; the
        // change takes effect on a later main-loop pass, even when called on the main thread.
        Handler(Looper.getMainLooper()).post {
            miniLoadingIconLayout.visibility = if (toShow) View.VISIBLE else View.GONE
        }
    }

    override fun handleBackOk(): Boolean {
        // Always returns true, whatever the fragment's state.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener is checked with is, so a host that implements only some of the interfaces
        // leaves the others null.
        localContext = context
        try {if (context is NavigateToFragmentListener) {navigateListener = context}} catch (e: Exception) {}
        try {if (context is ToastListener) {toastListener = context}}
        catch (e: Exception) {}
        try {if (context is CurrentPostListener) {currentPostListener = context}}
        catch (e: Exception) {}
        try {if (context is CurrentProductListener) {currentProductListener = context}}
        catch (e: Exception) {}
        try {if (context is LogoutListener) {logoutListener = context}}
        catch (e: Exception) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val h = localContext.getResources().getDimension(zentalio.kajabiapp.R.dimen.bottom_nav_bar_height)
            // toInt truncates, so any dimension under 1 px also counts as missing and the bottom
            // bar height falls back to 40.
            if (h.toInt() <= 0) { displayManagerUtilities.setBottomNavBarHeight(40f) }
        } catch (e: Exception) {}
        try {
            // Asks for the keyboard to show and for the window to resize around it.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } catch (e: Exception) {}

        // The accent colour is read as a hex string and parsed back to an int for the adapter.
        val colorAccent: String = ZentalioUtilities.getColorHex(localContext, zentalio.kajabiapp.R.color.wlColorAccent)

        searchListener = SearchTaskCompleteListener(this@SearchFragment, 0)
        val adapterListener: SearchTaskCompleteListener = SearchTaskCompleteListener(this@SearchFragment, 1)
        adapter = PostsRecyclerAdapter(localContext, ColorUtilities.parseColor(colorAccent), adapterListener)

        val args: Bundle? = getArguments()
        if (args != null) {
            // getLong returns 0 when the key is absent, which triggers the fallback below.
            productId = args.getLong("tag_type_product_id")
        }
        if (productId == 0L) {
            productId = currentProductListener?.getCurrentProductId() ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(zentalio.kajabiapp.R.layout.search_fragment, container, false)
        val rootView = root.findViewById<RelativeLayout>(zentalio.kajabiapp.R.id.rootview_search_fragment)
        dataTopTvLayout = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_data_top_tv_layout)
        resultsHeaderTv = root.findViewById(zentalio.kajabiapp.R.id.number_results_header_adapter_tv)
        searchView = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_search_view)
        dataLayout = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_data_layout)
        preDataLayout = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_pre_data_layout)
        dataRecyclerView = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_data_recyclerview)
        val preDataIv = root.findViewById<androidx.appcompat.widget.AppCompatImageView>(zentalio.kajabiapp.R.id.search_fragment_pre_data_iv)
        val preDataTv = root.findViewById<androidx.appcompat.widget.AppCompatTextView>(zentalio.kajabiapp.R.id.search_fragment_pre_data_tv)
        miniLoadingIconLayout = root.findViewById(zentalio.kajabiapp.R.id.search_fragment_mini_loading_icon_layout)
        val miniLoading = root.findViewById<ProgressBar>(zentalio.kajabiapp.R.id.search_fragment_mini_loading_icon)

        // The results layout starts hidden; showResults later decides which layout is visible.
        dataLayout.visibility = View.GONE
        dataRecyclerView.layoutManager = LinearLayoutManager(localContext)
        // The adapter was created in onCreate, which runs before this method.
        dataRecyclerView.adapter = adapter
        searchView.setListener(searchListener)

        return root
    }

    override fun onDestroy() {
        // The comms observer is tied to the activity rather than to this fragment, so it has to be
        // removed here or it would keep calling back into a destroyed fragment.
        fragmentViewModel.pushCommentEvents.removeObserver(commsObserver)
        isObservingComms = false
        // Cancelling here means a pending delayed search never runs after the fragment is gone.
        typingTimer?.cancel()
        typingTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This observer is tied to the view lifecycle and re-added on each resume; because onStop
        // removes it, a result that arrives while stopped is delivered as the latest value on the
        // next resume.
        postsViewModel.postsExtraResultK.observe(viewLifecycleOwner, postsObserver)
        if (!isObservingComms) {
            fragmentViewModel.pushCommentEvents.observe(requireActivity(), commsObserver)
            isObservingComms = true
        }
    }

    override fun onStop() {
        super.onStop()
        postsViewModel.refreshIfRequested()
        // The spinner is cleared here because a search still in flight can no longer reach
        // postsObserver once it is removed below.
        showMiniLoading(false)
        postsViewModel.postsExtraResultK.removeObserver(postsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onAttach, so the view model gets the host's logout listener, or null if the
        // host has none.
        postsViewModel.logoutListener = logoutListener
    }

    override fun onBottomNavIconClicked(icon: ZentalioBottomNavBar.BottomNavIcons?) {
        // Any other icon, null included, closes the keyboard; the two search icons leave it open.
        if (icon != ZentalioBottomNavBar.BottomNavIcons.b_search && icon != ZentalioBottomNavBar.BottomNavIcons.b_community_search) {
            hideKeyboardIfOpen()
        }
    }

    fun hideKeyboardIfOpen() {
        // Returns without doing anything when the fragment is not attached to an activity.
        val activity: FragmentActivity = this.activity ?: return
        val rootView = activity.findViewById<View>(android.R.id.content).rootView
        // rect receives the visible part of the window, so root height minus rect.bottom is the
        // covered strip; at density 2.75 the threshold is 275 px, so a 300 px strip counts as an
        // open keyboard.
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // The keyboard counts as open when more than 100dp of the window is covered
        if (rootView.height - rect.bottom > (100f * activity.resources.displayMetrics.density).toInt()) {
            val currentFocus = activity.currentFocus
            // The keyboard is closed through the focused view, so with no focused view nothing
            // happens.
            if (currentFocus != null) {
                hideKeyboard(activity, currentFocus)
            }
        }
    }

    companion object

}
