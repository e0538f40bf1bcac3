/*
 * Draws a collapsible section: a tappable header row with a pin icon, a title and an expand or
 * collapse chevron, above a carousel of pinned posts that slides open or shut. The expanded flag
 * is not held here. The caller owns it and is expected to flip it in onToggle, and the header and
 * content then redraw from the new value.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

@Composable
internal fun PinnedPostsSection(
    pinnedPosts: List<Post>,
    domain: LoggedInUserDomain?,
    expanded: Boolean,
    onToggle: () -> Unit,
    onAction: (Post) -> Unit,
    postEvents: PostEvents,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The whole header row is the click target, and clickable comes before padding so the
        // padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggle)
                .padding(horizontal = AppDimensions.i, vertical = AppDimensions.h),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description marks the pin as decorative, because the title text beside it
            // already names the section.
            Icon(
                imageVector = Icons.Outlined.PushPin,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = R.color.charcoal_400),
            )

            // weight(1f) gives the title all leftover width, which pushes the chevron to the row's
            // end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppDimensions.g),
                text = stringResource(R.string.pinned_posts),
                style = appTextStyle(fontWeight = AppFontWeight.Bold, fontSize = 18.sp),
            )

            // The icon and its spoken description both show what a tap will do next: while
            // expanded, ExpandLess with the collapse label, and while collapsed, ExpandMore with
            // the expand label.
            val expandOrCollapseIcon = if (expanded)
                Icons.Filled.ExpandLess else Icons.Filled.ExpandMore
            val contentDescription = stringResource(
                id = if (expanded)
                    R.string.collapse_pinned_posts else R.string.expand_pinned_posts,
            )

            Icon(
                imageVector = expandOrCollapseIcon,
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = R.color.charcoal_400),
            )
        }

        // The content grows downward on enter and shrinks on exit, driven only by expanded; once
        // the exit finishes, the carousel is no longer composed.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The list is copied into a new ArrayList because the carousel takes that type. An
            // empty copy turns into null through takeIf, so no carousel is composed and the
            // expanded area stays empty.
            ArrayList(pinnedPosts)
                .takeIf { it.isNotEmpty() }
                ?.let { posts ->
                    PinnedPostCarousel(
                        posts = posts,
                        domain = domain,
                        onAction = onAction,
                        postEvents = postEvents,
                    )
                }
        }
    }
}
