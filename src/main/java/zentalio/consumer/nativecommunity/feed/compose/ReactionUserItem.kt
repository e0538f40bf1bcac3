/*
 * Draws one row of a list of users who reacted to a post, built from a single
 * ChannelPostUserReactionDomain. The row holds, from start to end, a round avatar with a small
 * emoji badge for the reaction type, the user's name, and an optional role chip. Every user field
 * is read through null-safe calls, so a reaction without user data still renders with fallback
 * text and no photo. The composable holds no state of its own.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.capitalize
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain
import zentalio.kajabiapp.R

/**
 * Reads only reaction.user and reaction.type, so the row redraws whenever the caller passes a
 * different reaction.
 */
@Composable
internal fun ReactionUserItem(reaction: ChannelPostUserReactionDomain) {
    // Vertical centering lines up the 40dp avatar, the single-line name and the shorter role chip
    // on one axis, even though their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimensions.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The user is read once into a nullable local, so the avatar, name and chip below each
        // handle a missing user on their own.
        val user = reaction.user
        // Box stacks its children in declaration order, so the badge declared after the avatar is
        // drawn on top of it.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null user or photo URL gives a null source, and no image is drawn.
            SourceAwareImage(
                source = user?.profilePhotoUrl?.let { ImageSource.Url(it) },
                contentDescription = "User avatar",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            // Reaction badge
            val reactionEmoji = Reactions.reactionEmojis[reaction.type] ?: "👍"
            // The 18dp white circle sits at the bottom-end corner of the 40dp avatar box and
            // overlaps the photo; a type missing from reactionEmojis shows the thumbs-up fallback.
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.BottomEnd)
                    .background(colorResource(R.color.white), CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the parent Box's TopStart alignment, which keeps the
                // 12sp emoji centered in the 18dp circle.
                Text(
                    text = reactionEmoji,
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = appTextStyle(fontSize = 12.sp)
                )
            }
        }

        // Gives a fixed gap between the avatar box and the name column.
        Spacer(Modifier.width(AppDimensions.itemSpacing))

        // weight(1f) gives this column all width left after the avatar, spacer and chip, which
        // pushes the chip to the end edge of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null user shows the literal "Unknown User" instead of leaving the name blank.
            Text(
                text = user?.fullName ?: "Unknown User",
                style = appTextStyle(fontWeight = AppFontWeight.Medium, fontSize = 16.sp, color = TextColor.Charcoal500)
            )
        }

        // The chip is composed only when both user and role are non-null; otherwise the row ends
        // with the name column. Its vertical padding is half its horizontal padding.
        user?.role?.let { role ->
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.charcoal_500), RoundedCornerShape(AppDimensions.cornerRadius))
                    .padding(horizontal = AppDimensions.contentPadding, vertical = AppDimensions.contentPadding / 2),
                contentAlignment = Alignment.TopStart
            ) {
                // The role string is passed through capitalize() before it is shown in white on
                // the dark chip background.
                Text(
                    text = role.capitalize(),
                    style = appTextStyle(
                        fontWeight = AppFontWeight.Regular,
                        fontSize = 12.sp,
                        color = TextColor.White
                    )
                )
            }
        }
    }
}
