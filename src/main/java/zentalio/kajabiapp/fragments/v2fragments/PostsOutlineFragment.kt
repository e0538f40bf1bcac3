/*
 * Shows a product's posts, grouped by category, as a course outline with a Resume or Get Started
 * action. onAttach collects callbacks from the host activity. onViewCreated reads the product and
 * wires pull-to-refresh, and onResume subscribes to the posts LiveData and to shared reload events
 * before calling loadPosts. Each result goes from PostsViewModel through postCategoriesObserver
 * into updateOutline, which either builds a CourseAdapter and sets the action button or shows the
 * no-data layout. The resumePostId set there is what onResumeOrGetStarted later opens.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.course.CourseAdapter
import zentalio.consumer.course.CourseAdapterItemDecoration
import zentalio.consumer.course.domain.CourseAdapterItemsUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.databinding.PostsOutlineFragmentBinding
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.interfaces.AppBarLinkListener
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.GetTheHostActivityListener
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.interfaces.ResumeOrGetStartedListener
import zentalio.kajabiapp.interfaces.RoundedEdgeLayoutListener
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.utilities.TimerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

@AndroidEntryPoint
class PostsOutlineFragment @Inject constructor()  : Hilt_PostsOutlineFragment(), ResumeOrGetStartedListener, AppBarLinkListener {
    /**
     * Set in onCreateView and read with !!, so any call that reaches it before the view is
     * inflated throws.
     */
    private var binding: PostsOutlineFragmentBinding? = null
    /**
     * Scoped to this fragment, so each fragment instance has its own postsResult.
     */
    private val postsViewModel : PostsViewModel by viewModels()
    /**
     * Scoped to the activity, so reload events posted by other fragments of the same activity
     * arrive here.
     */
    private val fragmentToFragmentViewModel : FragmentToFragmentViewModel by activityViewModels()

    /**
     * Assigned in onAttach, and the context?.let blocks in updateOutline read this copy.
     */
    private var context: Context? = null
    val localContext: Context get() = requireContext()
    /**
     * -1L means there is no post to open. updateOutline sets it and onResumeOrGetStarted reads it.
     */
    private var resumePostId = -1L
    private var product: Product? = null
    /**
     * Stops onResume from adding fragmentCommsObserver again on each resume. onDestroy resets it
     * together with removing the observer.
     */
    private var isObserving = false

    var isEmpty = false

    /**
     * Each of these listeners stays null when the host activity does not implement its interface,
     * and every call on them uses ?. so it is skipped.
     */
    private var navigateListener: NavigateToFragmentListener? = null
    private var hostActivityListener: GetTheHostActivityListener? = null
    private var roundedEdgeListener: RoundedEdgeLayoutListener? = null

    private var currentProductListener: CurrentProductListener? = null
    private var currentPostListener: CurrentPostListener? = null

    private var dialogUtilities: DialogUtilitiesLink? = null
    private var logoutListener: LogoutListener? = null

    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper

    @Inject
    lateinit var displayManager: DisplayManagerUtilities

    @Inject
    lateinit var bearerTokenUseCase: BearerTokenUseCase

    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase

    @Inject
    lateinit var courseAdapterItemsUseCase: CourseAdapterItemsUseCase

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    lateinit var courseAdapter: CourseAdapter

    val selectedItems: MutableSet<Post> = HashSet()

    /**
     * Maps each load state to UI work: LOADING shows the progress indicator. SUCCESS hands over
     * the categories, and ERROR hands over null, which updateOutline renders as the empty view.
     */
    private val postCategoriesObserver: Observer<Resource<List<PostCategory?>>> =
        Observer { resource ->
            resource?.let {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        // Show loading indicator
                        dialogUtilities?.showProgress(true, FragmentTypes.PostsOutlineFragment)
                    }

                    // Both finished states go through updateOutline, so its setLoading(false)
                    // clears the loading state whether or not the fetch worked.
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                updateOutline(it.data)
                            }

                            Resource.Status.ERROR -> {
                                updateOutline(null)
                            }

                            else -> {
                                // This shouldn't occur
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }

    /**
     * A null or empty list takes the else branch and shows the no-data layout. Otherwise it
     * colours and labels the rounded-edge action button, hides the list view and fills the
     * recycler view with course items.
     */
    private fun updateOutline(postCategories: List<PostCategory?>?) {
        val swipeRefreshLayout = binding!!.postsFragmentSwipeRefreshLayout
        val swipeRefreshLayoutNoData = binding!!.postsFragmentSwipeRefreshNoDataLayout
        // The == true comparison treats null the same as an empty list.
        if (postCategories?.isNotEmpty() == true) {
            isEmpty = false
            swipeRefreshLayoutNoData.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE

            roundedEdgeListener?.setRoundedEdges(true)
            val buttonColorNum = ColorUtilities.parseColor(ZentalioUtilities.getColorHex(context, R.color.wlColorAccent))
            var mRoundedEdgeButtonColor = buttonColorNum

            context?.let {
                // A parsed value of -100 is treated as no usable accent colour and falls back to
                // zentalioBlue.
                if (buttonColorNum == -100) {
                    mRoundedEdgeButtonColor = ContextCompat.getColor(it, R.color.zentalioBlue)
                }
                roundedEdgeListener?.setAccentColor(mRoundedEdgeButtonColor)
            }

            // The chosen post's id is kept for the action button, and shouldResume picks between
            // the Resume and Get Started labels.
            val potentialResumePost = ZentalioUtilities.findResumeOrStartPost(postCategories)
            resumePostId = potentialResumePost.postId
            val shouldResume = potentialResumePost.shouldResume
            context?.let {
                val buttonText = if (shouldResume) it.getString(R.string.resume) else it.getString(R.string.get_started)
                roundedEdgeListener?.setActionText(buttonText)
            }

            dialogUtilities?.setLoading(false)
            val recyclerView = binding!!.recyclerView
            recyclerView.visibility = View.VISIBLE
            // The recycler view replaces the plain list view whenever there is data to show.
            binding!!.postsFragmentListview.visibility = View.GONE
            // set the course adapter and recycler view
            context?.let {
                // A new adapter is built on every successful emission, replacing the previous one
                // and its items. Of the values set here, zentalioBlue and white are the final
                // indicator and text colours. indicatorColor starts at -100 and is replaced below
                // only by a usable accent colour.
                courseAdapter = CourseAdapter().apply {
                    indicatorColor = -100
                    defaultIndicatorColor = Color.WHITE
                    textColor = Color.WHITE

                    items = emptyList()
                    defaultIndicatorColor = ContextCompat.getColor(it, R.color.zentalioBlue)
                    textColor = ContextCompat.getColor(it, R.color.white)
                    // A tapped module opens its screen for the current product id, or -1L when no
                    // product listener is attached.
                    clickListener = CourseAdapter.OnClickListener { module ->
                        screenNavigation.navigate(ScreenNavigation.Destination.Module(currentProductListener?.getCurrentProductId() ?: -1L, module))
                    }
                }
            }

            val defaultBtnColor =
                ZentalioUtilities.getColorHex(context, R.color.wlColorAccent)
            // The accent colour reaches the indicator only when its hex string is non-empty and
            // parses to something other than -100.
            if (defaultBtnColor.isNotEmpty())
            {
                val tempColor =
                    ColorUtilities.parseColor(defaultBtnColor)
                if (tempColor != -100) {
                    courseAdapter.indicatorColor = tempColor
                    courseAdapter.notifyDataSetChanged()
                }
            }

            recyclerView.adapter = courseAdapter

            // Removing the previous decoration first keeps a single spacing decoration. Otherwise
            // each reload would add another 16dp of spacing on top of the old one.
            if (recyclerView.itemDecorationCount == 1) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(
                CourseAdapterItemDecoration(
                    displayManager.dpToPx(16f).toInt()
                )
            )


            // Submit the list of CourseAdapterItems to the adapter
            val newCourseAdapterItems = courseAdapterItemsUseCase(course = product?.title, postCategories)
            courseAdapter.items = newCourseAdapterItems
            // Rebinds the whole list after the items are replaced.
            courseAdapter.notifyDataSetChanged()

        } else {
            // The progress dialog is cleared here too, so a failed or empty load does not leave
            // the progress showing.
            dialogUtilities?.setLoading(false)
            // show the empty list content
            swipeRefreshLayoutNoData.visibility = View.VISIBLE
            swipeRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * Pull-to-refresh works only when the app bar offset is exactly 0f. An offset such as 0.3f
     * disables both refresh layouts, so dragging a partly collapsed bar does not start a reload.
     */
    override fun onAppBarOffsetChanged(offset: Float) {
        // setting this to true allows the user to retry loading
        binding!!.postsFragmentSwipeRefreshLayout.isEnabled = offset == 0f
        binding!!.postsFragmentSwipeRefreshNoDataLayout.isEnabled = offset == 0f
    }

    /**
     * Takes the host activity as each callback interface it implements. These checks cannot throw,
     * so the catch block has nothing to handle in practice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.context = context

        val testTime = System.currentTimeMillis()
        try {
            if (this.context is NavigateToFragmentListener) {
                navigateListener = this.context as NavigateToFragmentListener
            }
            if (this.context is GetTheHostActivityListener) {
                hostActivityListener = this.context as GetTheHostActivityListener
            }
            if (this.context is RoundedEdgeLayoutListener) {
                roundedEdgeListener = this.context as RoundedEdgeLayoutListener
            }
            if (this.context is CurrentProductListener) {
                currentProductListener = this.context as CurrentProductListener
            }
            if (this.context is CurrentPostListener) {
                currentPostListener = this.context as CurrentPostListener
            }
            if (this.context is DialogUtilitiesLink) {
                dialogUtilities = this.context as DialogUtilitiesLink
            }
            if (this.context is LogoutListener) {
                logoutListener = this.context as LogoutListener
            }
        }
        catch (e: Exception) {
        }
    }

    /**
     * No views are touched here. The listeners and sizes are set up in onViewCreated once binding
     * exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and binds its views
        binding = PostsOutlineFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * The comms observer is removed only here, because it is added with the activity as its owner
     * and would otherwise outlive this fragment.
     */
    override fun onDestroy() {
        fragmentToFragmentViewModel.drillDPostEvents.removeObserver(fragmentCommsObserver)
        isObserving = false
        super.onDestroy()
    }

    /**
     * The activity is the lifecycle owner, and LiveData gives a new observer the latest value at
     * once, so a cached result is drawn again straight away. onStop removes this observer, so each
     * resume adds it back.
     */
    override fun onResume() {
        postsViewModel.postsResult.observe(requireActivity(), postCategoriesObserver)

        if (!isObserving) {
            fragmentToFragmentViewModel.drillDPostEvents.observe(
                requireActivity(),
                fragmentCommsObserver
            )
            isObserving = true
        }

        // If the first loadPosts throws, it is tried once more. A second failure goes up to the
        // caller.
        try {
            loadPosts(false)
        } catch (e: Exception) {
            loadPosts(false)
        }
        super.onResume()
    }

    /**
     * Removing the posts observer here stops results from reaching updateOutline while the
     * fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        postsViewModel.postsResult.removeObserver(postCategoriesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read synchronously with the current product id. Its title labels the course items, and
        // a null product gives a null title.
        product = synchronousDBWrapper.getProduct(currentProductListener?.getCurrentProductId() ?: -1L)
        // Hands the logout callback to the view model before any load starts.
        postsViewModel.logoutListener = logoutListener

        // Stops the swipe spinner at once and requests fresh data. While the data loads, progress
        // is shown through dialogUtilities instead of the spinner.
        val swipeRefreshListener = { swipeRefreshLayout: SwipeRefreshLayout ->
            swipeRefreshLayout.isRefreshing = false
            loadPosts(true)
        }

        // the listener handles the swipe refresh control when the user drags down to refresh

        binding!!.postsFragmentSwipeRefreshLayout.setOnRefreshListener {
            swipeRefreshListener(binding!!.postsFragmentSwipeRefreshLayout)
        }
        // Both layouts share the same handler, so a refresh also works from the no-data screen.
        binding!!.postsFragmentSwipeRefreshNoDataLayout.setOnRefreshListener {
            swipeRefreshListener(binding!!.postsFragmentSwipeRefreshNoDataLayout)
        }

        // The pull distance needed is a quarter of the screen height. For example, a 2000 px tall
        // screen needs a 500 px drag.
        binding!!.postsFragmentSwipeRefreshLayout.setDistanceToTriggerSync(
            (displayManager.screenHeight * .25f).toInt()
        )
        binding!!.postsFragmentSwipeRefreshNoDataLayout.setDistanceToTriggerSync(
            (displayManager.screenHeight * .25f).toInt()
        )
    }

    /**
     * Opens the post chosen in updateOutline. Nothing happens when no post was chosen or when the
     * post is no longer in the local database.
     */
    override fun onResumeOrGetStarted() {
        if (resumePostId != -1L) {
            val resumePost = synchronousDBWrapper.getPost(resumePostId)
            resumePost?.let {
                currentPostListener?.setCurrentPost(resumePost)
                navigateListener?.navigateTo(FragmentTypes.PostFragment)
            }
        }
    }

    /**
     * Reacts to events that other fragments send through the shared view model. Events with a null
     * action are dropped, and the rest are handled after a delay of 5 through TimerUtilities.
     */
    private val fragmentCommsObserver =
        Observer { fragmentCommsObject: FragmentCommsObject? ->
            if (fragmentCommsObject?.action == null) return@Observer
            // handle the action after a short delay
            TimerUtilities.schedule({
                // The three reload actions all trigger a fresh fetch, and any other action is
                // ignored.
                when (fragmentCommsObject.action) {
                    FragmentCommsObject.FragmentCommsActions.ReloadPost,
                    FragmentCommsObject.FragmentCommsActions.ReloadColors,
                    FragmentCommsObject.FragmentCommsActions.ReloadProduct -> loadPosts(true)
                    else -> {
                    }
                }
            }, 5)
        }

    /**
     * Shows the progress dialog and asks the view model for posts using the bearer token, the site
     * id and the current product id (-1L without a product listener). The result returns through
     * postsResult to postCategoriesObserver. onResume passes false for freshData, while
     * pull-to-refresh and reload events pass true.
     */
    fun loadPosts(freshData: Boolean) {
        dialogUtilities?.showProgress(true, FragmentTypes.PostsOutlineFragment)
        postsViewModel.getPosts(bearerTokenUseCase(), siteIdUseCase.getSiteId(), currentProductListener?.getCurrentProductId() ?: -1L, freshData)
    }
}
