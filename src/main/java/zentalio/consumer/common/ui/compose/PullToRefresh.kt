/*
 * Wraps content in a full-size box that responds to a pull-down gesture and shows a refresh
 * indicator at top center. A pull only sets a remembered `refreshing` flag to true. A
 * `LaunchedEffect` keyed on that flag then calls `onRefresh` and sets the flag back to false.
 * Because `onRefresh` is a plain function called straight from the effect, the indicator stops
 * spinning as soon as it returns.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefresh(
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    val refreshing = remember { mutableStateOf(false) }

    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing.value,
            onRefresh = { refreshing.value = true },
        )

    // The effect restarts each time the flag changes; the run that starts after it resets to false
    // does nothing.
    LaunchedEffect(key1 = refreshing.value) {
        if (refreshing.value) {
            onRefresh.invoke()
            refreshing.value = false
        }
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        // Placed after the content so the indicator is drawn on top of it.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
