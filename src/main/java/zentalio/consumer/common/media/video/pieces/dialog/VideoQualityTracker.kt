package zentalio.consumer.common.media.video.pieces.dialog

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Singleton

import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

@Singleton
@StabilityInferred(parameters = 0)
internal class VideoQualityTracker(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Starts as the localized "auto" label, read once when the tracker is constructed.
     */
    var currentQuality: String = resourceProvider.getStringById(R.string.auto)
}
