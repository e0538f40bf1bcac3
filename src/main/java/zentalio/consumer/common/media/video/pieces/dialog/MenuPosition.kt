package zentalio.consumer.common.media.video.pieces.dialog

/** How far below the top of the player (px) the options menu opens. */
data class MenuPosition(val offsetY: Float)
