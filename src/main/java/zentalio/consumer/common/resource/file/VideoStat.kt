package zentalio.consumer.common.resource.file

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper

/** The size of a picked video file. */
class VideoStat @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** The size in bytes, or null when the file can't be opened or its length is unknown. */
    fun getSize(file: UriWrapper): Long? =
        runCatching {
            context.contentResolver.openAssetFileDescriptor(file.actual, "r")?.use { it.length }
        }.getOrNull()?.takeIf { it >= 0 }
}
