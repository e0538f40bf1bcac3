/*
 * Draws a member's profile photo with Coil's AsyncImage, cropped to fill a 40 dp circle.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import zentalio.kajabiapp.R

/** A member's round profile photo; without one, the generic user icon. */
@Composable
fun Avatar(avatarUrl: String?) {
    // One icon serves while loading, when the load fails and when the URL is null, so the circle
    // always shows something. The image has no content description, so screen readers skip it.
    val placeholder = painterResource(R.drawable.ic_user_circle)
    AsyncImage(
        model = avatarUrl,
        contentDescription = null,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape),
    )
}
