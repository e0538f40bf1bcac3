/*
 * Shows the image at url across the full screen width, with a height of the screen width in dp
 * divided by aspectRatio, so a 400dp wide screen at a ratio of 2 gives 200dp; Crop fills that box
 * and trims the overflow.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The course's picture across the screen width at [aspectRatio]. */
@Composable
fun CourseDetailsMediaHeader(url: String, aspectRatio: Float) {
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height((LocalConfiguration.current.screenWidthDp / aspectRatio).dp),
    )
}
