/*
 * An attached file's uri and FileType, with a nullable size, duration and dimensions.
 */
package zentalio.consumer.nativecommunity.composer

import android.net.Uri

data class SelectedMedia(
    val uri: Uri,
    val fileType: FileType,
    val sizeBytes: Long?,
    val durationSeconds: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
)
