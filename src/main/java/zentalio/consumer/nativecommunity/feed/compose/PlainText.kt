/*
 * Shows a post's text capped at eight lines while collapsed, with a centred "read more" link below
 * it. The link appears only when the collapsed layout reports that the text was cut off. Clicking
 * the link hands the post to the events handler. The overflow flag comes from the caller when one
 * is given; otherwise this composable keeps its own.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

@Composable
internal fun ExpandablePlainText(
    text: String?,
    stateExpand: MutableState<Boolean>?,
    events: PostEvents,
    postIsExpand: Boolean,
    post: Post,
) {
    // With no state from the caller, the flag is local to this composable and is kept across
    // recompositions but not past it.
    val expandState = stateExpand ?: remember { mutableStateOf(false) }

    // While collapsed, the layout reports whether the text was cut off, which decides if "read more" is shown.
    val onTextLayout: (TextLayoutResult) -> Unit = { result ->
        if (!postIsExpand) expandState.value = result.hasVisualOverflow
    }

    // Expanded posts get a 999-line cap; collapsed posts get 8. Overflow is measured against the
    // collapsed limit.
    val lines = if (postIsExpand) 999 else 8

    Text(
        text = text ?: "",
        style = appTextStyle(fontSize = 17.sp),
        maxLines = lines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = onTextLayout,
    )

    // While expanded the flag is not updated and keeps its last collapsed value, but this check
    // ignores it then.
    if (!postIsExpand && expandState.value) {
        Spacer(modifier = Modifier.size(AppDimensions.g))
        Box(
            modifier = Modifier.fillMaxSize(1f),
        ) {
            // The click only reports the post and does not change expandState or postIsExpand
            // here, so the text expands only once the caller passes postIsExpand as true.
            Text(
                text = stringResource(R.string.read_more),
                style = appTextStyle(fontSize = 15.sp, color = TextColor.Accent),
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(onClick = { events.onReadMoreClicked(post) }),
            )
        }
    }
}
