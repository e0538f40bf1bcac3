/*
 * Keeps a feed of community posts, each with its recent comments, in a CommunityPostsAdapter, and
 * keeps that list in step with the results of feedAndCommentsViewModel. User actions such as like,
 * follow, reply, edit, delete and report start a request and often change the adapter's data at
 * once. LiveData observers, registered in observeViewModels, then apply the server's answer and
 * ping related fragments through fragmentToFragmentViewModel. A floating composer is driven by
 * three fields: the start methods set createPostType, targetPost and targetComment,
 * submitWithMentions reads them, and resetComposer clears the targets and the text. initAdapter
 * runs from onCreate and must come before anything that touches communityPostsAdapter; onStop and
 * pauseOtherPlayers pause the tracked ExoPlayers together.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.percolate.mentions.Mentionable
import dagger.hilt.android.AndroidEntryPoint
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R
import zentalio.kajabiapp.adapters.CommunityPostsAdapter
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.ForStaticClasses
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.datamodels.misc.CommentMediaUploadObject
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.interfaces.AnchoredExoplayersLink
import zentalio.kajabiapp.interfaces.CommentMediaUploadListener
import zentalio.kajabiapp.interfaces.FeedProgressLoader
import zentalio.kajabiapp.interfaces.FloatingETListenerSimple
import zentalio.kajabiapp.interfaces.OrientationChangedListener
import zentalio.kajabiapp.interfaces.RotateScreenListener
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.v2.responses.FeedPostPinnedPostResponse
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.GUIUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.StringUtilities
import kotlin.math.max

@AndroidEntryPoint
@Deprecated(
    """This is the parent fragment for topic and feed and items contained IN topic and feed.
"""
)
/**
 * Abstract base for feed-style screens; subclasses must supply getFeedType and may override the
 * open hooks and update methods to change how results land in the list.
 */
abstract class ParentFeedFragment : Hilt_ParentFeedFragment(), FeedProgressLoader,
    AnchoredExoplayersLink, CommentMediaUploadListener, FloatingETListenerSimple,
    OrientationChangedListener {
    val pageSize: Int = 5

    var requestCount = 0
    /**
     * Page last requested by loadPosts. onPostsLoaded treats a value of 1 or less as a reload and
     * anything higher as a page to append. For example, loadMoreFeed with currentPage 3 sets it to
     * 4 before the request goes out, and if that request fails the posts observer steps it back to
     * 3, so the next loadMoreFeed asks for page 4 again.
     */
    var currentPage = 0

    /**
     * When this is 1, the posts observer puts the response's pinned posts, marked as pinned, ahead
     * of the regular posts. With any other value the pinned posts are left out. initAdapter and
     * pinPost set it to 1.
     */
    var pinnedFeedMode = 0
    /**
     * When above zero, submitPost sends this as the reply id to createPost and editPost; zero or
     * below sends null instead.
     */
    var parentPostId: Long = 0

    /**
     * Latest composer text, as reported by onInputTextChanged. isBackOkToHandle offers the discard
     * dialog while it is not empty, and resetComposer clears it.
     */
    var pendingText: String? = null
    /**
     * Players registered through addPlayer, split by its active flag. Both are hash sets, so
     * registering the same player twice keeps a single entry.
     */
    val foregroundPlayers: MutableSet<Player> = HashSet<Player>()
    val backgroundPlayers: MutableSet<Player> = HashSet<Player>()
    /**
     * Only one discard dialog is kept; showDiscardDialog dismisses the previous one before it
     * builds a new one.
     */
    var discardDialog: AlertDialog? = null

    lateinit var communityPostsAdapter: CommunityPostsAdapter

    /**
     * The post or comment that the composer's next submit acts on. Each start method sets exactly
     * one of the two and nulls the other, so submitComment and submitPost can tell a comment
     * target from a post target.
     */
    var targetComment: CommunityComment? = null
    var targetPost: CommunityPost? = null
    /**
     * Both listeners are built in initAdapter, with tags 1 and 0. As lateinit properties, reading
     * either one before initAdapter has run throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerClickListener: FeedTaskCompleteListener
    lateinit var reportPostOrCommentCallbackListener: FeedTaskCompleteListener

    /**
     * Selects what a submit does with the composer text. Post and PostEdit go to submitPost;
     * PostReply, CommentEdit and CommentReply go to submitComment; Unknown makes both return
     * without sending anything. The submit methods put it back to Unknown, but resetComposer does
     * not.
     */
    enum class CreatePostType {
        Post,
        PostReply,
        CommentReply,
        PostEdit,
        CommentEdit,
        Unknown
    }

    @JvmField
    var createPostType: CreatePostType = CreatePostType.Unknown
    var autoPlayEnabled: Boolean = true
    var previousTotalItemCount = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    /**
     * Registers every result observer with viewLifecycleOwner, so each one stops when the view is
     * destroyed. The observers are stored as properties so that stopObservingViewModels can remove
     * the very same instances.
     */
    override fun observeViewModels() {
        // Unlike the feed observers below, this one is not removed in stopObservingViewModels; it
        // lasts until the view lifecycle ends.
        communityMembersViewModel.membersResult.observe(viewLifecycleOwner, getMentionablesLDObserver)

        feedAndCommentsViewModel.reportCommentResult.observe(viewLifecycleOwner, getCommunityReportCommentLDObserver)
        feedAndCommentsViewModel.reportPostResult.observe(viewLifecycleOwner, getCommunityReportPostLDObserver)
        feedAndCommentsViewModel.deleteCommentResult.observe(viewLifecycleOwner, getCommunityDeleteCommentLDObserver)
        feedAndCommentsViewModel.deletePostResult.observe(viewLifecycleOwner, getCommunityDeletePostLDObserver)

        // Create
        feedAndCommentsViewModel.createCommentResult.observe(viewLifecycleOwner, getCommunityCommentCreateLDObserver)
        feedAndCommentsViewModel.createReplyResult.observe(viewLifecycleOwner, getCommunityCommentNestedCreateLDObserver)
        feedAndCommentsViewModel.createPostResult.observe(viewLifecycleOwner, getCommunityPostCreateLDObserver)

        // Likes
        feedAndCommentsViewModel.likeCommentResult.observe(
            viewLifecycleOwner, getCommunityCommentLikeLDObserver
        )

        feedAndCommentsViewModel.likePostResult.observe(viewLifecycleOwner, getCommunityPostLikeLDObserver)
        feedAndCommentsViewModel.unlikeCommentResult.observe(
            viewLifecycleOwner, getCommunityCommentUnlikeLDObserver
        )

        feedAndCommentsViewModel.unlikePostResult.observe(viewLifecycleOwner, getCommunityPostUnlikeLDObserver)

        // Follows
        feedAndCommentsViewModel.followCommentResult.observe(viewLifecycleOwner, getCommunityCommentFollowLDObserver)
        feedAndCommentsViewModel.followPostResult.observe(viewLifecycleOwner, getCommunityPostFollowLDObserver)
        feedAndCommentsViewModel.unfollowCommentResult.observe(viewLifecycleOwner, getCommunityCommentUnfollowLDObserver)
        feedAndCommentsViewModel.unfollowPostResult.observe(viewLifecycleOwner, getCommunityPostUnfollowLDObserver)

        // Updates
        feedAndCommentsViewModel.editCommentResult.observe(viewLifecycleOwner, getCommunityCommentEditLDObserver)
        feedAndCommentsViewModel.editPostResult.observe(viewLifecycleOwner, getCommunityPostEditLDObserver)

        // Paged feed results go to getCommunityPostsLDObserver, which assembles pinned and regular
        // posts before onPostsLoaded.
        feedAndCommentsViewModel.postsWithTopicResult.observe(viewLifecycleOwner, getCommunityPostsLDObserver)
        feedAndCommentsViewModel.postResult.observe(viewLifecycleOwner, getCommunityPostLDObserver)
        feedAndCommentsViewModel.commentsResult.observe(
            viewLifecycleOwner, getCommunityCommentsLDObserver
        )
        feedAndCommentsViewModel.commentResult.observe(viewLifecycleOwner, getCommunityCommentLDObserver)
    }

    /**
     * Removes each feed observer by the same instance that observeViewModels registered. A new
     * observer added there also needs a matching line here, or it keeps receiving results while
     * the owner is active.
     */
    override fun stopObservingViewModels() {
        feedAndCommentsViewModel.apply {
            reportCommentResult.removeObserver(getCommunityReportCommentLDObserver)
            reportPostResult.removeObserver(getCommunityReportPostLDObserver)
            deleteCommentResult.removeObserver(getCommunityDeleteCommentLDObserver)
            deletePostResult.removeObserver(getCommunityDeletePostLDObserver)
            createCommentResult.removeObserver(getCommunityCommentCreateLDObserver)
            createReplyResult.removeObserver(getCommunityCommentNestedCreateLDObserver)
            createPostResult.removeObserver(getCommunityPostCreateLDObserver)
            likeCommentResult.removeObserver(getCommunityCommentLikeLDObserver)
            likePostResult.removeObserver(getCommunityPostLikeLDObserver)
            unlikeCommentResult.removeObserver(getCommunityCommentUnlikeLDObserver)
            unlikePostResult.removeObserver(getCommunityPostUnlikeLDObserver)

            followCommentResult.removeObserver(getCommunityCommentFollowLDObserver)
            followPostResult.removeObserver(getCommunityPostFollowLDObserver)
            unfollowCommentResult.removeObserver(getCommunityCommentUnfollowLDObserver)
            unfollowPostResult.removeObserver(getCommunityPostUnfollowLDObserver)

            editCommentResult.removeObserver(getCommunityCommentEditLDObserver)
            editPostResult.removeObserver(getCommunityPostEditLDObserver)

            postsWithTopicResult.removeObserver(getCommunityPostsLDObserver)
            postResult.removeObserver(getCommunityPostLDObserver)
            commentsResult.removeObserver(getCommunityCommentsLDObserver)
            commentResult.removeObserver(getCommunityCommentLDObserver)
        }
    }

    /**
     * Opens the composer for a reply to a comment. It does so only when a composer exists and its
     * input is hidden, so a reply or edit already in progress is not overwritten. A null comment
     * or a missing composer leaves everything unchanged.
     */
    open fun startReplyToComment(comment: CommunityComment?) {
        if (comment != null) {
            floatingETListener?.let { composer ->
                if (!composer.isInputVisible()) {
                    targetComment = comment
                    targetPost = null
                    // Only comment replies notify communityUtilsListener; startReplyToPost does
                    // not.
                    communityUtilsListener?.onReplyToComment(comment)
                    createPostType = CreatePostType.CommentReply
                    composer.setHintText(R.string.add_a_reply)
                    showComposerInput()
                }
            }
        }
    }

    /**
     * Same guard as startReplyToComment. It targets the post, so submitComment will send a
     * top-level comment with the post's id.
     */
    open fun startReplyToPost(post: CommunityPost?) {
        if (post != null) {
            floatingETListener?.let { composer ->
                if (!composer.isInputVisible()) {
                    targetPost = post
                    targetComment = null
                    createPostType = CreatePostType.PostReply
                    composer.setHintText(R.string.add_a_comment)
                    showComposerInput()
                }
            }
        }
    }

    /**
     * Fills in a siteId or productId of zero or below, from the selected site and this fragment's
     * productId, before asking for confirmation, so the report request carries both values.
     */
    open fun confirmReportComment(comment: CommunityComment?) {
        if (comment == null) return
        if (comment.siteId <= 0) comment.siteId = SiteUtilities.getSelectedSiteId()
        if (comment.productId <= 0) {
            comment.productId = productId
        }
        val activity = localContext

        showConfirmDialog(
            activity.getString(R.string.confirm_report_comment),
            activity.getString(R.string.yes),
            activity.getString(R.string.no),
            FeedCommentTaskListener(this, comment)
        )
    }

    /**
     * Unlike confirmReportComment, it does not fill in site or product ids on the post before the
     * dialog.
     */
    open fun confirmReportPost(post: CommunityPost?) {
        if (post == null) return
        val activityContext = localContext

        showConfirmDialog(
            activityContext.getString(R.string.confirm_report_post),
            activityContext.getString(R.string.yes),
            activityContext.getString(R.string.no),
            FeedPostTaskListener(this, post)
        )
    }

    /**
     * Opens the drill-down screen for a post, and only when a navigator is attached. It first
     * hands the post to communityUtilsListener, turns on drill-down mode and posts an
     * UpdateCommunityPost message, and only then navigates.
     */
    open fun openCommunityPost(communityPostObj: CommunityPost?) {
        if (communityPostObj != null) {
            val navigator = navigateToFragmentListener
            if (navigator != null) {
                communityUtilsListener.setCurrentCommunityPost(communityPostObj)
                drillDUtilsListener?.setDrillDownMode(true)

                // postValue delivers on the main thread at a later point, so observers of
                // topicUpdates receive the post after navigateTo has been called.
                fragmentToFragmentViewModel.topicUpdates.postValue(
                    FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateCommunityPost).apply {
                        this.communityPostObj = communityPostObj
                    })

                navigator.navigateTo(postDrillDownType())
            }
        }
    }

    /** The screen that shows one of this list's posts with its comments. */
    open fun postDrillDownType(): FragmentTypes = FragmentTypes.DrillDFeedPostFragment

    /**
     * Like and follow observers set this on LOADING and clear it on a result; onPostsLoaded also
     * clears it.
     */
    open fun setAdapterLoading(isLoading: Boolean) {
        communityPostsAdapter.isLoading = isLoading
    }

    /**
     * Empty hook. getCommunityCommentLDObserver calls it with nulls on an error or a success
     * without data, and with the saved comment on success, but only for callback tags of zero or
     * more.
     */
    open fun onCommentSaved(
        comment: CommunityComment?, originalComment: CommunityComment?, callbackTag: Int
    ) {
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun onCommentRemoved(comment: CommunityComment?) {
    }

    /**
     * Empty hook. The comments observer passes the list on success and null on an error or an
     * empty response.
     */
    open fun onCommentsLoaded(communityComments: MutableList<*>?) {
    }

    /**
     * Marks the comment with tag 2 (posts use 1 in this class) and finds its parent post by
     * parentCommunityPostId. The adapter then merges the comment into that post. A comment whose
     * parent id is zero or below, or whose parent is not in the list, changes nothing.
     */
    open fun refreshCommentInFeed(comment: CommunityComment?) {
        if (comment == null) return
        comment.typePostOrComment = 2

        // Try to match comment to the root post
        val parentPostId = comment.parentCommunityPostId
        if (parentPostId > 0) {
            val postIndex = communityPostsAdapter.getPostIndex(parentPostId)
            // The null check on the post also covers a parent id that getPostIndex did not find.
            val parentPost = communityPostsAdapter.getPostAt(postIndex)
            if (parentPost != null) {
                communityPostsAdapter.updateCommentInPost(postIndex, parentPost, comment)
                return
            }
        }
    }


    /**
     * Routes the comment through applyCommentChange with useExisting false, so the adapter's
     * updateCommentInPost merges it rather than the posts array being written directly.
     */
    open fun updateCommentInFeed(comment: CommunityComment?) {
        applyCommentChange(comment, false)
    }

    /**
     * If no toast listener is attached, nothing is shown.
     */
    fun showReportedCommentToast() {
        toastPassthroughListener?.showToast(
            localContext.getString(
                R.string.successfully_reported_comment
            )
        )
    }

    /**
     * Empty hook. The single-post observer calls it with the saved post, its original and the
     * callback tag.
     */
    open fun onPostSaved(
        post: CommunityPost?, originalPost: CommunityPost?, callbackTag: Int
    ) {
    }

    /** Adds a newly created post to the feed unless it is already there **/
    open fun addNewPostToFeed(
        communityPost: CommunityPost?, originalPost: CommunityPost?, callbackTag: Int
    ) {
        // getPostIndex answers -1 for a post that is not in the list. Checking it first means a
        // second create result carrying the same id does not add the post twice.
        if (communityPost != null) {
            val postIndex = communityPostsAdapter.getPostIndex(communityPost.id)
            if (postIndex != -1) return // Post is already added to feed, prevent double post
            communityPost.typePostOrComment = 1
            communityPostsAdapter.addPost(communityPost)
        }
    }

    /**
     * The post-edit observer ends here. The base version keeps the list's current like and comment
     * counts through updatePostInFeed.
     */
    open fun onPostUpdated(communityPost: CommunityPost?) {
        updatePostInFeed(communityPost)
    }

    fun showReportedPostToast() {
        toastPassthroughListener?.showToast(
            localContext.getString(
                R.string.successfully_reported_post
            )
        )
    }

    /**
     * Hides the keyboard, drops the pending text and both targets, then empties and hides the
     * composer. It leaves createPostType as it is; submitComment and submitPost reset that field
     * themselves.
     */
    fun resetComposer() {
        val activity = getHostActivity()
        GUIUtilities.hideKeyboard(activity)

        pendingText = null
        targetComment = null
        targetPost = null
        floatingETListener?.let { composer ->
            composer.setInputText("")
            composer.setInputVisible(false)
        }
    }

    /**
     * Error and success are handled alike: whatever data came back, possibly null, is handed to
     * communityUtilsListener as the mention candidates. LOADING does nothing.
     */
    val getMentionablesLDObserver =
        Observer<Resource<List<Mentionable>?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        val mentionables = chargeResponse.data
                        communityUtilsListener?.setMentionables(mentionables)
                    }
                }
            }
        }

    /** Page 1 replaces the list, later pages append to it; a failed load leaves it as it was. */
    open fun onPostsLoaded(
        callbackTag: Int,
        communityPosts: ArrayList<CommunityPost>?,
    ) {
        // The loading flag is cleared before the null check, so a failed load also ends the
        // adapter's loading state.
        setAdapterLoading(false)
        if (communityPosts == null) return
        // Page 1 (or lower) makes the adapter hold this new list; a later page appends to the
        // adapter's current list. For example, loading page 3 with 5 posts onto a list of 10 gives
        // 15.
        if (currentPage <= 1) communityPostsAdapter.posts = communityPosts
        else communityPostsAdapter.posts.addAll(communityPosts)
        // A full rebind is used because a replace or an append can change any row.
        communityPostsAdapter.notifyDataSetChanged()
    }

    /**
     * Requests one page of posts. Nothing happens while productId is zero or below, and in that
     * case currentPage is not changed either. Page 1 shows the blocking progress dialog and later
     * pages show the pull-to-refresh spinner; the posts observer hides both when the result
     * arrives.
     */
    fun loadPosts(postIndex: Int) {
        if (productId <= 0) return

        // currentPage is set before the request, so the observer can decide between replace and
        // append, and can step back on failure.
        currentPage = postIndex
        if (postIndex <= 1) dialogUtilitiesLink.showProgressDialog(true)
        else
            showFeedProgress(true)

        val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
        feedAndCommentsViewModel.loadPosts(
            bearerToken,
            SiteUtilities.getSelectedSiteId(),
            productId,
            postIndex,
            null,
            7414
        )
    }

    /**
     * Returns media embed type if available, null if not
     */
    fun getMediaEmbedType(): ForStaticClasses.MediaEmbedType? {
        // submitComment and submitPost clear commentMediaUpload after sending, so this reports
        // only the media attached to the current draft.
        commentMediaUpload?.let { mediaUpload ->
            if (mediaUpload.mediaType != null) {
                return mediaUpload.mediaType
            }
        }

        return null
    }

    /**
     * Returns the tag-0 listener built in initAdapter, so it must not be called before
     * initAdapter.
     */
    fun getReportCallback(): OnTaskCompleteListener {
        return reportPostOrCommentCallbackListener
    }

    /** Where report results go; a drill-down screen answers them itself. */
    open fun reportCallback(): OnTaskCompleteListener = getReportCallback()

    /**
     * Returns the currently selected media URL for the active post or comment
     */
    fun getMediaUrl(): String? {
        // The first non-empty value wins, in the order tusUrl, linkUrl, key. For example, an empty
        // tusUrl with a linkUrl set returns the linkUrl even when a key is present.
        commentMediaUpload?.let { mediaUpload ->
            if (!StringUtilities.isEmpty(
                    mediaUpload.tusUrl
                )
            ) return mediaUpload.tusUrl

            if (!StringUtilities.isEmpty(
                    mediaUpload.linkUrl
                )
            ) return mediaUpload.linkUrl

            if (!StringUtilities.isEmpty(
                    mediaUpload.key
                )
            ) return mediaUpload.key
        }

        return null
    }

    /**
     * The code returned here selects which fragments sendFragmentPing notifies.
     */
    abstract fun getFeedType(): Int

    /**
     * Runs from onCreate. It clears both composer targets, builds the two task listeners and
     * creates the adapter with the screen size. The placeholder height is 45% of the screen
     * height, so a 2000-pixel-high screen gives 900 pixels.
     */
    open fun initAdapter() {
        targetComment = null
        targetPost = null

        reportPostOrCommentCallbackListener = FeedTaskCompleteListener(this, 0)

        recyclerClickListener = FeedTaskCompleteListener(this, 1)

        val placeholderHeight = (displayManager.screenHeight * 0.45f).toInt()
        communityPostsAdapter =
            CommunityPostsAdapter(
                localContext,
                accentColor,
                recyclerClickListener,
                displayManager.screenWidth,
                displayManager.screenHeight,
                placeholderHeight,
                this,
                siteIdUseCase
            )

        // Pinned mode is on from the start, so the first page loaded includes pinned posts.
        pinnedFeedMode = 1
        dbWrapper.getProduct(productId)
    }

    /**
     * Tells other fragments that a post or comment changed. An id of zero or below counts as
     * absent; if both are absent nothing is sent, and if both are present the post id wins.
     * newlyCreated picks the Add action, otherwise the Update action. For example, (-1, 55, true)
     * sends AddCommunityCommentPing carrying comment id 55.
     */
    fun sendFragmentPing(singlePostId: Long, singleCommentId: Long, newlyCreated: Boolean) {
        if (singleCommentId <= 0 && singlePostId <= 0) return
        val pingValue = FragmentCommsObject(
            if (singlePostId > 0) {
                if (newlyCreated) FragmentCommsObject.FragmentCommsActions.AddCommunityPostPing else FragmentCommsObject.FragmentCommsActions.UpdateCommunityPostPing
            } else {
                if (newlyCreated) FragmentCommsObject.FragmentCommsActions.AddCommunityCommentPing else FragmentCommsObject.FragmentCommsActions.UpdateCommunityCommentPing
            }
        ).apply {
            if (singlePostId > 0) {
                singleCommunityPostIdToPass = singlePostId
            } else {
                singleCommunityCommentIdToPass = singleCommentId
            }
        }

        // The feed type decides which fragments receive the ping
        when (getFeedType()) {
            7420 -> fragmentToFragmentViewModel.dispatchToFragments(
                pingValue,
                FragmentTypes.DrillDCommunitySearchPostFragment
            )

            7440 -> fragmentToFragmentViewModel.dispatchToFragments(
                pingValue,
                FragmentTypes.FeedFragment
            )

            7441 -> fragmentToFragmentViewModel.dispatchToFragments(
                pingValue,
                FragmentTypes.TopicFragment
            )

            7422 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.DrillDFeedPostFragment,
                    FragmentTypes.FeedFragment
                )
            }

            7423 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.FeedFragment
                )
            }

            7424 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.DrillDTopicPostFragment,
                    FragmentTypes.TopicFragment
                )
            }

            7425 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.TopicFragment
                )
            }

            7426 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.TopicFragment,
                    FragmentTypes.FeedFragment
                )
            }

            7427 -> {
                fragmentToFragmentViewModel.dispatchToFragments(
                    pingValue,
                    FragmentTypes.TopicFragment,
                    FragmentTypes.FeedFragment
                )
            }
        }
    }

    /**
     * Passes -1 as the post id so that sendFragmentPing takes its comment branch.
     */
    fun pingCommentChange(comment: CommunityComment?, newlyCreated: Boolean) {
        if (comment == null) return
        sendFragmentPing(-1, comment.id, newlyCreated)
    }

    /**
     * Returns true when the composer can close straight away. Any text opens the discard dialog
     * and returns false, leaving the choice to that dialog.
     */
    final override fun checkTextEmptyOrDiscard(text: String?): Boolean {
        if (StringUtilities.isEmpty(text)) return true
        showDiscardDialog()
        return false
    }

    /**
     * Passes -1 as the comment id so that the post id alone decides the ping.
     */
    fun pingPostChange(post: CommunityPost?, newlyCreated: Boolean) {
        if (post == null) return
        sendFragmentPing(post.id, -1, newlyCreated)
    }

    /**
     * Reacts to a comment report result: success shows the confirmation toast, and an error only
     * hides the progress dialog.
     */
    val getCommunityReportCommentLDObserver =
        Observer<Resource<SimpleSuccessModel?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                    }

                    // The "successfully reported" toast is also shown on a success with no data.
                    Resource.Status.ERROR -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                    }

                    Resource.Status.SUCCESS -> {
                        if (chargeResponse.data == null) {
                            showReportedCommentToast()
                            return@Observer
                        }
                        showReportedCommentToast()
                        dialogUtilitiesLink.showProgressDialog(false)
                    }
                }
            }
        }

    /**
     * Stores the media attached to the draft; getMediaUrl and getMediaEmbedType read it at submit
     * time.
     */
    final override fun setMediaUpload(mediaUpload: CommentMediaUploadObject?) {
        commentMediaUpload = mediaUpload
    }

    /**
     * Mirrors the comment report observer, but with the post toast.
     */
    val getCommunityReportPostLDObserver =
        Observer<Resource<SimpleSuccessModel?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                    }

                    Resource.Status.ERROR -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                    }

                    Resource.Status.SUCCESS -> {
                        if (chargeResponse.data == null) {
                            showReportedPostToast()
                            return@Observer
                        }
                        showReportedPostToast()
                        dialogUtilitiesLink.showProgressDialog(false)
                    }
                }
            }
        }

    /**
     * Acts only on a nested reply, that is a comment whose parent post id and parent comment id
     * are both above zero. It rebinds the parent post in place with updatePost and does not insert
     * the reply; submitComment has already raised the parent comment's reply count through
     * updateReplyCount.
     */
    open fun refreshParentPostForComment(originalComment: CommunityComment?) {
        if (originalComment == null) return

        val parentCommentId = originalComment.parent_id
        originalComment.typePostOrComment = 2

        // If parent post AND comment ID greater than zero, reply belongs to a comment
        val parentPostId = originalComment.parentCommunityPostId

        if (parentPostId > 0 && parentCommentId > 0) {
            val postIndex = communityPostsAdapter.getPostIndex(parentPostId)
            val parentPost = communityPostsAdapter.getPostAt(postIndex)
            if (parentPost != null) {
                communityPostsAdapter.updatePost(postIndex, parentPost)
            }
        }
    }

    /**
     * A player has to be removed with the same active flag it was added with; otherwise it stays
     * in the other set and keeps being paused by onStop and pauseOtherPlayers.
     */
    final override fun removePlayer(player: ExoPlayer, active: Boolean) {
        if (active) {
            foregroundPlayers.remove(player)
        } else {
            backgroundPlayers.remove(player)
        }
    }

    final override fun addPlayer(player: ExoPlayer, active: Boolean) {
        if (active) {
            foregroundPlayers.add(player)
        } else {
            backgroundPlayers.add(player)
        }
    }

    /**
     * Shows the progress dialog while a new post is being created and hides it on any result. A
     * success with data adds the post and pings others that it is new. An error or an empty
     * success calls addNewPostToFeed with null, which the base ignores but an override can use
     * with originalData and the callback tag.
     */
    val getCommunityPostCreateLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> dialogUtilitiesLink.showProgressDialog(true)
                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    addNewPostToFeed(
                                        it,
                                        chargeResponse.originalData as? CommunityPost,
                                        chargeResponse.customCallbackTag
                                    )
                                    pingPostChange(it, true)
                                    return@Observer
                                }

                                addNewPostToFeed(
                                    null,
                                    chargeResponse.originalData as? CommunityPost,
                                    chargeResponse.customCallbackTag
                                )
                            }

                            Resource.Status.ERROR -> {
                                addNewPostToFeed(
                                    null,
                                    chargeResponse.originalData as? CommunityPost,
                                    chargeResponse.customCallbackTag
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * On a successful comment creation it merges the comment into its parent post and pings others
     * that the comment is new. It then pings the parent post as updated, so screens showing that
     * post can refresh it too.
     */
    val getCommunityCommentCreateLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        dialogUtilitiesLink.showProgressDialog(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        when (chargeResponse.status) {
                            Resource.Status.SUCCESS -> {
                                val comment = chargeResponse.data
                                if (comment == null) {
                                    refreshCommentInFeed(null)
                                    return@Observer
                                }

                                refreshCommentInFeed(comment)
                                pingCommentChange(comment, true)

                                // This is an update ping for the post, not an add ping, since the
                                // post itself already existed.
                                if (comment.parentCommunityPostId > 0) sendFragmentPing(
                                    comment.parentCommunityPostId,
                                    -1,
                                    false
                                )
                            }

                            Resource.Status.ERROR -> {
                                refreshCommentInFeed(null)
                            }

                            else -> {}
                        }

                        dialogUtilitiesLink.showProgressDialog(false)
                    }
                }
            }
        }

    /**
     * A successful nested reply can send up to three pings. Say the reply has
     * parentCommunityPostId 10 and parent_id 4: there is an add ping for the reply's own id, an
     * update ping for post 10 and an update ping for comment 4.
     */
    val getCommunityCommentNestedCreateLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        dialogUtilitiesLink.showProgressDialog(true)
                    }

                    Resource.Status.ERROR -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        refreshParentPostForComment(null)
                    }

                    Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        chargeResponse.data?.let {
                            refreshParentPostForComment(it)
                            pingCommentChange(it, true)

                            // If parent post ID greater than zero, reply belongs to a post
                            if (it.parentCommunityPostId > 0) sendFragmentPing(
                                it.parentCommunityPostId,
                                -1,
                                false
                            )

                            // If parent comment ID greater than zero, reply belongs to a comment
                            if (it.parent_id > 0) sendFragmentPing(
                                -1,
                                it.parent_id,
                                false
                            )

                            return@Observer
                        }

                        refreshParentPostForComment(null)
                    }
                }
            }
        }

    /**
     * A delete result only hides the progress dialog. removePostFromFeed has already taken the
     * post out of the list before the request was answered.
     */
    val getCommunityDeletePostLDObserver =
        Observer<Resource<SimpleSuccessModel?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                    }

                    Resource.Status.ERROR -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                    }

                    Resource.Status.SUCCESS -> {
                        if (chargeResponse.data == null) {
                            return@Observer
                        }
                        dialogUtilitiesLink.showProgressDialog(false)
                    }
                }
            }
        }

    /**
     * As with posts, removeCommentFromFeed has already removed the comment locally, so the result
     * only hides the progress dialog.
     */
    val getCommunityDeleteCommentLDObserver =
        Observer<Resource<SimpleSuccessModel?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                    }

                    Resource.Status.ERROR -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                    }

                    Resource.Status.SUCCESS -> {
                        if (chargeResponse.data == null) {
                            return@Observer
                        }
                        dialogUtilitiesLink.showProgressDialog(false)
                    }
                }
            }
        }

    /**
     * Removes a comment from its parent post in the list and, unless fromDb is true, also asks the
     * server to delete it. fromDb true means a local removal only. The parent is looked up by
     * parentCommunityPostId before the request is made.
     */
    fun removeCommentFromFeed(originalComment: CommunityComment?, fromDb: Boolean) {
        if (originalComment == null) return
        val postId = originalComment.parentCommunityPostId
        val commentId = originalComment.id
        val parentPostIndex = communityPostsAdapter.getPostIndex(postId)
        val parentPost = communityPostsAdapter.getPostAt(parentPostIndex)

        if (!fromDb) {
            val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
            feedAndCommentsViewModel.deleteComment(bearerToken, originalComment)
        }


        // Remove the comment from its parent post and refresh the post in the feed
        if (parentPost != null) {
            // Any exception from here on is caught, and the post keeps whatever changes were made
            // up to that point.
            try {
                val commentsList = parentPost.recentComments

                val iterator = commentsList.iterator()
                while (iterator.hasNext()) {
                    val comment = iterator.next()
                    if (comment != null && comment.id == commentId) {
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // Only the first comment with a matching id is removed.
                        iterator.remove()
                        break
                    }
                }

                // Decrement number of comments in the post
                val reducedCommentCount = parentPost.commentsCount - 1
                parentPost.commentsCount = max(0, reducedCommentCount)
                parentPost.recentComments = commentsList

                // Update post in the user feed
                communityPostsAdapter.updatePost(parentPostIndex, parentPost)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Stops every tracked player except the one given, in both sets, so that only one plays at a
     * time. The check uses reference identity. Each player is handled in its own try block, so one
     * failing player does not keep the rest from pausing.
     */
    final override fun pauseOtherPlayers(exoPlayer: ExoPlayer) {
        for (i in foregroundPlayers) {
            if (i === exoPlayer) continue

            try {
                i.playWhenReady = false
            } catch (ignored: Exception) {
            }
        }

        for (i in backgroundPlayers) {
            if (i === exoPlayer) continue

            try {
                i.playWhenReady = false
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Pauses every tracked player, background set first. It neither releases the players nor
     * empties the sets, so they can be resumed after the fragment starts again.
     */
    final override fun onStop() {
        super.onStop()
        val backgroundPlayersSet = backgroundPlayers
        // Pause every tracked player when the fragment stops
        for (i in backgroundPlayersSet) {
            try {
                i.playWhenReady = false
            } catch (ignored: Exception) {
            }
        }

        val foregroundPlayersSet = foregroundPlayers

        for (i in foregroundPlayersSet) {
            try {
                i.playWhenReady = false
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Takes the comment first and the fragment second, the reverse of the order
     * confirmReportComment passes to the same listener class.
     */
    open fun confirmDeleteComment(comment: CommunityComment?) {
        if (comment == null) return
        val activityContext = localContext
        showConfirmDialog(
            activityContext.getString(R.string.confirm_delete_comment),
            activityContext.getString(R.string.yes),
            activityContext.getString(R.string.no),
            FeedCommentTaskListener(comment, this)
        )
    }

    /**
     * Uses the post-first argument order, the reverse of confirmReportPost's.
     */
    open fun confirmDeletePost(post: CommunityPost?) {
        if (post == null) return
        val activityContext = localContext
        showConfirmDialog(
            activityContext.getString(R.string.confirm_delete_post),
            activityContext.getString(R.string.yes),
            activityContext.getString(R.string.no),
            FeedPostTaskListener(post, this)
        )
    }

    /**
     * For a follow or unfollow of a comment, applyCommentChange runs with useExisting true, so the
     * server's comment is written into the parent post in the backing array.
     */
    val getCommunityCommentFollowLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        setAdapterLoading(false)

                        when (chargeResponse.status) {
                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    applyCommentChange(
                                        it,
                                        true
                                    )
                                    pingCommentChange(it, false)
                                    return@Observer
                                }

                                applyCommentChange(null, true)
                            }

                            Resource.Status.ERROR -> {
                                applyCommentChange(
                                    null,
                                    true
                                )
                                return@Observer
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Replaces the post at its list position with the given object, unlike updatePostInFeed, which
     * carries the existing like and comment counts over. A post that is not in the list is
     * ignored.
     */
    fun refreshPostInAdapter(post: CommunityPost?) {
        if (post == null) {
            return
        }

        val postIndex = communityPostsAdapter.getPostIndex(post.id)
        if (postIndex >= 0) {
            communityPostsAdapter.updatePost(postIndex, post)
        }
    }

    /**
     * Removes a post from the list and, unless fromDb is true, asks the server to delete it. The
     * position is looked up before the request is made.
     */
    fun removePostFromFeed(originalPost: CommunityPost?, fromDb: Boolean) {
        if (originalPost == null) return
        val postIndex = communityPostsAdapter.getPostIndex(originalPost.id)

        if (!fromDb) {
            val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
            feedAndCommentsViewModel.deletePost(bearerToken, originalPost)
        }

        // Remove post from the feed and notify RecyclerView
        if (postIndex >= 0) {
            val postsArray = communityPostsAdapter.posts

            // isValidIndex checks the index against the list once more before removeAt, which
            // would throw if the index were outside it.
            if (postsArray != null && MiscUtilities.isValidIndex(postsArray, postIndex)) {
                // The backing list shrinks first, so onPostRemoved and notifyItemRemoved both see
                // the new size. Removing index 2 from five posts leaves four.
                postsArray.removeAt(postIndex)
                communityPostsAdapter.onPostRemoved(postIndex)
                communityPostsAdapter.notifyItemRemoved(postIndex)
            }
        }
    }

    /**
     * Follow and unfollow results for posts pass through updatePostInFeed, so the list keeps its
     * own like and comment counts.
     */
    val getCommunityPostFollowLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        setAdapterLoading(false)
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    updatePostInFeed(it)
                                    pingPostChange(it, false)
                                    return@Observer
                                }

                                updatePostInFeed(null)
                            }

                            Resource.Status.ERROR -> {
                                updatePostInFeed(null)
                                return@Observer
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Loads the comment body into the composer for editing. It uses the same hidden-input guard as
     * the reply starters, so an open draft is not replaced.
     */
    fun startEditComment(comment: CommunityComment?) {
        if (comment != null) {
            floatingETListener?.let { composer ->
                if (!composer.isInputVisible()) {
                    createPostType = CreatePostType.CommentEdit
                    targetComment = comment
                    targetPost = null

                    composer.populateForEdit(comment.getBody())
                    showComposerInput()
                }
            }
        }
    }

    /**
     * Same as startEditComment, but it targets a post, so submitWithMentions will route the text
     * to submitPost.
     */
    fun startEditPost(post: CommunityPost?) {
        if (post != null) {
            floatingETListener?.let { composer ->
                if (!composer.isInputVisible()) {
                    createPostType = CreatePostType.PostEdit
                    targetComment = null
                    targetPost = post

                    composer.populateForEdit(post.getBody())
                    showComposerInput()
                }
            }
        }
    }

    /**
     * Sends unfollow when the post is followed and follow when it is not. It then flips the list's
     * copy at once, so the row changes before the server answers, and the observer later replaces
     * that post with the server's version. For example, isFollowed true sends unfollowPost and
     * sets the list's post to false.
     */
    open fun toggleFollowPost(post: CommunityPost?) {
        if (post == null) return
        if (post.isFollowed) {
            val bearerToken: String = SelectedSiteSingleton.getInstance().bearerToken
            feedAndCommentsViewModel.unfollowPost(bearerToken, post)
        } else {
            val bearerToken: String = SelectedSiteSingleton.getInstance().bearerToken
            feedAndCommentsViewModel.followPost(bearerToken, post)
        }

        // Apply follow state to the post immediately
        val postIndex = communityPostsAdapter.getPostIndex(post.id)
        // The follow state is read from the post passed in, not from the copy held in the list.
        val followState = post.isFollowed
        if (postIndex >= 0) {
            val updatedPost = communityPostsAdapter.getPostAt(postIndex)

            if (updatedPost != null) {
                updatedPost.isFollowed = !followState
                communityPostsAdapter.updatePost(postIndex, updatedPost)
            }
        }
    }

    /**
     * Through updatePostInFeed the list keeps its own like count, the one toggleLikePost already
     * changed, instead of the count the server sends back.
     */
    val getCommunityPostLikeLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        setAdapterLoading(false)
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                updatePostInFeed(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    updatePostInFeed(it)
                                    pingPostChange(it, false)
                                    return@Observer
                                }

                                updatePostInFeed(null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Same flow as the post follow observer, for unfollow results.
     */
    val getCommunityPostUnfollowLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        setAdapterLoading(false)
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                updatePostInFeed(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    updatePostInFeed(it)
                                    pingPostChange(it, false)
                                    return@Observer
                                }

                                updatePostInFeed(null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Same flow as the comment follow observer, for unfollow results.
     */
    val getCommunityCommentUnfollowLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        setAdapterLoading(false)
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                applyCommentChange(
                                    null,
                                    true
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    applyCommentChange(
                                        it,
                                        true
                                    )
                                    pingCommentChange(it, false)
                                    return@Observer
                                }

                                applyCommentChange(null, true)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Same flow as the post like observer, for unlike results.
     */
    val getCommunityPostUnlikeLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        setAdapterLoading(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                updatePostInFeed(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    updatePostInFeed(it)
                                    pingPostChange(it, false)
                                    return@Observer
                                }

                                updatePostInFeed(null)
                            }

                            else -> {}

                        }
                    }
                }
            }
        }

    /**
     * Same flow as the comment like observer: the returned comment is written into its parent post
     * in the backing array.
     */
    val getCommunityCommentUnlikeLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        setAdapterLoading(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                applyCommentChange(
                                    null,
                                    true
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    applyCommentChange(
                                        it,
                                        true
                                    )
                                    pingCommentChange(it, false)
                                    return@Observer
                                }

                                applyCommentChange(null, true)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * An edit result is passed to onPostUpdated, which an override can change; the progress dialog
     * is hidden first on any result.
     */
    val getCommunityPostEditLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        dialogUtilitiesLink.showProgressDialog(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                onPostUpdated(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    onPostUpdated(it)
                                    pingPostChange(it, false)
                                    return@Observer
                                }

                                onPostUpdated(null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * An edited comment is merged through updateCommentInFeed, that is through the adapter's
     * updateCommentInPost.
     */
    val getCommunityCommentEditLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        dialogUtilitiesLink.showProgressDialog(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                updateCommentInFeed(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    updateCommentInFeed(it)
                                    pingCommentChange(it, false)
                                    return@Observer
                                }

                                updateCommentInFeed(null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Like results for comments use the array write in applyCommentChange, so the row shows the
     * server's comment.
     */
    val getCommunityCommentLikeLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        setAdapterLoading(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        setAdapterLoading(false)
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                applyCommentChange(
                                    null,
                                    true
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    applyCommentChange(
                                        it,
                                        true
                                    )
                                    pingCommentChange(it, false)
                                    return@Observer
                                }

                                applyCommentChange(null, true)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Raises by one the repliesCount of the first recent comment whose id matches, for example
     * from 2 to 3, and rebinds the parent post. Only comments that are among the post's
     * recentComments can be updated. If the parent is not in the list or has no recent comments,
     * nothing happens.
     */
    open fun updateReplyCount(parentPostId: Long, commentId: Long) {
        val parentPostIndex: Int = communityPostsAdapter.getPostIndex(parentPostId)
        if (parentPostIndex >= 0) {
            val adapterPost = communityPostsAdapter.getPostAt(parentPostIndex)
            if (adapterPost != null && !MiscUtilities.isListEmpty(adapterPost.getRecentComments())) {
                val adapterArrayList = adapterPost.getRecentComments()

                if (!MiscUtilities.isListEmpty(adapterArrayList)) {
                    // Increment the reply count of the matching comment
                    for (i in 0 until adapterArrayList.size) {
                        val comment: CommunityComment? = adapterArrayList[i]
                        if (comment != null) {
                            if (comment.id == commentId) {
                                comment.repliesCount = comment.repliesCount + 1
                                adapterArrayList[i] = comment
                                adapterPost.setRecentComments(adapterArrayList)
                                break
                            }
                        }
                    }
                }
                // The post is rebound even when no comment matched.
                communityPostsAdapter.updatePost(parentPostIndex, adapterPost)
            }
        }
    }

    /**
     * Adds likesIncrement to the matching recent comment and sets it liked when the increment is
     * positive. For example, +1 turns 4 likes into 5 and marks the comment liked, while -1 turns 4
     * into 3 and unmarks it. It then rebinds the parent post.
     */
    open fun updateCommentLikes(parentPostId: Long, commentId: Long, likesIncrement: Int) {
        val parentPostIndex = communityPostsAdapter.getPostIndex(parentPostId)

        if (parentPostIndex >= 0) {
            val adapterPost = communityPostsAdapter.getPostAt(parentPostIndex)
            if (adapterPost != null && !MiscUtilities.isListEmpty(adapterPost.getRecentComments())) {
                val adapterArrayList = adapterPost.getRecentComments()

                if (!MiscUtilities.isListEmpty(adapterArrayList)) {
                    // Update likes and like status in existing comments
                    for (i in 0 until adapterArrayList.size) {
                        val comment = adapterArrayList[i]
                        if (comment != null) {
                            if (comment.id == commentId) {
                                comment.likesCount = comment.likesCount + likesIncrement
                                comment.setLiked(likesIncrement > 0)
                                adapterArrayList[i] = comment
                                adapterPost.setRecentComments(adapterArrayList)
                                break
                            }
                        }
                    }
                }

                communityPostsAdapter.updatePost(parentPostIndex, adapterPost)
            }
        }
    }

    /**
     * Same steps as refreshCommentInFeed, but this version cannot be overridden.
     */
    fun replaceCommentInFeed(comment: CommunityComment?) {
        if (comment == null) return
        comment.typePostOrComment = 2

        // Try to match comment to the root post
        val parentPostId = comment.parentCommunityPostId
        if (parentPostId > 0) {
            val postIndex = communityPostsAdapter.getPostIndex(parentPostId)

            val parentPost = communityPostsAdapter.getPostAt(postIndex)
            if (parentPost != null) {
                communityPostsAdapter.updateCommentInPost(postIndex, parentPost, comment)
                return
            }
        }
    }

    /**
     * Puts the server's version of a post in place of the list's copy, but keeps the list's like
     * and comment counts. For example, with 7 likes in the list and 5 in the update, the row shows
     * 7. If the list has no post object at that index, the update is taken as it is. A post that
     * is not in the list is ignored.
     */
    open fun updatePostInFeed(updatedPost: CommunityPost?) {
        if (updatedPost == null) return
        updatedPost.typePostOrComment = 1
        val postIndex = communityPostsAdapter.getPostIndex(updatedPost.id)
        if (postIndex >= 0) {
            val existingPost = communityPostsAdapter.getPostAt(postIndex)
            if (existingPost == null) {
                communityPostsAdapter.updatePost(postIndex, updatedPost)
                return
            }

            // Maintain current like/comment counts
            updatedPost.likesCount = existingPost.likesCount
            updatedPost.commentsCount = existingPost.commentsCount

            communityPostsAdapter.updatePost(postIndex, updatedPost)
        }
    }

    /**
     * Applies a like change at once and clamps the count at zero: 0 likes with -1 stays 0, and 4
     * with +1 becomes 5. A positive increment marks the post liked and any other value unmarks it.
     */
    open fun updatePostLikes(likesIncrement: Int, parentPostId: Long) {
        val postIndex = communityPostsAdapter.getPostIndex(parentPostId)

        if (postIndex >= 0) {
            val adapterPost = communityPostsAdapter.getPostAt(postIndex)
            if (adapterPost != null) {
                val updatedLikes = max(
                    0,
                    adapterPost.getLikesCount() + likesIncrement
                )

                adapterPost.likesCount = (updatedLikes)
                adapterPost.isLiked = (likesIncrement > 0)
                communityPostsAdapter.updatePost(postIndex, adapterPost)
            }
        }
    }

    /**
     * Result of saving a single post. An error always calls onPostSaved with nulls and the tag. A
     * success reaches onPostSaved only for a callback tag of zero or more; a negative tag only
     * hides the progress dialog.
     */
    val getCommunityPostLDObserver =
        Observer<Resource<CommunityPost?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                onPostSaved(
                                    null,
                                    null,
                                    chargeResponse.customCallbackTag
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                if (chargeResponse.customCallbackTag >= 0) {
                                    chargeResponse.data?.let {
                                        onPostSaved(
                                            it,
                                            chargeResponse.originalData as? CommunityPost,
                                            chargeResponse.customCallbackTag
                                        )
                                        pingPostChange(it, false)
                                        return@Observer
                                    }

                                    onPostSaved(
                                        null,
                                        null,
                                        chargeResponse.customCallbackTag
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Marks the comment with tag 2 and finds its parent post. With useExisting true, the post
     * returned by upsertCommentInPost replaces the entry in the backing array and only that row is
     * notified. With false, the adapter's updateCommentInPost does the merge. A parent that is not
     * in the list changes nothing.
     */
    open fun applyCommentChange(commentObj: CommunityComment?, useExisting: Boolean) {
        if (commentObj == null) return
        commentObj.typePostOrComment = 2

        val parentPostId = commentObj.parentCommunityPostId

        val postIndex = communityPostsAdapter.getPostIndex(parentPostId)
        val parentPost = communityPostsAdapter.getPostAt(postIndex)

        if (parentPost != null) {
            if (useExisting) {
                val postsArray = communityPostsAdapter.posts

                // Checks the index again before writing, because set on the list throws for an
                // index outside it.
                if (postsArray != null && MiscUtilities.isValidIndex(postsArray, postIndex)) {
                    postsArray[postIndex] = ZentalioUtilities.upsertCommentInPost(parentPost, commentObj, true)
                    communityPostsAdapter.notifyItemChanged(postIndex)
                }
            } else {
                communityPostsAdapter.updateCommentInPost(postIndex, parentPost, commentObj)
            }
        }
    }

    /**
     * Stamps the current site and product on the comment and requests the opposite of its current
     * liked state. It then moves the list's count by one straight away: a liked comment gets -1,
     * an unliked one +1.
     */
    fun toggleLikeComment(comment: CommunityComment?) {
        if (comment == null) return
        comment.setSiteId(SiteUtilities.getSelectedSiteId())
        comment.setProductId(productId)
        // The previous state is read before the request so that the request and the local
        // increment agree.
        val prevLike = comment.isLiked

        val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
        feedAndCommentsViewModel.setCommentLiked(bearerToken, comment, !prevLike)

        val likesIncrement = if (prevLike) -1 else 1
        updateCommentLikes(comment.parentCommunityPostId, comment.id, likesIncrement)
    }

    /**
     * Same as toggleLikeComment for posts; updatePostLikes clamps the new count at zero.
     */
    fun toggleLikePost(post: CommunityPost?) {
        if (post == null) return
        post.setSiteId(SiteUtilities.getSelectedSiteId())
        post.setProductId(productId)
        val prevLike = post.isLiked

        val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
        feedAndCommentsViewModel.setPostLiked(bearerToken, post, !prevLike)
        val likesIncrement = if (prevLike) -1 else 1
        updatePostLikes(likesIncrement, post.id)
    }

    /**
     * Shows the progress dialog while loading and passes the list, or null, to onCommentsLoaded.
     */
    val getCommunityCommentsLDObserver =
        Observer<Resource<MutableList<CommunityComment?>?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {
                        dialogUtilitiesLink.showProgressDialog(true)
                    }

                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                onCommentsLoaded(null)
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let {
                                    onCommentsLoaded(it)
                                    return@Observer
                                }

                                onCommentsLoaded(null)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Hides both kinds of progress on any result. On error it steps currentPage back if above 1,
     * then reports a failed load. On success it builds one list, with pinned posts first when
     * pinned mode is 1. For example, 2 pinned and 5 regular posts give 7 entries, with the pinned
     * ones at positions 0 and 1.
     */
    val getCommunityPostsLDObserver =
        Observer<Resource<FeedPostPinnedPostResponse?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)
                        showFeedProgress(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                if (currentPage > 1) currentPage--
                                onPostsLoaded(
                                    chargeResponse.customCallbackTag,
                                    null
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                chargeResponse.data?.let { response ->
                                    val newPosts = ArrayList<CommunityPost>()

                                    if (pinnedFeedMode == 1 && !MiscUtilities.isListEmpty(
                                            response.pinned_posts
                                        )
                                    ) {
                                        val pinnedPosts = response.pinned_posts
                                        for (i in 0 until pinnedPosts.size) {
                                            // A null entry among the pinned posts is not marked,
                                            // but addAll still puts it in the list.
                                            pinnedPosts[i]?.apply {
                                                setIsPinned(true)
                                                pinnedPosts[i] = this
                                            }
                                        }

                                        newPosts.addAll(pinnedPosts)
                                    }

                                    if (response.posts != null) {
                                        newPosts.addAll(response.posts)
                                    }

                                    onPostsLoaded(
                                        chargeResponse.customCallbackTag,
                                        newPosts
                                    )
                                    return@Observer
                                }

                                onPostsLoaded(
                                    chargeResponse.customCallbackTag,
                                    null
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Mirrors the single-post observer: a success reaches onCommentSaved only for callback tags of
     * zero or more, and an error always reaches it with nulls.
     */
    val getCommunityCommentLDObserver =
        Observer<Resource<CommunityComment?>?> { currentResource ->
            currentResource?.let { chargeResponse ->
                when (chargeResponse.status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                        dialogUtilitiesLink.showProgressDialog(false)

                        when (chargeResponse.status) {
                            Resource.Status.ERROR -> {
                                onCommentSaved(
                                    null,
                                    null,
                                    chargeResponse.customCallbackTag
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                if (chargeResponse.customCallbackTag >= 0) {
                                    chargeResponse.data?.let {
                                        onCommentSaved(
                                            it,
                                            chargeResponse.originalData as? CommunityComment,
                                            chargeResponse.customCallbackTag
                                        )
                                        pingCommentChange(it, false)
                                        return@Observer
                                    }

                                    onCommentSaved(
                                        null,
                                        null,
                                        chargeResponse.customCallbackTag
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Sealed as final so that initAdapter runs here for every subclass, before any view or
     * observer can use the adapter.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
    }

    /**
     * Fetches the mention candidates again on every resume; their result reaches
     * getMentionablesLDObserver. An exception from the fetch is caught, so the composer input is
     * still enabled afterwards.
     */
    override fun onResume() {
        super.onResume()

        try {
            val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
            communityMembersViewModel.fetchCommunityMentionables(
                bearerToken,
                SiteUtilities.getSelectedSiteId(),
                productId
            )
        } catch (e: Exception) {
        }

        floatingETListener?.setInputEnabled(true)
    }

    /**
     * Only records the text; isBackOkToHandle later uses it to decide whether to offer the discard
     * dialog.
     */
    final override fun onInputTextChanged(text: String?) {
        pendingText = text
    }

    /** Reloads the feed from its first page. */
    open fun refreshFeed() = loadPosts(1)

    /** Loads the page after the last one loaded. */
    fun loadMoreFeed() = loadPosts(currentPage + 1)

    /**
     * A null or empty url, or a missing openUrlListener, opens nothing.
     */
    fun openLink(url: String?) {
        if (!url.isNullOrEmpty()) openUrlListener?.openUrl(url)
    }

    open fun openMediaEmbed(mediaEmbed: ForStaticClasses.MediaEmbed?) = openLink(mediaEmbed?.url)

    /** Reloads the feed with the pinned posts in front of the first page. */
    fun pinPost(post: CommunityPost?) {
        // Setting pinned mode before the reload makes the first page include the pinned posts.
        pinnedFeedMode = 1
        refreshFeed()
    }

    /**
     * Option 0 edits, 1 deletes, and any other index reports, matching the order built in
     * showOptions.
     */
    open fun showCommentOptions(comment: CommunityComment?) {
        if (comment == null) return
        showOptions { which -> when (which) { 0 -> startEditComment(comment); 1 -> confirmDeleteComment(comment); else -> confirmReportComment(comment) } }
    }

    open fun showPostOptions(post: CommunityPost?) {
        if (post == null) return
        showOptions { which -> when (which) { 0 -> startEditPost(post); 1 -> confirmDeletePost(post); else -> confirmReportPost(post) } }
    }

    /** Edit, delete and report, in that order; onChosen gets the index picked. */
    private fun showOptions(onChosen: (Int) -> Unit) {
        // getString and requireContext throw when the fragment is not attached, so this must only
        // run while it is.
        val items = arrayOf(getString(R.string.edit), getString(R.string.delete), getString(R.string.report))
        AlertDialog.Builder(requireContext()).setItems(items) { _, which -> onChosen(which) }.show()
    }

    /** Asks the host, when it can rotate, for the given rotation. */
    fun setScreenRotation(option: Constants.ScreenRotationOption) {
        (context as? RotateScreenListener)?.setScreenRotation(option)
    }

    /** Paging progress for pages after the first: the feed's pull-to-refresh spinner. */
    open fun showFeedProgress(show: Boolean) {
        // Looks the layout up on every call; with no view or no such layout, nothing happens.
        view?.findViewById<SwipeRefreshLayout>(R.id.community_feed_swipe_refresh_layout)?.isRefreshing = show
    }

    /**
     * Returns true only when nothing here took the back press. It checks, in order: the dialog
     * check, then an open composer (offering discard when there is pending text, otherwise
     * resetting it), then full-screen media shown in landscape, which is switched to portrait. For
     * example, an open composer holding "hi" shows the discard dialog and returns false.
     */
    override fun isBackOkToHandle(): Boolean {
        // When dismissDialogOnBack returns false, the back press is treated as handled here.
        if (!dismissDialogOnBack()) return false

        val composer = floatingETListener
        if (composer != null && composer.isInputVisible()) {
            // Ask before throwing away unsent text
            if (!StringUtilities.isEmpty(pendingText)) {
                showDiscardDialog()
                return false
            }
            resetComposer()
            return false
        }

        val dialogLink = dialogUtilitiesLink
        if (dialogLink != null && dialogLink.isFullScreenMediaShowing()) {
            val activity: Activity? = getHostActivity()
            // Only a host that has requested landscape is rotated back; full-screen media in
            // portrait lets the back press go through.
            if (activity != null
                && activity.requestedOrientation == Constants.ScreenRotationOption.Landscape.rotationDirection
            ) {
                setScreenRotation(Constants.ScreenRotationOption.Portrait)
                return false
            }
        }
        return true
    }

    /** Re-tints the feed with the site's current accent colour. */
    override fun adjustSiteColors() {
        // If the colour resource does not parse, the fragment's existing accentColor is used.
        communityPostsAdapter.setAccentColor(
            ColorUtilities.parseColorOrNull(ZentalioUtilities.getColorHex(localContext, R.color.wlColorAccent)) ?: accentColor
        )
    }

    /** Rows are measured for the old width, so they are rebound after a rotation. */
    override fun onOrientationChanged(rotationOption: Constants.ScreenRotationOption?) {
        // Every row is rebound, since any row's measured size may have changed.
        communityPostsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens an embed outside the app. It does nothing unless a navigator is attached. The embed's
     * own url is preferred; otherwise a source url is taken from its HTML. An embed with neither
     * opens nothing.
     */
    fun insertMediaEmbed(mediaEmbed: ForStaticClasses.MediaEmbed?) {
        if (mediaEmbed == null || navigateToFragmentListener == null) return

        // Route external links directly outside the app and exit
        val url = mediaEmbed.url
        if (!url.isNullOrEmpty()) {
            openUrlListener.openUrl(url)
            return
        }

        // Extract the source URL from the embed HTML
        val html = mediaEmbed.html
        if (!StringUtilities.isEmpty(html)) {
            val sourceUrl = ZentalioUtilities.extractEmbedSourceUrl(html)
            if (!sourceUrl.isNullOrEmpty()) {
                openUrlListener.openUrl(sourceUrl)
            }
        }
    }

    /**
     * Replaces any open discard dialog. The listener tags tell the answers apart: 0 for keep
     * writing and 1 for discard. Exceptions from building or showing the dialog are caught, so the
     * call itself does not fail.
     */
    fun showDiscardDialog() {
        try {
            discardDialog?.dismiss()
            discardDialog = null
            discardDialog = AlertDialog.Builder(localContext).apply {
                setMessage(R.string.discard_comment)
                setNegativeButton(
                    R.string.keep_writing,
                    ParentFeedDialogListener(this@ParentFeedFragment, 0)
                )
                setPositiveButton(
                    R.string.discard,
                    ParentFeedDialogListener(this@ParentFeedFragment, 1)
                )
            }.create()
            discardDialog?.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows one confirmation dialog at a time. An empty or null message shows nothing. An empty
     * yes text falls back to the default yes string, and the no button is added only when its text
     * is not empty. Yes goes to the callback through a listener tagged 1; no uses the fragment's
     * dialog listener tagged 2.
     */
    fun showConfirmDialog(
        message: String?,
        yesButtonText: String?,
        noButtonText: String?,
        callback: OnTaskCompleteListener?
    ) {
        if (message == null || message.isEmpty()) return
        val yesText = if (StringUtilities.isEmpty(yesButtonText)) {
            localContext.getString(R.string.yes)
        } else {
            yesButtonText
        }

        // Only a showing dialog is dismissed and cleared here; a hidden one stays referenced until
        // it is replaced below.
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                alertDialog = null
            }
        }

        val dialog = androidx.appcompat.app.AlertDialog.Builder(localContext).apply {
            setMessage(message)
            setPositiveButton(
                yesText,
                ConfirmDialogClickListener(this@ParentFeedFragment, callback, 1)
            )

            if (noButtonText != null && noButtonText.isNotEmpty()) {
                setNegativeButton(noButtonText, ParentFeedDialogListener(this@ParentFeedFragment, 2))
            }

            setCancelable(true)
        }.create()
        alertDialog = dialog

        // An IllegalArgumentException from show is ignored without logging; any other exception is
        // reported through Logger.
        try {
            dialog.show()
        } catch (ignored: IllegalArgumentException) {
        } catch (e: Exception) {
            Logger.logErrorReport(throwable = e)
        }
    }

    fun showComposerInput() {
        // Does nothing when no composer is attached.
        val composer = floatingETListener ?: return
        composer.setInputVisible(true)
    }

    /** Submits a reply or comment edit to the API **/
    fun submitComment(commentString: String?) {
        // Sends a top-level comment, a comment edit or a reply, depending on createPostType. Empty
        // text returns without resetting the composer. Post and PostEdit send nothing here but
        // still fall through to the reset below.
        if (commentString == null || commentString.isEmpty()) return

        when (createPostType) {
            CreatePostType.Post -> {}
            CreatePostType.PostEdit -> {}
            CreatePostType.PostReply -> {
                // Without a target post the method returns early, so the composer stays open and
                // createPostType keeps its value.
                val parentPost = targetPost ?: return
                dialogUtilitiesLink.showProgressDialog(true)

                val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
                feedAndCommentsViewModel.createComment(
                    bearerToken,
                    SiteUtilities.getSelectedSiteId(),
                    productId,
                    parentPost.id,
                    commentString,
                    getMediaUrl(),
                    getMediaEmbedType()
                )

                // The attachment is cleared once the request has gone out, so the next draft does
                // not send the same media again.
                commentMediaUpload = null
            }

            CreatePostType.CommentEdit -> {
                dialogUtilitiesLink.showProgressDialog(true)
                // A productId or siteId of zero or below on the target comment is filled in before
                // the edit is sent.
                targetComment?.let { targetComment ->
                    if (targetComment.productId <= 0) {
                        targetComment.setProductId(productId)
                    }

                    if (targetComment.siteId <= 0) {
                        targetComment.setSiteId(SiteUtilities.getSelectedSiteId())
                    }

                    val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
                    feedAndCommentsViewModel.editComment(
                        bearerToken,
                        targetComment,
                        commentString,
                        getMediaUrl(),
                        getMediaEmbedType(),
                    )
                }
                commentMediaUpload = null
            }

            CreatePostType.CommentReply -> {
                // Without a target comment the method returns before any progress dialog is shown.
                val comment = targetComment ?: return
                dialogUtilitiesLink.showProgressDialog(true)

                val bearerToken = SelectedSiteSingleton.getInstance().bearerToken

                feedAndCommentsViewModel.createCommentReply(
                    bearerToken,
                    SiteUtilities.getSelectedSiteId(),
                    productId,
                    comment.parentCommunityPostId,
                    comment.id,
                    commentString,
                    getMediaUrl(),
                    getMediaEmbedType()
                )

                // The reply count rises right after the request, before the server answers.
                updateReplyCount(comment.parentCommunityPostId, comment.id)
                commentMediaUpload = null
            }

            // Unknown returns before the reset, leaving the composer as it is.
            CreatePostType.Unknown -> return
        }

        createPostType = CreatePostType.Unknown
        resetComposer()
    }

    /** Submits a new post or a post edit to the API **/
    fun submitPost(postString: String?) {
        // Sends a new post or a post edit, depending on createPostType. Empty text returns without
        // resetting. Comment types send nothing but still reset the composer. An exception inside
        // the try skips the rest of the branch but not the reset below.
        if (StringUtilities.isEmpty(postString)) return

        try {
            when (createPostType) {
                CreatePostType.Post -> {
                    dialogUtilitiesLink.showProgressDialog(true)

                    if (postString != null) {
                        val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
                        val siteId = SiteUtilities.getSelectedSiteId()
                        // The parent post id is sent only when it is above zero; otherwise the
                        // request carries null.
                        val replyId = parentPostId.takeIf { it > 0 } ?: null
                        val mediaUrl = getMediaUrl()
                        val mediaType = getMediaEmbedType()

                        feedAndCommentsViewModel.createPost(
                            bearerToken, siteId, productId, postString, replyId, mediaUrl, mediaType
                        )
                    }

                    commentMediaUpload = null
                }
                CreatePostType.PostEdit -> {
                    dialogUtilitiesLink.showProgressDialog(true)

                    // Without a target post no edit is sent, though the progress dialog has
                    // already been shown and the composer is still reset.
                    targetPost?.let { post ->
                        if (postString != null) {
                            val bearerToken = SelectedSiteSingleton.getInstance().bearerToken
                            val replyId = parentPostId.takeIf { it > 0 } ?: null
                            val mediaUrl = getMediaUrl()
                            val mediaType = getMediaEmbedType()

                            feedAndCommentsViewModel.editPost(
                                bearerToken, post, postString, replyId, mediaUrl, mediaType
                            )
                        }
                    }
                    commentMediaUpload = null
                }
                CreatePostType.CommentEdit,
                CreatePostType.PostReply,
                CreatePostType.CommentReply -> {}
                CreatePostType.Unknown -> return
            }
        } catch (e: Exception) {
        }

        // The order of these two calls is free, since resetComposer does not read createPostType.
        resetComposer()
        createPostType = CreatePostType.Unknown
    }

    // Resolves the @mention data objects into an API-compatible encoded string
    final override fun submitWithMentions(rawText: String?) {
        // rawText is only checked for null; the text that is sent is read from the composer,
        // together with its mention spans.
        if (rawText == null) return
        var textWithoutMentions: String? = floatingETListener?.getText()
        val annotations: List<Mentionable?>? = floatingETListener?.getMentions()
        val mentionValues: Map<String, String>? = communityUtilsListener?.getMentionsMap()

        // Rebuilds the text only when the composer text, the mention spans and the mention map are
        // all non-empty; otherwise the plain composer text is submitted. For example, "Hi @Ann
        // there" with a span at offset 3 and length 4, and a map entry "@Ann" to V, becomes "Hi V
        // there".
        if (!StringUtilities.isEmpty(textWithoutMentions) && !MiscUtilities.isListEmpty(annotations) && !MiscUtilities.isMapEmpty(
                mentionValues
            )
        ) {
            val rawTextBuilder = StringBuilder()

            if (!MiscUtilities.isListEmpty(annotations)) {
                var lastIndex = 0

                for (i in annotations!!) {
                    i?.let { item ->
                        try {
                            // Spans are expected in ascending offset order; when an offset falls
                            // below lastIndex, no plain text is copied before that mention.
                            if (lastIndex < item.mentionOffset) {
                                rawTextBuilder.append(
                                    textWithoutMentions!!.substring(
                                        lastIndex,
                                        item.mentionOffset
                                    )
                                )
                            }

                            val currentMention = textWithoutMentions!!.substring(
                                item.mentionOffset,
                                item.mentionOffset + item.mentionLength
                            )

                            val mentions = mentionValues!!
                            // The mention is looked up as typed and then trimmed. A mention with
                            // no entry in either form adds nothing, so its text is left out of the
                            // result.
                            val rawMentionValue = when {
                                mentions.containsKey(currentMention) -> {
                                    mentions.get(currentMention)
                                }

                                mentions.containsKey(currentMention.trim()) -> {
                                    mentions.get(currentMention.trim())
                                }

                                else -> null
                            }

                            rawMentionValue?.let {
                                rawTextBuilder.append(it)
                            }

                            // If substring throws, for a span past the end of the text, that
                            // mention is skipped and lastIndex stays where it was.
                            lastIndex = item.mentionOffset + item.mentionLength
                        } catch (ignored: Exception) {
                        }
                    }
                }

                try {
                    // Copies the text after the last mention.
                    rawTextBuilder.append(textWithoutMentions!!.substring(lastIndex))
                } catch (ignored: Exception) {
                }
            }

            // If nothing was built, the original composer text is kept.
            if (rawTextBuilder.isNotEmpty()) {
                textWithoutMentions = rawTextBuilder.toString()
            }
        }

        if (!textWithoutMentions.isNullOrEmpty()) {
            try {
                // The type decides which submit runs. Unknown sends nothing, and exceptions from
                // either submit are caught here.
                when (createPostType) {
                    CreatePostType.Post, CreatePostType.PostEdit -> {
                        submitPost(textWithoutMentions)
                    }

                    CreatePostType.PostReply, CreatePostType.CommentEdit, CreatePostType.CommentReply -> {
                        submitComment(textWithoutMentions)
                    }

                    CreatePostType.Unknown -> return
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
