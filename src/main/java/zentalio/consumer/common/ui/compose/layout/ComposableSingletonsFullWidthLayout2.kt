package zentalio.consumer.common.ui.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import zentalio.kajabiapp.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFullWidthLayout2 {
    /**
     * No aspect ratio is set, so the height comes from the image itself rather than from a fixed
     * ratio.
     */
    val sampleImage: @Composable () -> Unit = {
        val it_painterResource = painterResource(R.drawable.sample_image3)
        Image(it_painterResource, null, modifier = Modifier
            .fillMaxWidth(1f),
            contentScale = ContentScale.Crop
        )
    }
}
