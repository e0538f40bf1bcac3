package zentalio.consumer.sdui.widget.video.domain

import zentalio.consumer.common.media.video.pieces.CreateMediaVideoSource
import zentalio.consumer.common.resource.UriUseCase

/**
 * Both collaborators are supplied through the constructor, not created here.
 */
class VideoWidgetSourceUseCase(
    private val createMediaVideoSource: CreateMediaVideoSource,
    private val uriUseCase: UriUseCase,
) {

}
