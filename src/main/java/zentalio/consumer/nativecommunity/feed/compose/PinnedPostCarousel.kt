/*
 * Shows posts as a horizontally swiping row of fixed-width cards. Each page draws a PinnedPostCard
 * with the same user domain, action callback and event handler, and a page-dot indicator goes
 * under the pager when there is more than one post.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.ui.compose.HorizontalPagerDotIndicator
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post

@Composable
internal fun PinnedPostCarousel(
    posts: ArrayList<Post>,
    domain: LoggedInUserDomain?,
    onAction: (Post) -> Unit,
    postEvents: PostEvents,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing at all, not even the column, so no empty 360 dp gap is left in
    // the layout.
    if (posts.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The page count is a lambda the pager reads, so it follows posts.size on recomposition,
        // and the remembered state keeps the current page across recompositions.
        val state = rememberPagerState(pageCount = { posts.size })
        // Pages are keyed by post id, so a page keeps its state with its post if the list changes
        // order; ids must be unique within the list, because lazy layouts reject duplicate keys.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp),
            contentPadding = PaddingValues(horizontal = AppDimensions.h),
            pageSize = PageSize.Fixed(304.dp),
            pageSpacing = 16.dp,
            key = { posts[it].id },
        ) { page ->
            PinnedPostCard(
                post = posts[page],
                domain = domain,
                onAction = onAction,
                postEvents = postEvents,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // A single post needs no indicator, since there is no other page to swipe to.
        if (posts.size > 1) {
            HorizontalPagerDotIndicator(
                pageCount = posts.size,
                pagerState = state,
            )
        }
    }
}
