/*
 * Holds metadata for one file as an immutable value; only id and isVideo are required, and every
 * other field may be null.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class File(
    val id: String,
    val path: String?,
    val mimeType: String?,
    val name: String?,
    val size: Int?,
    val extension: String?,
    val bucket: String?,
    val width: Int?,
    val height: Int?,
    val duration: Double?,
    val wistiaId: String?,
    val thumbnailPath: String?,
    val calculatedUrl: String?,
    val calculatedThumbnailUrl: String?,
    val isVideo: Boolean,
)
