package zentalio.consumer.common.resource.file

import android.content.Context
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper

/** Facts about a file behind a URI. */
class UriStat @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /** The content provider's type, else the one its file extension implies, else null. */
    fun getMimeType(uri: UriWrapper): String? =
        context.contentResolver.getType(uri.actual)
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.actual.toString())
                .takeIf { it.isNotEmpty() }
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
}
