/*
 * Converts a VideoWidgetDomain into its processed form, keeping id and layout and replacing both
 * URLs with one nullable playable source.
 */
package zentalio.consumer.sdui.widget.video.domain

import javax.inject.Inject

class VideoWidgetProcessedDomainUseCase @Inject constructor(
    private val videoWidgetSourceUseCase: VideoWidgetSourceUseCase
) {
    operator fun invoke(domain: VideoWidgetDomain): VideoWidgetProcessedDomain =
        VideoWidgetProcessedDomain(domain.id, videoWidgetSourceUseCase(domain), domain.layout)
}
