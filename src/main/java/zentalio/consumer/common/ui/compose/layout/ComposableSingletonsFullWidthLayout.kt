/*
 * Mirrors the compact set with two image lambdas of the same type, which can be given as content
 * to FullWidthLayout. Both crop a drawable to full width, and only the first fixes its shape with
 * a ratio.
 */
package zentalio.consumer.common.ui.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import zentalio.consumer.common.ui.compose.AspectRatio
import zentalio.kajabiapp.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFullWidthLayout {
    /**
     * The width sets the height through AspectRatio.RATIO_16_9.value, and the drawable is cropped
     * to fill that box.
     */
    val sampleWideImage: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.sample_image2)
        Image(painter, null, modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(AspectRatio.RATIO_16_9.value),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The drawable's intrinsic proportions set the height, because no ratio constrains it.
     */
    val sampleImage: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.sample_image3)
        Image(painter, null, modifier = Modifier
            .fillMaxWidth(1f),
            contentScale = ContentScale.Crop
        )
    }
}
