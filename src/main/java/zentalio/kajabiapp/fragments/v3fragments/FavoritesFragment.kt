/*
 * Shows the favorite posts of one product in a pull-to-refresh list, or an empty-state layout when
 * there are none. onAttach picks up whichever callback interfaces the host implements. onCreate
 * builds the adapter and resolves the product id. onViewCreated starts the first load. Results
 * reach the list through LiveData observers on PostsViewModel, which onResume registers and onStop
 * removes. Removing a favorite goes through a confirmation dialog, and the unfavorite result
 * triggers a forced reload. A separate observer on the activity-scoped FragmentToFragmentViewModel
 * is registered once and stays until onDestroy.
 */
package zentalio.kajabiapp.fragments.v3fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.audioplayer.DialogClickListener
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.TaskCompleteRunnable
import zentalio.kajabiapp.adapters.FavoritesAdapter
import zentalio.kajabiapp.adapters.TaskCompleteRouter
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.fragments.v3fragments.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.interfaces.BackOkToHandleListener
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.utilities.TimerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

/**
 * Back handling is always accepted, because isBackOkToHandle returns true unconditionally.
 */
@AndroidEntryPoint
class FavoritesFragment :
    Hilt_FavoritesFragment(),
    BackOkToHandleListener, LifecycleOwner
    {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var noDataLayout: RelativeLayout
    lateinit var noDataCenterAnchor: View
    // These callbacks stay null unless the host context implements the matching interface in
    // onAttach; the data observers do nothing while dialogUtilitiesLink is null.
    var navigateToFragmentListener: NavigateToFragmentListener? = null
    var currentProductListener: CurrentProductListener? = null
    var logoutListener: LogoutListener? = null
    @JvmField
    var currentPostListener: CurrentPostListener? = null
    @JvmField
    var dialogUtilitiesLink: DialogUtilitiesLink? = null
    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper
    @Inject
    lateinit var displayManagerUtilities: DisplayManagerUtilities
    @Inject
    lateinit var bearerTokenUseCase: BearerTokenUseCase
    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase
    // Created in onCreate before favoritesAdapter, because the adapter takes it as its click
    // listener.
    lateinit var itemClickListener: TaskCompleteRouter
    lateinit var favoritesAdapter: FavoritesAdapter
    // Zero means no product was resolved; onCreate tries the arguments first and then the current
    // product.
    var productId: Long = 0L
    // Holds the confirmation dialog currently on screen so a later call can dismiss it; null when
    // none is held.
    var removeDialog: AlertDialog?= null
    // Guards commsObserver from being registered again on every onResume, since it is only removed
    // in onDestroy.
    private var isObservingComms = false

    // Each interface check is independent, so a host can supply any subset of the callbacks.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val start = System.currentTimeMillis()
        try {
            if (context is NavigateToFragmentListener) {
                this.navigateToFragmentListener = context
            }
            if(context is CurrentProductListener){
                this.currentProductListener = context
            }
            if(context is DialogUtilitiesLink){
                this.dialogUtilitiesLink = context
            }
            if(context is LogoutListener){
                this.logoutListener = context
            }
            if(context is CurrentPostListener){
                this.currentPostListener = context
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        try {
            if (context.resources.getDimension(R.dimen.bottom_nav_bar_height).toInt() <= 0) {
                this.displayManagerUtilities.convertDpToPixels(40f)
            }
        } catch (e: Exception) {
        }
        try {
            // Adjust resize with the keyboard hidden
            requireActivity().window.setSoftInputMode(20)
        } catch (e: Exception) {
        }
        val colorHex = ZentalioUtilities.getColorHex(
            context,
            R.color.wlColorAccent
        )
        var tintColor: Int
        // If the accent color hex cannot be parsed, zentalioBlue is used instead.
        try{
            tintColor = ColorUtilities.parseColor(colorHex)
        }catch (e: Exception){
            tintColor = ContextCompat.getColor(context, R.color.zentalioBlue)
        }

        // The router is built with this fragment and code 4, and the adapter forwards item clicks
        // to it.
        this.itemClickListener = TaskCompleteRouter(this@FavoritesFragment, 4)
        this.favoritesAdapter = FavoritesAdapter(
            context,
            tintColor,
            itemClickListener
        )

        // getLong returns 0 when the key is absent. For example, without arguments and with
        // currentProductListener null, productId stays 0L.
        val args = this.arguments
        if(args != null) {
            this.productId = args.getLong("tag_type_product_id")
        }
        if(this.productId == 0L){
            this.productId = this.currentProductListener?.getCurrentProductId() ?: 0L
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView = inflater.inflate(R.layout.favorites_fragment, container, false)
        val mViewRootview: CoordinatorLayout;
        val mMainLayout: RelativeLayout;
        val topText: AppCompatTextView;
        val botText: AppCompatTextView;
        mViewRootview = mView.findViewById(R.id.rootview_favorites_fragment)
        mMainLayout = mView.findViewById(R.id.favorites_fragment_main_layout)
        swipeRefreshLayout = mView.findViewById(R.id.favorites_fragment_swipe_refresh_layout)
        recyclerView = mView.findViewById(R.id.favorites_fragment_recycler_view)
        noDataLayout = mView.findViewById(R.id.favorites_fragment_no_data_layout)
        topText = mView.findViewById(R.id.favorites_fragment_no_data_top_tv)
        noDataCenterAnchor = mView.findViewById(R.id.favorites_fragment_no_data_center_anchor)
        botText = mView.findViewById(R.id.favorites_fragment_no_data_bottom_tv)

        //Set listeners and items
        swipeRefreshLayout.setOnRefreshListener {
            loadFavorites(true)
        }
        recyclerView.setAdapter(favoritesAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The pull distance is a quarter of the screen height; on a 2000 px tall screen a refresh
        // needs a 500 px pull.
        swipeRefreshLayout.setDistanceToTriggerSync(
            (this.displayManagerUtilities.screenHeight * 0.25f).toInt()
        )
        return mView
    }

    // Unregisters the activity-owned comms observer here, because the activity lifecycle would
    // keep it alive past this fragment. Resetting the flag lets a new instance register again.
    override fun onDestroy() {
        fragmentViewModel.drillDFeedCommentEvents
            .removeObserver(commsObserver)
        isObservingComms = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val vm = postsViewModel
        // Both observers use the fragment as owner and are removed in onStop, so each visible
        // period has one registration.
        vm.postsExtraResultK.observe(this@FavoritesFragment, favoritesDataObserver)
        vm.unfavoriteResult.observe(this@FavoritesFragment, favoriteUnfavoriteObserver)

        if (!isObservingComms) {
            // The activity is the owner here, so this observer keeps receiving events while the
            // fragment is stopped.
            fragmentViewModel.drillDFeedCommentEvents.observe(requireActivity(), commsObserver)
            isObservingComms = true
        }
    }

    override fun onStop() {
        super.onStop()
        this.postsViewModel.postsExtraResultK.removeObserver(favoritesDataObserver)
        this.postsViewModel.unfavoriteResult.removeObserver(favoriteUnfavoriteObserver)
    }

    // Ignores null events and events without an action. Otherwise it hands the event to a
    // TaskCompleteRunnable with code 5, scheduled through TimerUtilities with a delay argument of
    // 5.
    private val commsObserver = Observer<FragmentCommsObject?> { data: FragmentCommsObject? ->
        if (data == null || data.action == null) return@Observer
        TimerUtilities.runAfterDelay(
            TaskCompleteRunnable(
                5, data, this@FavoritesFragment
            ), 5
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The logout callback is handed to the view model before the first request is issued.
        postsViewModel.logoutListener = this.logoutListener
        loadFavorites(false)
    }

    // The bearer token and site id are read at call time, so every refresh uses the current values
    // together with the resolved productId.
    internal fun loadFavorites(forceRefresh: Boolean) {
        postsViewModel.loadFavoritePostsResults(
            bearerTokenUseCase(),
            siteIdUseCase.getSiteId(),
            productId,
            forceRefresh
        )
    }

    override fun isBackOkToHandle(): Boolean {
        return true
    }

    // postsViewModel is scoped to this fragment, while fragmentViewModel is shared through the
    // activity with other fragments.
    val postsViewModel: PostsViewModel by viewModels()
    private val fragmentViewModel: FragmentToFragmentViewModel by activityViewModels()

    // ERROR and SUCCESS are handled alike: loading stops and the list is rebuilt from result.data.
    private val favoritesDataObserver: Observer<Resource<*>?> =
        Observer { result ->
            if (result == null || this.dialogUtilitiesLink == null) {
                return@Observer
            }

            when (result.status) {
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    //update list
                    this.dialogUtilitiesLink?.setLoading(false)
                    try{
                        // If data is null or not a List, the cast throws and the catch shows the
                        // empty state. An error without data therefore ends in the no-data layout.
                        val posts = result.data as List<PostCategory>
                        updateFavoritesList(posts)
                    }catch (e: Exception){
                        updateFavoritesList(null)
                    }
                }
                Resource.Status.LOADING -> {
                    this.dialogUtilitiesLink?.setLoading(true)
                }
            }
        }

    // The empty state is shown in two cases: when the input is null or empty, and when header
    // building returns nothing.
    private fun updateFavoritesList(results: List<PostCategory>?){
        if(results == null || results.isEmpty()){
            // The adapter is cleared only in this branch. When only the headered list is empty,
            // the old items remain in the adapter while the RecyclerView is hidden.
            this.favoritesAdapter?.items = ArrayList()
            noDataLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }else{
            // Builds the adapter list from the categories with header entries added, using the
            // context and the database wrapper.
            val headerizedList = ZentalioUtilities.buildPostListWithHeaders(
                results,
                context,
                synchronousDBWrapper
            )
            if(headerizedList.isEmpty()){
                noDataLayout.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }else{
                noDataLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                this.favoritesAdapter?.items = headerizedList as List<Post>
            }
        }
    }

    // Whether unfavoriting succeeds or fails, the list is reloaded with forceRefresh set to true,
    // so it reflects the server state.
    private val favoriteUnfavoriteObserver: Observer<Resource<*>?> =
        Observer { result ->
            if (result == null || this.dialogUtilitiesLink == null) {
                return@Observer
            }

            when (result.status) {
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    this.dialogUtilitiesLink?.setLoading(false)
                    loadFavorites(true)
                }
                Resource.Status.LOADING -> {
                    this.dialogUtilitiesLink?.setLoading(true)
                }
            }
        }

    // With true and a non-null post, builds and shows a confirmation dialog. With false, dismisses
    // any held dialog. True with a null post does nothing.
    fun showRemoveConfirmation(
        showRemoveConfirmation: Boolean,
        post: Post?
    ) {
        if(showRemoveConfirmation){
            if (post != null) {
                //Show confirmation via dialog
                val context = requireContext()
                var removeString = context.getString(R.string.remove_item_from_favorites)
                val title = post.title
                // The title fills the format string. For example, a null or empty title
                // substitutes the this_item string instead.
                removeString = String.format(
                    removeString,
                    (if (title == null || title.isEmpty()) getString(R.string.this_item) else post.title)
                )
                // Dismisses and releases any earlier dialog first, so removeDialog only ever
                // refers to the newest one.
                showRemoveConfirmation(false, null)
                val builder = AlertDialog.Builder(context)
                builder.setCancelable(true)
                builder.setMessage(removeString)
                // On Yes, the post is handed to DialogClickListener with code 4 and this fragment,
                // which carries out the removal.
                builder.setPositiveButton(
                    R.string.yes, DialogClickListener(
                        4,
                        this@FavoritesFragment,
                        post
                    )
                )
                // On No, the dialog is dismissed and the stored reference is cleared.
                builder.setNegativeButton(R.string.no) { _, _ ->
                    showRemoveConfirmation(false, null)
                }
                val dialog = builder.create()
                dialog.show()
                removeDialog = dialog
            }
        }else{
            //Dismiss the dialog
            if (removeDialog != null) {
                // Dismissal happens only if the dialog is still showing, but the reference is
                // cleared in every case.
                if (removeDialog!!.isShowing) {
                    removeDialog!!.dismiss()
                }
                removeDialog = null
            }
        }
    }

    companion object
}
