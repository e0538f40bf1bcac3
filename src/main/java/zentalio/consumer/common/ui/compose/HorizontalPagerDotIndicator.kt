/*
 * Draws a centered row of circular page dots for a horizontal pager, making the dot for
 * `pagerState.currentPage` larger and primary-colored while the rest are smaller and gray. With
 * five or fewer pages it draws one dot per page. With more pages it always draws exactly five dots
 * over a sliding window of page indices that keeps the current page inside it. Because
 * `currentPage` is read during composition, the dots follow the pager as it changes pages.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme

@Composable
fun HorizontalPagerDotIndicator(pageCount: Int, pagerState: PagerState) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimensions.verticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Up to five pages fit without a window; zero or negative counts draw no dots at all.
        if (pageCount <= 5) {
            repeat(pageCount) { index ->
                val selected = pagerState.currentPage == index
                // The Row aligns children to the top, so each dot centers itself vertically to
                // keep the 8 dp selected dot and the 6 dp dots on one line.
                Box(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .size(if (selected) 8.dp else 6.dp)
                            .align(Alignment.CenterVertically)
                            .background(
                                if (selected) CustomTheme.currentColors().primary else Color.Gray,
                                CircleShape,
                            ),
                )
            }
        } else {
            // Only five dots are shown; the window of dots follows the current page.
            val currentPage = pagerState.currentPage
            // Centers the window on the current page, clamped at both ends; e.g. with 10 pages,
            // page 1 gives start 0 (dots 0–4), page 5 gives start 3 (dots 3–7, page 5 in the
            // middle), and page 8 gives start 5 (dots 5–9).
            val start =
                when {
                    currentPage <= 2 -> 0
                    // Keeps the window from running past the last page, since `start + 4` must
                    // equal at most `pageCount - 1`.
                    currentPage >= pageCount - 3 -> pageCount - 5
                    else -> currentPage - 2
                }
            repeat(5) { offset ->
                val index = start + offset
                val selected = currentPage == index
                Box(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .size(if (selected) 8.dp else 6.dp)
                            .align(Alignment.CenterVertically)
                            .background(
                                if (selected) CustomTheme.currentColors().primary else Color.Gray,
                                CircleShape,
                            ),
                )
            }
        }
    }
}
