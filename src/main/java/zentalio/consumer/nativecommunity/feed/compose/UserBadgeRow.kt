/*
 * Lays out a vertically centred row of up to two badges. The first is a channel badge, shown when
 * privacy is enabled and a channel name is given. The second is a title badge taken from the
 * user's newest achieved group goal. When neither condition holds, the row is empty.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.feed.domain.User

@Composable
fun UserBadgeRow(
    user: User?,
    channelName: String? = null,
    isPrivacyEnabled: Boolean,
    modifier: Modifier,
    fontSize: Int? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer comes only with the channel badge, so a lone title badge has no leading gap.
        if (isPrivacyEnabled && channelName != null) {
            ChannelBadge(
                channelName = channelName,
                modifier = null,
                fontSize = fontSize
            )

            Spacer(modifier = Modifier.size(AppDimensions.badgeSpacing))
        }

        val roleLabel = user?.newestAchievedGroupGoal?.title

        // A null user, a missing goal or a blank title each skip the title badge.
        if (!roleLabel.isNullOrBlank()) {
            TitleBadge(
                title = roleLabel,
                modifier = null,
                fontSize = fontSize
            )
        }
    }
}
