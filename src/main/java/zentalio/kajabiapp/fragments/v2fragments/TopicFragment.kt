/*
 * Shows one community topic's posts in a swipe-to-refresh list, using the adapter, view models and
 * paging state it inherits from ParentFeedFragment. onCreateView inflates and wires the views.
 * onViewCreated then starts the inherited observers and hands each topic update to a
 * FragmentCommsTaskListener. reload asks the feed view model for page 1 once topicId and productId
 * are both positive, and onPostsLoaded stops the refresh spinner before the parent takes the
 * result. The remaining public methods forward single post or comment changes to the parent's feed
 * helpers.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities

/** The posts of one community topic; the topic arrives through an UpdateTopic message. */
@AndroidEntryPoint
class TopicFragment : ParentFeedFragment() {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var topicRecyclerView: RecyclerView
    /**
     * Zero until a topic is assigned; while it is zero or negative, reload sends no request.
     */
    var topicId: Long = 0

    val postsAdapter get() = communityPostsAdapter

    override fun getFeedType(): Int = 7440

    override fun postDrillDownType(): FragmentTypes = FragmentTypes.DrillDTopicPostFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.community_feed_fragment, container, false)
        swipeRefreshLayout = ViewCompat.requireViewById(root, R.id.community_feed_swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this, 4))
        topicRecyclerView = ViewCompat.requireViewById(root, R.id.community_feed_recyclerview)
        topicRecyclerView.layoutManager = LinearLayoutManager(localContext)
        topicRecyclerView.adapter = communityPostsAdapter
        ViewCompat.requireViewById<View>(root, R.id.community_feed_write_tv).setOnClickListener(ModifierCallback(this, 2))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // Bound to viewLifecycleOwner, so this observer goes away with the view and is registered
        // again on the next onViewCreated. Each emitted value is wrapped in a new
        // FragmentCommsTaskListener and run at once.
        fragmentToFragmentViewModel.topicUpdates.observe(viewLifecycleOwner, Observer<Any?> {
            FragmentCommsTaskListener(10, this, it).onTaskComplete(null, 0)
        })
    }

    override fun refreshData() {
        // Fetches only when the list is empty, so coming back to a screen that already shows posts
        // keeps them and does not request page 1 again.
        if (communityPostsAdapter.itemCount == 0) reload()
    }

    override fun pauseUpdates() = stopObservingViewModels()

    /** Loads page 1 of the topic's posts; nothing loads before a topic is known. */
    fun reload() {
        // Returns before any request is built while an id is unset; for example, topicId 0 right
        // after creation exits here.
        if (topicId <= 0 || productId <= 0) return
        // Kept in step with the page number 1 passed to loadPosts below.
        currentPage = 1
        feedAndCommentsViewModel.loadPosts(
            SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId, 1, topicId, 7414
        )
    }

    fun refreshTopics() = reload()

    override fun onPostsLoaded(callbackTag: Int, communityPosts: ArrayList<CommunityPost>?) {
        // Runs before the parent handles the result, so the spinner stops even when communityPosts
        // is null.
        swipeRefreshLayout.isRefreshing = false
        super.onPostsLoaded(callbackTag, communityPosts)
    }

    /**
     * Like the four methods after it, this only forwards to the parent's feed helper of the same
     * purpose.
     */
    fun updatePost(post: CommunityPost) = updatePostInFeed(post)

    fun updateCommentInPost(comment: CommunityComment) = replaceCommentInFeed(comment)

    fun refreshComment(comment: CommunityComment, useExisting: Boolean) = applyCommentChange(comment, useExisting)

    fun removePost(post: CommunityPost, fromDb: Boolean) = removePostFromFeed(post, fromDb)

    fun removeComment(comment: CommunityComment, fromDb: Boolean) = removeCommentFromFeed(comment, fromDb)
}
