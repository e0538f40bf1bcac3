/*
 * Drives one lesson post from the host's chosen post to the screen. reloadAll and navigateToPost
 * settle postId and productId, bind any copy already held at once through bindPost, then start
 * repository requests. Each request's LiveData is observed against the view lifecycle, and the
 * previous one for the same slot is dropped first so only the newest answer is handled. Comments
 * are fetched page by page into commentsData, and showComments replaces or appends according to
 * commentsFetchCount. The composer, favourite and completion actions each send a request to the
 * server and observe its answer.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import zentalio.kajabiapp.R
import zentalio.kajabiapp.adapters.CommentsAdapter
import zentalio.kajabiapp.datamodels.dbmodels.Comment
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.miscenums.VideoSpeedOptions
import zentalio.kajabiapp.datamodels.misc.CaptionsSRTObject
import zentalio.kajabiapp.datamodels.misc.CommentVisibility
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper
import zentalio.kajabiapp.interfaces.BackHitListener
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.ExpandAppBarListener
import zentalio.kajabiapp.interfaces.FloatingETListener
import zentalio.kajabiapp.interfaces.FloatingETListenerSimple
import zentalio.kajabiapp.interfaces.MediaUtilsListener
import zentalio.kajabiapp.interfaces.OpenUrlListener
import zentalio.kajabiapp.interfaces.RotateScreenListener
import zentalio.kajabiapp.interfaces.SingleRightIconToolbarListener
import zentalio.kajabiapp.interfaces.SnackbarLink
import zentalio.kajabiapp.interfaces.ToastPassthroughListener
import zentalio.kajabiapp.interfaces.TriggerDownloadListener
import zentalio.kajabiapp.interfaces.TriggerUploadListener
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.utilities.SharedPrefs
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

/**
 * The lesson screen of the legacy host: video, title and body of one post, its comments, mark
 * complete, favourite (the toolbar's star) and previous/next. Results arrive through PostFragmentObserver (by callback type),
 * player events through PostFragmentCallback, taps through the click listeners beside it.
 */
@AndroidEntryPoint
class PostFragment : Hilt_PostFragment(), FloatingETListenerSimple, SingleRightIconToolbarListener {

    /**
     * Stays Unknown until the composer is opened; submitReply sets it to Comment or Reply.
     */
    enum class CreateCommentType { Unknown, Comment, Reply, Edit }

    /** The player views of the top video layout and their play buttons. */
    inner class PlayerController(root: View) {
        @JvmField val playerView: PlayerView = ViewCompat.requireViewById(root, R.id.post_fragment_player_view)
        val castControlView: PlayerControlView = ViewCompat.requireViewById(root, R.id.post_fragment_cast_controller_view)
        /**
         * Looked up by media3's play/pause id inside the player's controls; it is null when the
         * layout has no such button, which bindPlayButton tolerates.
         */
        val exoPlayButton: ImageButton? = playerView.findViewById(androidx.media3.ui.R.id.exo_play_pause)
        val castPlayButton: ImageButton? = castControlView.findViewById(androidx.media3.ui.R.id.exo_play_pause)
        /**
         * The listener last bound to each button, kept so a rebind can remove it from the player.
         */
        var exoPlayButtonListener: Player.Listener? = null
        var castPlayButtonListener: Player.Listener? = null
        var isListening = false

        fun getPlayerView(): PlayerView = playerView

        fun getControlView(): PlayerControlView = castControlView

        /** Keeps the button in step with the player; the previous listener on it is dropped. */
        fun bindPlayButton(player: Player, button: ImageButton?, listener: Player.Listener?): Player.Listener? {
            // Removal comes first, so even a null button detaches the old listener before
            // returning null.
            listener?.let { player.removeListener(it) }
            button ?: return null
            val fresh = PlayerControllerListener(this@PostFragment, button, button, player)
            player.addListener(fresh)
            isListening = true
            // Identity check: any button other than exoPlayButton is recorded as the cast button's
            // listener.
            if (button === exoPlayButton) exoPlayButtonListener = fresh else castPlayButtonListener = fresh
            return fresh
        }

        fun attachToLayout() {
            // The player is attached even when there is no video; only the container's visibility
            // depends on the url.
            playerView.player = videoHelper.player
            post_fragment_top_video_layout.visibility = if (isMediaAvailable) View.VISIBLE else View.GONE
        }

        fun clearArtwork() {
            playerView.defaultArtwork = null
        }
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper

    @Inject
    lateinit var displayUtilities: DisplayManagerUtilities

    @Inject
    lateinit var coreRepository: CoreRepository

    @Inject
    lateinit var exoplayerVideoHelper: ExoplayerVideoHelper

    /**
     * Short aliases over the injected fields; reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    val prefs get() = sharedPrefs
    val dbWrapper get() = synchronousDBWrapper
    val videoHelper get() = exoplayerVideoHelper
    /**
     * requireContext throws when the fragment is detached.
     */
    val localContext: Context get() = requireContext()
    /**
     * Null before attach and after detach.
     */
    val hostActivity: Activity? get() = activity
    /**
     * Case-insensitive with the dot escaped, so find() matches "TOCKIFY.COM" inside a url but not
     * "tockifyXcom".
     */
    val tockifyPattern: Pattern = Pattern.compile("tockify\\.com", Pattern.CASE_INSENSITIVE)

    /**
     * These two view models belong to this fragment; fragmentViewModel below belongs to the
     * activity, so other fragments share it and its postFragmentUpdates.
     */
    val postsViewModel: PostsViewModel by viewModels()
    val updatesViewModel: UpdatesViewModel by viewModels()
    val fragmentViewModel: FragmentToFragmentViewModel by activityViewModels()

    @JvmField
    var dialogUtilitiesListener: DialogUtilitiesLink? = null
    var floatingEditorListener: FloatingETListener? = null
    var rotateScreenListener: RotateScreenListener? = null
    var snackbarListener: SnackbarLink? = null
    var triggerUploadListener: TriggerUploadListener? = null
    var triggerDownloadListener: TriggerDownloadListener? = null
    var mediaUtilsListener: MediaUtilsListener? = null
    var toastListener: ToastPassthroughListener? = null
    var backHitListener: BackHitListener? = null
    var appBarListener: ExpandAppBarListener? = null
    @JvmField
    var openUrlListener: OpenUrlListener? = null
    var currentPostListener: CurrentPostListener? = null
    var currentProductListener: CurrentProductListener? = null

    /**
     * Views bound in onCreateView; touching them before then throws.
     */
    lateinit var playerController: PlayerController
    lateinit var post_fragment_swipe_refresh_layout: SwipeRefreshLayout
    lateinit var post_fragment_top_video_layout: FrameLayout
    lateinit var post_fragment_webview: WebView
    lateinit var post_fragment_webview_layout_v2: FrameLayout
    lateinit var post_fragment_assessment_button: AppCompatButton
    lateinit var post_fragment_data_comments_recyclerview: RecyclerView
    lateinit var post_fragment_no_data_top_iv: ImageView
    lateinit var post_fragment_no_data_locked_dripped_tv: TextView
    lateinit var post_fragment_no_data_center_tv: TextView
    lateinit var post_fragment_no_data_bottom_button: AppCompatButton
    lateinit var cast_button: ImageView
    lateinit var playback_control_options_cc_iv: ImageView
    private lateinit var titleView: TextView
    private lateinit var completeButton: AppCompatButton
    private lateinit var nextButton: AppCompatButton
    private lateinit var noDataLayout: View

    /**
     * Null only until onCreateView creates it; the methods that use it return quietly while it is
     * null.
     */
    var commentsAdapter: CommentsAdapter? = null
    /**
     * The post request currently observed; each loadPost replaces it.
     */
    private var postData: LiveData<*>? = null
    /**
     * One LiveData per comment page requested since the last page-1 load, all observed at once.
     */
    private val commentsData = ArrayList<LiveData<*>>()
    /**
     * Captions request for the bound post, or null when its video id is not numeric.
     */
    private var captionsData: LiveData<*>? = null
    var commentDialog: androidx.appcompat.app.AlertDialog? = null
    @JvmField
    var currentPost: Post? = null
    @JvmField
    var product: Product? = null
    /**
     * A second name for product; reads and writes go to the same field.
     */
    var currentProduct: Product?
        get() = product
        set(value) { product = value }
    /**
     * Zero or less means no post is known, and loadPost, loadComments and submitWithMentions then
     * do nothing.
     */
    @JvmField
    var postId: Long = 0
    @JvmField
    var productId: Long = 0
    var videoUrl: String? = null
    var currentMediaKey: String? = null
    var commentVisibility: CommentVisibility? = null
    var createCommentType = CreateCommentType.Unknown
    var editingComment: Comment? = null
    var pendingReply: CommentsAdapter.AddNewCommentObject? = null
    var commentInFlight = false
    /**
     * True between onResume and onPause; submitWithMentions also sets it.
     */
    var isForeground = false
    var isLoadingDescription = false
    var isLoadingMoreComments = false
    @JvmField
    var isDataLoaded = false
    @JvmField
    var isTogglingCompletion = false
    var reloadRequested = false
    var videoFinished = false
    /**
     * Starts at 1; at 1 or below the next showComments replaces the list, above it appends, and
     * each non-empty page adds one.
     */
    var commentsFetchCount = 1
    var commentsLastPage = 0
    var lastCommentCount = 0
    var isCaptionsMode = false
    var selectedCaptionLanguage: String? = null
    /**
     * Caption url per language code; setCaptions rebuilds it and the options sheet lists its keys.
     */
    val captionsByLanguage: MutableMap<String, String> = HashMap()
    val videoOptionsMap: MutableMap<Int, String> = HashMap()
    var qualityOption = 1
    /**
     * Speed multiplier restored from preferences in onViewCreated; 1.0 until then.
     */
    @JvmField
    var playbackSpeed = 1.0f

    /**
     * Null and empty urls both count as no media.
     */
    val isMediaAvailable: Boolean get() = !videoUrl.isNullOrEmpty()
    /**
     * A missing preference counts as enabled.
     */
    val isAutoplayEnabled: Boolean get() = prefs.getBoolean("enable_autoplay", true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts: a host without an interface leaves that listener null, and the uses in this
        // class go through ?. on it.
        dialogUtilitiesListener = context as? DialogUtilitiesLink
        floatingEditorListener = context as? FloatingETListener
        rotateScreenListener = context as? RotateScreenListener
        snackbarListener = context as? SnackbarLink
        triggerUploadListener = context as? TriggerUploadListener
        triggerDownloadListener = context as? TriggerDownloadListener
        mediaUtilsListener = context as? MediaUtilsListener
        toastListener = context as? ToastPassthroughListener
        backHitListener = context as? BackHitListener
        appBarListener = context as? ExpandAppBarListener
        openUrlListener = context as? OpenUrlListener
        currentPostListener = context as? CurrentPostListener
        currentProductListener = context as? CurrentProductListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.post_fragment, container, false)
        post_fragment_swipe_refresh_layout = ViewCompat.requireViewById(root, R.id.post_fragment_swipe_refresh_layout)
        post_fragment_top_video_layout = ViewCompat.requireViewById(root, R.id.post_fragment_top_video_layout)
        post_fragment_webview = ViewCompat.requireViewById(root, R.id.post_fragment_webview)
        post_fragment_webview_layout_v2 = ViewCompat.requireViewById(root, R.id.post_fragment_webview_layout_v2)
        post_fragment_assessment_button = ViewCompat.requireViewById(root, R.id.post_fragment_assessment_button)
        post_fragment_data_comments_recyclerview = ViewCompat.requireViewById(root, R.id.post_fragment_data_comments_recyclerview)
        post_fragment_no_data_top_iv = ViewCompat.requireViewById(root, R.id.post_fragment_no_data_top_iv)
        post_fragment_no_data_locked_dripped_tv = ViewCompat.requireViewById(root, R.id.post_fragment_no_data_locked_dripped_tv)
        post_fragment_no_data_center_tv = ViewCompat.requireViewById(root, R.id.post_fragment_no_data_center_tv)
        post_fragment_no_data_bottom_button = ViewCompat.requireViewById(root, R.id.post_fragment_no_data_bottom_button)
        cast_button = ViewCompat.requireViewById(root, R.id.cast_button)
        playback_control_options_cc_iv = ViewCompat.requireViewById(root, R.id.playback_control_options_cc_iv)
        titleView = ViewCompat.requireViewById(root, R.id.post_fragment_title_tv)
        completeButton = ViewCompat.requireViewById(root, R.id.post_fragment_complete_button)
        nextButton = ViewCompat.requireViewById(root, R.id.post_fragment_next_button)
        noDataLayout = ViewCompat.requireViewById(root, R.id.post_fragment_no_data_layout)
        playerController = PlayerController(root)

        // One object serves as both the pull-to-refresh and the scroll listener.
        val scrollListener = PostFragmentScrollRefreshListener(this)
        post_fragment_swipe_refresh_layout.setOnRefreshListener(scrollListener)
        ViewCompat.requireViewById<androidx.core.widget.NestedScrollView>(root, R.id.post_fragment_nested_scrollview).setOnScrollChangeListener(scrollListener)
        // Post bodies are loaded into this view as HTML, and any scripts in them run.
        post_fragment_webview.settings.javaScriptEnabled = true
        post_fragment_webview.webViewClient = PostWebViewClient(this, this)
        commentsAdapter = CommentsAdapter(localContext, PostFragmentCallback(this, 3))
        post_fragment_data_comments_recyclerview.layoutManager = LinearLayoutManager(localContext)
        post_fragment_data_comments_recyclerview.adapter = commentsAdapter
        // The add-comment text fires the same callback kind (3) the adapter was given, with a null
        // result and code 0.
        ViewCompat.requireViewById<View>(root, R.id.post_fragment_add_comment_tv).setOnClickListener { PostFragmentCallback(this, 3).onTaskComplete(null, 0) }
        playback_control_options_cc_iv.setOnClickListener(PostPlayerClickListener(this, 2))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored speed id, defaulting to the 1.0 option's id when unset, is turned back into a
        // multiplier.
        playbackSpeed = VideoSpeedOptions.getSpeedFromId(prefs.getInt("playback_spd", VideoSpeedOptions.One_Dot_Zero.id))
        // Null when no caption language was ever chosen, so no option in the sheet starts
        // selected.
        selectedCaptionLanguage = prefs.getString("playback_lang", null)
        // Values that are not a FragmentCommsObject are ignored.
        fragmentViewModel.postFragmentUpdates.observe(viewLifecycleOwner, Observer<Any?> {
            (it as? FragmentCommsObject)?.let { comms -> handleCommsUpdate(comms) }
        })
        postsViewModel.commentResult.observe(viewLifecycleOwner, PostFragmentObserver(this, 1))
        // The first load allows cached answers.
        reloadAll(false)
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
        // The player may be absent; pausing here stops playback while the screen is hidden.
        videoHelper.player?.pause()
    }

    /** The post and product come from the host; both and the comments are fetched again. */
    fun reloadAll(forceRefresh: Boolean) {
        reloadRequested = false
        // A host post replaces currentPost only when its id differs from postId; for example,
        // postId 0 with host post 42 switches to 42, while host post 42 with postId 42 keeps the
        // copy already held.
        currentPostListener?.getCurrentPost()?.let { if (it.id != postId) currentPost = it }
        currentPost?.let { postId = it.id; productId = it.productId }
        // Falls back to the host's product id, then to 0 if the host gives none.
        if (productId <= 0) productId = currentProductListener?.getCurrentProductId() ?: 0
        currentProduct = dbWrapper.getProduct(productId)
        // Binding the held copy before any request puts content on screen without waiting for the
        // server.
        currentPost?.let { bindPost(it) }
        loadPost(forceRefresh)
        // The counter is reset to 1 so the first comments page replaces the list instead of
        // appending to it.
        commentsFetchCount = 1
        loadComments(1, forceRefresh)
    }

    /** The post shown is the one last asked for: a previous post's stored copy stops being observed. */
    fun loadPost(forceRefresh: Boolean) {
        if (postId <= 0) return
        postData?.removeObservers(viewLifecycleOwner)
        // productId and postId are read at call time, so they must already be set, as reloadAll
        // and navigateToPost do.
        postData = coreRepository.getPost(SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, postId, forceRefresh)
            .also { it.observe(viewLifecycleOwner, PostFragmentObserver(this, 3)) }
    }

    fun loadComments(page: Int, forceRefresh: Boolean) {
        if (postId <= 0) return
        // Page 1 drops every earlier page's observers and sources; later pages keep them, so all
        // loaded pages stay live.
        if (page <= 1) commentsData.forEach { it.removeObservers(viewLifecycleOwner) }.also { commentsData.clear() }
        // For example, loading pages 1, 2 and 3 leaves three sources observed; asking for page 1
        // again cuts them back to one.
        commentsData += coreRepository.getComments(SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, postId, page, forceRefresh)
            .also { it.observe(viewLifecycleOwner, PostFragmentObserver(this, 2)) }
    }

    /** Shows the post: video when it has one, title, body, quiz and completion state. */
    fun bindPost(post: Post) {
        currentPost = post
        // postId follows the bound post; productId is left as it is.
        postId = post.id
        isDataLoaded = true
        currentPostListener?.setCurrentPost(post)
        noDataLayout.visibility = View.GONE
        titleView.text = post.title
        // Set before attachToLayout, which reads it to show or hide the video area.
        videoUrl = post.videoUrl
        playerController.attachToLayout()
        // The body comes first, then the description, then an empty page.
        val body = post.body ?: post.description
        post_fragment_webview.loadDataWithBaseURL(null, body ?: "", "text/html", "utf-8", null)
        showQuizButton(post.assessmentUrl)
        updateCompletedButton(post.isCompleted)
        completeButton.setOnClickListener(DrillDownClickListener(1, post, this))
        // A nextPostId of 0 or below hides the button; its listener is set either way.
        nextButton.visibility = if (post.nextPostId > 0) View.VISIBLE else View.GONE
        nextButton.setOnClickListener(PostNavigationClickListener(post.nextPostId, post, this, 1))
        // Autoplay needs both the preference and a non-empty url.
        if (isAutoplayEnabled && isMediaAvailable) videoHelper.playUrl(post.videoUrl, playerController.playerView)
        // The previous post's captions request is dropped even when the new post has none.
        captionsData?.removeObservers(viewLifecycleOwner)
        // A null or non-numeric video id leaves captionsData null and sends no captions request.
        captionsData = post.videoId?.toLongOrNull()?.let { mediaId ->
            coreRepository.getClosedCaptions(SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, post.id, mediaId, true)
                .also { it.observe(viewLifecycleOwner, PostFragmentObserver(this, 5)) }
        }
        // Runs last, after noDataLayout was hidden above, so a locked or dripped post brings the
        // overlay back over the bound content.
        showLockedOrDripped(post)
    }

    /** A locked post shows what unlocks it; a dripped one that it comes later. */
    fun showLockedOrDripped(post: Post) {
        // The stored string must match an enum constant name exactly; a null or unknown value
        // gives null, neither branch runs, and the overlay stays hidden.
        val state = post.publishedState?.let { runCatching { PublishedState.valueOf(it) }.getOrNull() }
        // A locked post without a locked_by value falls through and shows no overlay, since the
        // else branch only checks for dripped.
        if (state == PublishedState.locked && post.locked_by != null) {
            noDataLayout.visibility = View.VISIBLE
            post_fragment_no_data_bottom_button.visibility = View.VISIBLE
            FragmentCommsTaskListener(14, this, post).onTaskComplete(post.locked_by, 0)
        } else if (state == PublishedState.dripped) {
            noDataLayout.visibility = View.VISIBLE
            // Formats will_be_available_on with the post's title as its argument.
            post_fragment_no_data_locked_dripped_tv.text = String.format(localContext.getString(R.string.will_be_available_on), post.title)
            post_fragment_no_data_center_tv.text = ""
            post_fragment_no_data_bottom_button.visibility = View.GONE
        }
    }

    /** The toolbar's star: favourites the post, or takes it off the favourites. */
    override fun onRightIconClicked() {
        val post = currentPost ?: return
        val token = SelectedSiteSingleton.getInstance().bearerToken
        // Each tap starts a fresh request with its own observer, so repeated taps before an answer
        // each send one.
        val data = if (post.isFavorite) coreRepository.unfavoritePost(token, post, SiteUtilities.getSelectedSiteId(), productId, post.id)
        else coreRepository.favoritePost(token, post, SiteUtilities.getSelectedSiteId(), productId, post.id)
        data.observe(viewLifecycleOwner, PostFragmentObserver(this, 6))
    }

    override fun onInputTextChanged(text: String?) {}

    /**
     * True for null, empty or whitespace-only text.
     */
    override fun checkTextEmptyOrDiscard(text: String?): Boolean = text.isNullOrBlank()

    /** Sends the composer's text as a comment, or as a reply to the comment it was opened for. */
    override fun submitWithMentions(rawText: String?) {
        // With blank text or no known post, nothing is sent and the composer stays open.
        if (rawText.isNullOrBlank() || postId <= 0) return
        val comment = Comment()
        comment.body = rawText.trim()
        // A pending reply adds its parent and reply-to ids; without one the comment is top-level.
        pendingReply?.let { comment.parent_id = it.parentCommentId; comment.reply_to_id = it.replyToCommentId }
        isForeground = true
        postsViewModel.postComment(SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, postId, comment)
        // The composer is cleared right after the request starts, without waiting for its result.
        clearCommentInput()
    }

    fun updatePost(post: Post) {
        // The database copy is written first; the views are not rebound here.
        dbWrapper.updatePost(post)
        currentPost = post
    }

    /** Marks the post complete or incomplete on the server; the answer rebinds the post. */
    fun setCompleted(completed: Boolean) {
        val post = currentPost ?: return
        val data = coreRepository.markPostAsCompleteOrIncomplete(
            SelectedSiteSingleton.getInstance().bearerToken, post, SiteUtilities.getSelectedSiteId(), productId, post.id, completed
        )
        data.observe(viewLifecycleOwner, PostFragmentObserver(this, 4))
    }

    /**
     * Reuses the button's own click path, so a toggle from code behaves like a tap.
     */
    fun toggleCompleted(post: Post) = DrillDownClickListener(1, post, this).onClick(completeButton)

    fun updateCompletedButton(completed: Boolean) {
        // Clearing the flag here ends a toggle once the button shows the new state.
        isTogglingCompletion = false
        completeButton.isSelected = completed
        // The completed state dims the button to 60% opacity.
        completeButton.alpha = if (completed) 0.6f else 1f
    }

    fun showQuizButton(url: String?) {
        post_fragment_assessment_button.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the button is hidden; with a null url a tap does nothing.
        post_fragment_assessment_button.setOnClickListener { url?.let { openUrlListener?.openUrl(it) } }
    }

    fun showComments(comments: List<Comment?>) {
        // Cleared first, so any answer, even an empty page, ends the loading-more state.
        isLoadingMoreComments = false
        val adapter = commentsAdapter ?: return
        val fresh = comments.filterNotNull()
        // For example, a count of 1 with 20 comments replaces the list and moves the count to 2; a
        // second page of 20 then appends for 40; an empty page leaves the count unchanged.
        if (commentsFetchCount <= 1) adapter.comments = fresh.toMutableList() else adapter.comments.addAll(fresh)
        if (fresh.isNotEmpty()) commentsFetchCount++
        refreshCommentList()
    }

    fun refreshCommentList() {
        commentsAdapter?.let {
            // The adapter gets a copy of its list for its id map, then redraws every row.
            it.replaceIdMap(ArrayList(it.comments))
            it.notifyDataSetChanged()
        }
    }

    /** Closes the comment composer and forgets the reply or edit it was opened for. */
    fun clearCommentInput() {
        floatingEditorListener?.setEditText("")
        floatingEditorListener?.setEditLayoutVisible(false)
        // Dropping these makes the next submission a top-level comment.
        pendingReply = null
        editingComment = null
    }

    fun showLoadError() {
        // isDataLoaded set to false marks the screen as having no post bound.
        isDataLoaded = false
        noDataLayout.visibility = View.VISIBLE
        post_fragment_no_data_center_tv.text = localContext.getString(R.string.generic_error)
    }

    /**
     * Same as reportPostError.
     */
    fun reportLoadFailure(post: Post?, message: String) = reportPostError(post, message)

    fun reportPostError(post: Post?, message: String) {
        // Logs a warning with the given post's id, or postId when no post is given.
        zentalio.kajabiapp.datadogutilities.DatadogUtilities.logWarning("PostFragment: $message (post ${post?.id ?: postId})", null, null)
    }

    /** Opens another post in place; the host learns of it once the post is bound. */
    fun navigateToPost(postId: Long) {
        if (postId <= 0) return
        // productId is kept, so the new post is requested under the current product.
        this.postId = postId
        reloadRequested = false
        // currentPost becomes null when the database has no copy, and the views keep showing the
        // previous post.
        currentPost = dbWrapper.getPost(postId)
        currentPost?.let { bindPost(it) }
        // Forces a refresh for both the post and its first comments page.
        loadPost(true)
        commentsFetchCount = 1
        loadComments(1, true)
    }

    /** Keeps each caption track's url by language; the captions button shows only when there are some. */
    fun setCaptions(captions: List<CaptionsSRTObject?>?) {
        captionsByLanguage.clear()
        // Tracks without a language are dropped, a missing url is stored as an empty string, and a
        // repeated language keeps the later track.
        captions?.filterNotNull()?.forEach { track -> track.language?.let { captionsByLanguage[it] = track.url ?: "" } }
        // Null or empty input hides the button.
        playback_control_options_cc_iv.visibility = if (captionsByLanguage.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setPlaybackSpeed(speed: Float) {
        // Stored even without a player, so the field still holds the chosen speed.
        playbackSpeed = speed
        videoHelper.player?.setPlaybackSpeed(speed)
    }

    /** Picks what the options sheet lists next: caption languages or video qualities. */
    fun showVideoOptions(captions: Boolean) {
        isCaptionsMode = captions
        // Quality mode only records the flag; no sheet is shown.
        if (!captions) return
        val sheet = VideoPlayerBottomSheetDialogFragment()
        // Languages come in HashMap key order, so they may be listed in any order; the one
        // matching selectedCaptionLanguage starts selected.
        captionsByLanguage.keys.forEach { lang ->
            sheet.options.add(VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject().apply {
                languageCode = lang; label = lang; isSelected = lang == selectedCaptionLanguage
            })
        }
        // The sheet reports a choice as 908; the player callback takes a caption language as 909.
        sheet.listener = OnTaskCompleteListener { option, _ -> PostFragmentCallback(this, 1).onTaskComplete(option, 909) }
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(childFragmentManager, "captions")
    }

    fun onScreenRotationRequested(option: Constants.ScreenRotationOption) {
        // Without a host listener the request is dropped.
        rotateScreenListener?.setScreenRotation(option)
    }

    /** Share of the video already watched, as the helper stored it for this post. */
    fun getResumePercent(): Float = dbWrapper.getPostVideoResumePercentCompleted(postId)

    fun showFloatingEditor() {
        floatingEditorListener?.setEditLayoutVisible(true)
    }

    fun submitReply(reply: CommentsAdapter.AddNewCommentObject?) {
        pendingReply = reply
        // A null reply opens the composer for a top-level comment.
        createCommentType = if (reply == null) CreateCommentType.Comment else CreateCommentType.Reply
        showFloatingEditor()
    }

    fun finishLoading() {
        post_fragment_swipe_refresh_layout.isRefreshing = false
        // Ends both the pull-to-refresh spinner and any host loading dialog.
        dialogUtilitiesListener?.showLoadingDialog(false)
    }

    fun handleCommsUpdate(commsObject: FragmentCommsObject) {
        // Passes the update on with kind 13 and a null result.
        FragmentCommsTaskListener(commsObject, this, 13).onTaskComplete(null, 0)
    }

    /** Runs a piece of player work on the main thread once the view exists. */
    fun dispatch(action: Function0<*>) {
        // View.post returns a Boolean, so the elvis branch runs only when there is no view, and
        // the action then runs at once on the calling thread.
        view?.post { action.invoke() } ?: action.invoke()
    }
}
