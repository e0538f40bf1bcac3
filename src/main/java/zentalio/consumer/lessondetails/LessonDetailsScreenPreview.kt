/*
 * Defines a design-time preview on a fixed 411x874 dp device spec at 421 dpi. It builds sample
 * dependencies such as an empty captions list, a resource provider over the preview context, and
 * an audio service manager on the main dispatcher. It also sets progress flags on a test progress
 * object.
 */
package zentalio.consumer.lessondetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.captions.CaptionsDomain
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.resource.UriUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlagsTest

import kotlinx.coroutines.Dispatchers

@Preview(
    showBackground = true,
    device = "spec:width=411dp,height=874dp,dpi=421"
)
@Composable
private fun LessonDetailsScreenPreview() {
    val captionsDomain = CaptionsDomain(emptyList())
    val uriUseCase = UriUseCase()
    val progress = ProgressFlagsTest()
    val resourceProvider = ResourceProvider(LocalContext.current)
    val audioServiceManager = AudioServiceManager(Dispatchers.Main)

    progress.setFlags(2L, TODO())
}
