package zentalio.consumer.common.media.video.pieces.dialog

/** A menu's callbacks: closing it, and picking one of its options. */
internal data class VideoMenuEvents(
    val onDismiss: () -> Unit,
    val onNavigate: (VideoOption) -> Unit,
)
