package zentalio.consumer.common.media.video.pieces.dialog


import javax.inject.Inject
import javax.inject.Singleton

import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/**
 * Holds one mutable current-quality label, shared by every injection in the singleton scope,
 * starting as the localized auto string.
 */
@Singleton
internal class VideoQualityTracker @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    var currentQuality: String = resourceProvider.getStringById(R.string.auto)
}
