package zentalio.kajabiapp.fragments.v2fragments

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * More comments load once scrollY passes 90% of the scrollable range. For example, a 1000 px view
 * over 2000 px of content gives a threshold of 900.
 */
class PostFragmentScrollRefreshListener(private val fragment: PostFragment) : SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    //When the user manually scrolls down enough, load more comments.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        //Only fetch once the user has scrolled far enough down
        if (scrollY > abs(((v.measuredHeight - v.getChildAt(0).measuredHeight) * 0.9).toFloat())) {
            //Skip if more comments are already loading
            if (fragment.isLoadingMoreComments) {
                return
            }

            //Verify that the recyclerview has a layout manager
            if (fragment.post_fragment_data_comments_recyclerview.layoutManager != null) {
                val lastPage: Int = fragment.commentsLastPage

                //Check if there's no more comments to pull
                if (!(lastPage > 1 && lastPage == fragment.commentsFetchCount)) {
                    //Current comments fetch is not the last page, so proceed onwards.
                    val curManager: RecyclerView.LayoutManager? = fragment.post_fragment_data_comments_recyclerview.layoutManager
                    val curCommentCount : Int = curManager?.itemCount ?: 0

                    //Evaluate if the last fetch actually loaded anything; if we didn't pull anything last time, dont try again.
                    if (fragment.isLoadingMoreComments && curCommentCount > fragment.lastCommentCount) {
                        fragment.isLoadingMoreComments = false
                        fragment.lastCommentCount = curCommentCount
                    }

                    //Finish up
                    fragment.isLoadingMoreComments = true
                    // commentsFetchCount is passed as the page number. The loading flag is set
                    // before the call, so scroll events during the load return early.
                    fragment.loadComments(fragment.commentsFetchCount, true)
                }
            }
        }
    }

    //When the user manually has to swipe the page down
    override fun onRefresh() {
        //Turn the refresh spinner off immediately.
        fragment.post_fragment_swipe_refresh_layout.isRefreshing = false
        // The spinner is turned off right away; it does not wait for reloadAll to finish.
        fragment.reloadAll(true)
    }
}
