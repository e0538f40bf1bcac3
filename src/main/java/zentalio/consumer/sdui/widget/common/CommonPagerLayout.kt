/*
 * Shows caller-supplied pages in a horizontally swipeable pager that fills the available space. A
 * dot indicator appears below the pager only when there is more than one page. The caller passes
 * the page count and a composable that draws the page at a given index.
 */
package zentalio.consumer.sdui.widget.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.HorizontalPagerDotIndicator
import zentalio.consumer.common.ui.compose.theme.AppDimensions

@Composable
fun CommonPagerLayout(
    pagesCount: Int,
    pageContent: @Composable (pageIndex: Int) -> Any?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The state keeps the current page across recompositions, and the count lambda rereads
        // pagesCount, so a new count from the caller is picked up.
        val pagerState = rememberPagerState(pageCount = { pagesCount })
        // wrapContentHeight after fillMaxSize lets each page keep its own height instead of being
        // stretched. The value returned by pageContent is ignored; only the UI it emits matters.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().wrapContentHeight(),
            pageSpacing = AppDimensions.h,
        ) { pageIndex ->
            pageContent(pageIndex)
        }
        // pagesCount of 0 or 1 skips the dots, while 3 hands the count and the shared pager state
        // to the indicator.
        if (pagesCount > 1) {
            HorizontalPagerDotIndicator(pagesCount, pagerState)
        }
    }
}

/**
 * Three pages, labelled 0 to 2, so the preview also shows the indicator.
 */
@Preview
@Composable
private fun CommonPagerLayoutPreview() {
    MaterialTheme {
        CommonPagerLayout(pagesCount = 3) { pageIndex ->
            Text(text = pageIndex.toString())
        }
    }
}
