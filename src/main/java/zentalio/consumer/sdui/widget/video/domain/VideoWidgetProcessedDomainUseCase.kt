package zentalio.consumer.sdui.widget.video.domain

/**
 * Receives its VideoWidgetSourceUseCase from the caller through the constructor.
 */
class VideoWidgetProcessedDomainUseCase(
    private val videoWidgetSourceUseCase: VideoWidgetSourceUseCase
) {


}
