/*
 * Shows a list of WelcomePage entries as horizontally swipeable pages, each drawn by
 * WelcomePageContent, with a page indicator below them. A single remembered pager state drives
 * both the pager and the indicator, so they always agree on the current page. An effect keyed on
 * that page reports it to the caller.
 */
package zentalio.consumer.onboarding.welcome.consumer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.onboarding.welcome.consumer.domain.WelcomePage

/**
 * Onboarding walkthrough pager.
 *
 * @param onPageSelected invoked with the current page index when first shown and whenever the current page changes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WelcomePager(
    pages: ArrayList<WelcomePage>,
    onPageSelected: (Int) -> Unit = {},
) {
    // The state survives recomposition and starts on page 0, so the first value passed to
    // onPageSelected is 0.
    val pagerState = rememberPagerState()

    // Keying on currentPage restarts the effect only when the index changes, so recompositions
    // triggered by anything else do not report the same page again.
    LaunchedEffect(pagerState.currentPage) {
        onPageSelected(pagerState.currentPage)
    }

    // Inside this column, weight(1f) gives the pager all the height left over after the indicator,
    // which keeps the indicator's fixed 48dp height plus its padding at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page indices run from 0 to list.size - 1, so pages[pageIndex] stays in bounds. An empty
        // list shows no pages.
        HorizontalPager(
            count = pages.size,
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth()
        ) { pageIndex ->
            WelcomePageContent(pageData = pages[pageIndex])
        }

        // The indicator takes both the page count and the position from the shared pagerState, so
        // it needs no separate list or index.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .padding(AppDimensions.h)
                .height(48.dp),
            activeColor = Color.Black
        )
    }
}
