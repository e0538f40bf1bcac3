package zentalio.consumer.library.coaching.resources.domain

/** A file being uploaded: its name, how much of it is sent (0 to 100) and whether the upload failed. */
data class ProgressDomain(
    val fileName: String,
    val percent: Int,
    val failed: Boolean = false
)
