/*
 * Renders a horizontally scrolling row of rich-text controls bound to the given RichTextState, and
 * lays a dark fade over its right end while more items lie off-screen. The LazyRow's scroll state
 * feeds a derived flag, and that flag picks between a visible gradient box and a transparent box
 * of the same size.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState

@Composable
fun KJDemoPanel(
    state: RichTextState,
    openLinkDialog: MutableState<Boolean>,
    modifier: Modifier
) {
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the flag flips between true and false, not
    // on every change of scroll offset.
    val canScrollForward = remember { derivedStateOf { lazyListState.canScrollForward } }
    Box(
        modifier
    ) {
        // The item content is remembered with state and openLinkDialog as keys, so it is rebuilt
        // only when one of them changes, not on scroll-driven recompositions.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            content = remember(state, openLinkDialog) { RichTextLazyContent(0, state, openLinkDialog) }
        )
        // Show the endFade only if the list can scroll further
        if (canScrollForward.value) {
            // The 24 by 48 dp box sits at the end edge and blends from transparent to an opaque
            // dark color over the last visible items.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(24.dp)
                    .height(48.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color(0xFF222528)
                            )
                        )
                    ),
            )
        } else {

            // Once the end is reached, a box of the same size with an all-transparent brush keeps
            // the layout unchanged but draws nothing visible.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(24.dp)
                    .height(48.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent
                            )
                        )
                    ),
            )
        }
    }
}
