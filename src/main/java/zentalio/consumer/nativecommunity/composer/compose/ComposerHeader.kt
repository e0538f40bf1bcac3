/*
 * Draws a compact summary of a post: the author's avatar, then a line with the author's name and
 * creation time, then the message cut to two lines. Each text part is drawn only when its value is
 * present and not blank, and the time adds a bullet separator only when the name is shown, so
 * missing fields leave no stray separator.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.comments.compose.Avatar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.domain.Post

@Composable
fun ComposerHeader(post: Post) {
    // The member and user may be null, and every later read goes through this nullable value, so a
    // post without them still shows its time and message.
    val user = post.member?.user
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimensions.h),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Avatar(avatarUrl = user?.profilePhotoUrl)
            Spacer(modifier = Modifier.width(AppDimensions.h))
            // Weight 1f gives the text column the width left after the avatar and spacer, so a
            // long message wraps and ellipsizes instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    user?.fullName?.let {
                        if (it.isNotBlank()) {
                            Text(
                                text = it,
                                style = appTextStyle(
                                    fontWeight = AppFontWeight.Bold,
                                    fontSize = 13.sp
                                )
                            )
                        }
                    }
                    post.createdAt?.let {
                        if (it.isNotBlank()) {
                            // The separator repeats the name check above, so it appears exactly
                            // when the name is drawn: name "Ana" and time "2h" give "Ana" then " •
                            // 2h", while a blank name gives just "2h".
                            Text(
                                text = (user?.fullName?.takeIf { it.isNotBlank() }
                                    ?.let { " \u2022 " } ?: "")
                                        + it,
                                style = appTextStyle(fontSize = 13.sp)
                            )
                        }
                    }
                }
                // A blank message draws nothing, so its top padding is skipped too.
                post.message?.let {
                    if (it.isNotBlank()) {
                        Text(
                            text = it,
                            style = appTextStyle(fontSize = 15.sp),
                            modifier = Modifier.padding(top = AppDimensions.g),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
            }
        }
    }
}
