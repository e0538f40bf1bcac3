package zentalio.consumer.library.coaching.resources.upload.viewable.data

/** Where an uploaded file is stored: its bucket and key. */
data class ViewableTusFileResponse(
    val id: String?,
    val bucket: String?,
    val key: String?,
    val size: String?
)
