package zentalio.consumer.common.media.video.captions

/** The captions picker: its title, the choices (the first turns captions off) and the current one. */
data class CaptionsDialogDomain(
    val name: String,
    val items: List<String>,
    val selectedIndex: Int,
)
