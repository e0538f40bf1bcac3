/*
 * Shows a paged list of community posts. onCreateView binds the swipe-refresh layout, the list and
 * the write button, and adds a scroll listener that requests the next page; onViewCreated starts
 * the view-model observers and listens to fragmentToFragmentViewModel.feedEvents. Loading, page
 * counters and the adapter live in ParentFeedFragment, so this class mostly decides when to call
 * loadPosts and clears the refresh spinner when results arrive.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost

/** The community feed of the current product, paged and kept in step with the other screens. */
@AndroidEntryPoint
class FeedFragment : ParentFeedFragment() {
    /**
     * Set in onCreateView; onPostsLoaded and addNewPostToFeed read these, so a call before the
     * view exists makes Kotlin throw UninitializedPropertyAccessException.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var feedRecyclerView: RecyclerView

    /**
     * Custom getters, so each read returns the parent's current value rather than one fixed at
     * construction.
     */
    val communityDao get() = dbWrapper
    val postsAdapter get() = communityPostsAdapter

    override fun getFeedType(): Int = 7441

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.community_feed_fragment, container, false)
        swipeRefreshLayout = ViewCompat.requireViewById(root, R.id.community_feed_swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this, 1))
        feedRecyclerView = ViewCompat.requireViewById(root, R.id.community_feed_recyclerview)
        feedRecyclerView.layoutManager = LinearLayoutManager(localContext)
        feedRecyclerView.adapter = communityPostsAdapter
        ViewCompat.requireViewById<View>(root, R.id.community_feed_write_tv).setOnClickListener(ModifierCallback(this, 0))
        feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads when the last row shows and the last page was full.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val count = communityPostsAdapter.itemCount
                // Example: with pageSize 20, currentPage 2 and 40 rows, page 3 is requested once
                // row 39 shows while scrolling down; 35 rows means page 2 came back short, so
                // nothing is requested. dy > 0 ignores upward scrolls, and the isLoading check
                // skips events while the adapter reports a load.
                if (dy > 0 && !communityPostsAdapter.isLoading && count >= currentPage * pageSize &&
                    manager.findLastVisibleItemPosition() >= count - 1
                ) {
                    setAdapterLoading(true)
                    loadPosts(currentPage + 1)
                }
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // Observed with viewLifecycleOwner, so the observer ends with the view and a recreated
        // view registers afresh.
        fragmentToFragmentViewModel.feedEvents.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 2))
    }

    override fun refreshData() {
        // Only an empty adapter triggers page 1, so returning to a filled feed keeps its rows;
        // refreshFeed and refreshAllValues reload regardless.
        if (communityPostsAdapter.itemCount == 0) loadPosts(1)
    }

    override fun pauseUpdates() = stopObservingViewModels()

    override fun onPostsLoaded(callbackTag: Int, communityPosts: ArrayList<CommunityPost>?) {
        // Cleared for every tag, even for a null list, before the parent applies the result.
        swipeRefreshLayout.isRefreshing = false
        super.onPostsLoaded(callbackTag, communityPosts)
    }

    override fun refreshFeed() = loadPosts(1)

    fun refreshAllValues() {
        adjustSiteColors()
        loadPosts(1)
    }

    /** A new post goes on top of the feed, which scrolls up to show it. */
    override fun addNewPostToFeed(communityPost: CommunityPost?, originalPost: CommunityPost?, callbackTag: Int) {
        super.addNewPostToFeed(communityPost, originalPost, callbackTag)
        // Runs after super so the new row is already in the adapter when the list jumps to it.
        feedRecyclerView.scrollToPosition(0)
    }

    /**
     * Public wrappers over parent helpers for code that holds a FeedFragment.
     */
    fun updateCommunityPost(post: CommunityPost) = updatePostInFeed(post)

    fun updateCommunityComment(comment: CommunityComment) = replaceCommentInFeed(comment)

    fun addCommunityComment(comment: CommunityComment, useExisting: Boolean) = applyCommentChange(comment, useExisting)
}
