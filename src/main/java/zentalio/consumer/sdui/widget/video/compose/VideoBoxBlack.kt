package zentalio.consumer.sdui.widget.video.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A 16:9 black box where a video widget has nothing to play. */
@Composable
fun VideoBoxBlack() {
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black))
}
