/*
 * refreshData copies the opened post or comment from the host, shows it at once, and then asks
 * feedAndCommentsViewModel for fresh data. Results come back through onPostSaved, onCommentSaved
 * and onCommentsLoaded, which end in showPost, showComment or a full replacement of commentsList,
 * and each stops the swipe spinner. The swipe-refresh layout and commentsList are set only in
 * onCreateView, so loads and callbacks must come after it. likePost through reportPost each
 * forward to one inherited call.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import zentalio.kajabiapp.R
import zentalio.kajabiapp.adapters.CommunityCommentsAdapter
import zentalio.kajabiapp.datamodels.CommunityParentObject
import zentalio.kajabiapp.datamodels.ForStaticClasses
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/**
 * One community post with its comments, or (commentMode) one comment with its replies, opened from
 * a feed, topic, search or push notification. feedType tells sendFragmentPing whom to tell;
 * commsCase is this screen's case in FragmentCommsTaskListener (-1: it takes no messages).
 */
@AndroidEntryPoint
abstract class ParentCommunityDrillDownFragment(
    private val commentMode: Boolean,
    private val feedType: Int,
    private val commsCase: Int,
) :
    Hilt_ParentCommunityDrillDownFragment() {

    @Inject
    lateinit var synchronousDBWrapper: SynchronousDBWrapper

    @Inject
    lateinit var displayManagerUtilities: DisplayManagerUtilities

    /**
     * This is lateinit and set in onCreateView. loadCommunity and every callback touch it, so
     * calling them before the view exists throws.
     */
    lateinit var community_drill_down_swipe_refresh_layout: SwipeRefreshLayout
    private lateinit var commentsList: CommunityCommentsAdapter

    @JvmField
    var actionsDisabled = false
    var currentPost: CommunityPost? = null
    var currentComment: CommunityComment? = null
    var pendingPost: CommunityPost? = null
    var pendingComment: CommunityComment? = null
    var lastPostId = 0L
    var lastCommentId = 0L
    var page = 1
    var itemCount = 0
    var offset = 0
    var lastCount = 0
    var hasMore = false

    /** A post screen shows the post's comment count, so removals change it. */
    val isCommentCountTracked: Boolean get() = !commentMode
    /**
     * Both names resolve to the same feedAndCommentsViewModel, so post and comment loads share one
     * view model.
     */
    val postViewModel get() = feedAndCommentsViewModel
    val commentViewModel get() = feedAndCommentsViewModel

    override fun getFeedType(): Int = feedType

    fun commentsAdapter(): CommunityCommentsAdapter = commentsList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.community_drill_down_fragment, container, false)
        community_drill_down_swipe_refresh_layout = ViewCompat.requireViewById(root, R.id.community_drill_down_swipe_refresh_layout)
        community_drill_down_swipe_refresh_layout.setOnRefreshListener(FragmentRefreshListener(this, 2))
        commentsList = CommunityCommentsAdapter(localContext, recyclerClickListener)
        val recyclerView: RecyclerView = ViewCompat.requireViewById(root, R.id.community_drill_down_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(localContext)
        // Concatenating the two adapters puts the post card above its comments. Comment mode has
        // no post card.
        recyclerView.adapter = if (commentMode) commentsList else ConcatAdapter(communityPostsAdapter, commentsList)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        val comms = fragmentToFragmentViewModel
        // Any value not listed here, such as -1, matches no stream, and nothing is observed.
        val stream = when (commsCase) {
            1 -> comms.searchCommentEvents
            2 -> comms.searchUpdates
            3 -> comms.feedPostEvents
            4 -> comms.pushCommentEvents
            5 -> comms.pushPostEvents
            7 -> comms.topicUpdates
            else -> null
        }
        // Each emitted value is passed, together with commsCase and this fragment, straight to the
        // listener's onTaskComplete. The observation ends with the view.
        stream?.observe(viewLifecycleOwner, Observer<Any?> { FragmentCommsTaskListener(commsCase, this, it).onTaskComplete(null, 0) })
    }

    override fun refreshData() {
        // The host holds the post or comment that was opened.
        if (commentMode) drillDUtilsListener?.commentOrNull?.let { currentComment = it }
        else drillDUtilsListener?.communityPost?.let { currentPost = it }
        // What is already known is shown first, then reloaded with isRefresh false, which hides
        // the swipe spinner.
        populateViews()
        loadCommunity(false)
    }

    override fun pauseUpdates() {
        stopObservingViewModels()
    }

    /**
     * Returns the first positive id among the post's own id, the comment's parent post and
     * parentPostId. If none is positive it returns postId even when that is 0 or less, which is
     * why callers check for a value above 0. Example: no currentPost and a comment with
     * parentCommunityPostId 42 gives 42.
     */
    fun currentPostId(): Long = currentPost?.id?.takeIf { it > 0 }
        ?: currentComment?.parentCommunityPostId?.takeIf { it > 0 }
        ?: parentPostId.takeIf { it > 0 } ?: postId

    /** Fetches the post and its comments, or the comment with its replies. */
    fun loadCommunity(isRefresh: Boolean) {
        val postId = currentPostId()
        // Until some positive id is known nothing loads, and the spinner is left as it was.
        if (postId <= 0) return
        val token = SelectedSiteSingleton.getInstance().bearerToken
        val siteId = SiteUtilities.getSelectedSiteId()
        community_drill_down_swipe_refresh_layout.isRefreshing = isRefresh
        val comment = currentComment
        // In comment mode with no comment yet, the post and its comments load instead.
        if (commentMode && comment != null) {
            feedAndCommentsViewModel.loadComment(token, siteId, productId, postId, comment.id, true, 0)
        } else {
            feedAndCommentsViewModel.loadPost(token, siteId, productId, 0, postId, true)
            feedAndCommentsViewModel.loadComments(token, siteId, 0, productId, postId)
        }
    }

    fun refreshContent() = loadCommunity(true)

    fun populateViews() {
        currentPost?.let { showPost(it, false) }
        currentComment?.let { showComment(it) }
    }

    fun showPost(post: CommunityPost, scrollToTop: Boolean) {
        currentPost = post
        parentPostId = post.id
        // The whole list is replaced with this one post, so at most one post card is shown.
        communityPostsAdapter.posts = mutableListOf(post)
        communityPostsAdapter.notifyDataSetChanged()
    }

    /** In comment mode the comment heads the list of its replies; on a post it joins the comments. */
    fun showComment(comment: CommunityComment) {
        // This branch runs for the opened comment, or in comment mode before one is known. Any
        // other comment goes to refreshComment; for example, a reply with id 7 on a screen for
        // comment 3 is updated in place or appended.
        if (commentMode && (currentComment == null || currentComment?.id == comment.id)) {
            currentComment = comment
            // The comment goes first, followed by the current items whose parent_id equals its id.
            // Items that do not reply to it are dropped.
            commentsList.items = mutableListOf(comment).apply { addAll(commentsList.items.filter { it.parent_id == comment.id }) }
            commentsList.notifyDataSetChanged()
        } else {
            refreshComment(comment, true)
        }
    }

    /** A new or changed comment, or a new reply, joins this screen's list as well as its post. */
    override fun refreshCommentInFeed(comment: CommunityComment?) {
        super.refreshCommentInFeed(comment)
        comment?.let { showComment(it) }
    }

    override fun refreshParentPostForComment(originalComment: CommunityComment?) {
        super.refreshParentPostForComment(originalComment)
        originalComment?.let { showComment(it) }
    }

    fun refreshComment(comment: CommunityComment, addIfMissing: Boolean) {
        // Comments are matched by id. A missing comment is appended at the end only when
        // addIfMissing is true; otherwise it is ignored.
        val index = commentsList.items.indexOfFirst { it.id == comment.id }
        if (index >= 0) {
            commentsList.items[index] = comment
            commentsList.notifyItemChanged(index)
        } else if (addIfMissing) {
            commentsList.items.add(comment)
            commentsList.notifyItemInserted(commentsList.items.size - 1)
        }
    }

    fun refreshView(isComment: Boolean) {
        // Shows whichever pending object matches the kind asked for; if that object is null,
        // nothing happens.
        if (isComment) pendingComment?.let { showComment(it) } else pendingPost?.let { showPost(it, false) }
    }

    fun handleCommsUpdate(commsObject: FragmentCommsObject) {
        // Only a message asking for all values triggers a reload, with the spinner shown; a null
        // flag counts as no.
        if (commsObject.shouldRefreshAllValues == true) loadCommunity(true)
    }

    override fun onPostSaved(post: CommunityPost?, originalPost: CommunityPost?, callbackTag: Int) {
        community_drill_down_swipe_refresh_layout.isRefreshing = false
        // A saved post replaces the display only when it is the post this screen is on. Any other
        // post still stops the spinner.
        if (post != null && post.id == currentPostId()) showPost(post, false)
    }

    override fun onCommentSaved(comment: CommunityComment?, originalComment: CommunityComment?, callbackTag: Int) {
        community_drill_down_swipe_refresh_layout.isRefreshing = false
        if (comment != null) showComment(comment)
    }

    override fun onCommentsLoaded(communityComments: MutableList<*>?) {
        community_drill_down_swipe_refresh_layout.isRefreshing = false
        // The whole list is replaced: non-comment entries are dropped, and a null list gives an
        // empty one. In comment mode this also removes the comment heading the list until
        // showComment runs again.
        commentsList.items = communityComments?.filterIsInstance<CommunityComment>()?.toMutableList() ?: mutableListOf()
        commentsList.notifyDataSetChanged()
    }

    fun updateCommentCount(delta: Int, post: CommunityPost?) {
        post ?: return
        // The count is clamped at zero: 0 with a delta of -1 stays 0, and 3 with a delta of -1
        // gives 2.
        post.commentsCount = max(0, post.commentsCount + delta)
        showPost(post, false)
    }

    fun onCurrentCommentRemoved() = navigateBack()

    /** Fills in the ids a report or delete needs and marks the object as post (1) or comment (2). */
    fun prepareCommunityObject(item: CommunityParentObject) {
        val siteId = SiteUtilities.getSelectedSiteId()
        when (item) {
            is CommunityPost -> {
                item.typePostOrComment = 1
                // Only ids that are unset (0 or below) are filled in; ids already on the object
                // are kept.
                if (item.siteId <= 0) item.siteId = siteId
                if (item.productId <= 0) item.productId = productId
            }
            is CommunityComment -> {
                item.typePostOrComment = 2
                if (item.siteId <= 0) item.siteId = siteId
                if (item.productId <= 0) item.productId = productId
            }
        }
    }

    override fun reportCallback(): OnTaskCompleteListener = ParentDrillDownTaskListener(this, 2)

    fun getMenuAnchorView(): View = requireView()

    fun showToastMessage(message: String) = Toast.makeText(localContext, message, Toast.LENGTH_SHORT).show()

    /**
     * With no back listener set, this yields Unit and nothing happens.
     */
    fun navigateBack() = backHitListener?.onBackHit() ?: Unit

    fun likePost(post: CommunityPost?) = toggleLikePost(post)
    fun commentOnPost(post: CommunityPost?) = startReplyToPost(post)
    override fun openMediaEmbed(mediaEmbed: ForStaticClasses.MediaEmbed?) = insertMediaEmbed(mediaEmbed)
    fun editComment(comment: CommunityComment?) = startEditComment(comment)
    fun deleteComment(comment: CommunityComment?) = confirmDeleteComment(comment)
    fun reportComment(comment: CommunityComment?) = confirmReportComment(comment)
    fun editPost(post: CommunityPost?) = startEditPost(post)
    fun deletePost(post: CommunityPost?) = confirmDeletePost(post)
    fun reportPost(post: CommunityPost?) = confirmReportPost(post)

    override fun showCommentOptions(comment: CommunityComment?) {
        // A comment's options go through CompositeTaskCompleteListener, which receives the
        // comment's member; a null comment shows nothing.
        if (comment != null) CompositeTaskCompleteListener(this, 0, comment.member, comment).onTaskComplete(null, 0)
    }

    override fun showPostOptions(post: CommunityPost?) {
        if (post == null) return
        val menu = PopupMenu(localContext, getMenuAnchorView())
        // Members flagged as author get the author menu. A null member, or one not flagged, gets
        // the other menu.
        menu.inflate(if (post.member?.isAuthor == true) R.menu.community_menu_is_author else R.menu.community_post_menu_is_not_author)
        menu.setOnMenuItemClickListener(CommunityMenuItemClickListener(this, post, 1))
        menu.show()
    }
}
