/*
 * Provides the fixed list of playback speeds for the speed menu, ascending from 0.25x to 2x, with
 * 1x shown under the localized normal label and no entry preselected.
 */
package zentalio.consumer.common.media.video.pieces.dialog


import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

internal class VideoSpeedOptionsUseCase @Inject constructor(
    private val videoSpeedTracker: VideoSpeedTracker,
    resourceProvider: ResourceProvider,
) {

    val speedOptions: List<SpeedOption> = listOf(
        SpeedOption(.25f, "0.25x"),
        SpeedOption(.5f, "0.5x"),
        SpeedOption(.75f, "0.75x"),
        SpeedOption(1f, resourceProvider.getStringById(R.string.normal)),
        SpeedOption(1.25f, "1.25x"),
        SpeedOption(1.5f, "1.5x"),
        SpeedOption(2f, "2x")
    )


}
