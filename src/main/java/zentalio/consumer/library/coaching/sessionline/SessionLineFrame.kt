package zentalio.consumer.library.coaching.sessionline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain

/** A line's clicks, each bound to its session when the line is built. */
data class SessionLineClickActions(
    val onSessionClick: () -> Unit = { defaultOnSessionClick() },
    val onJoinClick: () -> Unit = { defaultOnJoinClick() },
    val onResourcesClick: () -> Unit = { defaultOnResourcesClick() },
    val onScheduleClick: () -> Unit = {}
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnSessionClick(): Any = Unit
        @JvmStatic
        fun defaultOnJoinClick(): Any = Unit
        @JvmStatic
        fun defaultOnResourcesClick(): Any = Unit
    }
}

/** A tap on the line opens its session. */
fun onSessionLineClicked(actions: SessionLineClickActions) {
    actions.onSessionClick()
}

/** A session line: a tap opens the session; its content is SessionLineContent. */
@Composable
fun SessionLineFrame(domain: SessionLineDomain, clickActions: SessionLineClickActions) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = domain.title) { onSessionLineClicked(clickActions) }
            .padding(horizontal = AppDimensions.padding, vertical = AppDimensions.paddingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SessionLineContent(domain, clickActions)
    }
}
