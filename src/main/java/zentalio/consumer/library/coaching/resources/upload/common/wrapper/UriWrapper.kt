package zentalio.consumer.library.coaching.resources.upload.common.wrapper

import android.net.Uri
import java.io.File

/** A URI together with the text it was read from. */
data class UriWrapper(val url: String, val actual: Uri) {

    constructor(actual: Uri) : this(actual.toString(), actual)

    /** The URI's path as a file; its name keeps the extension. */
    val toFile: File
        get() = File(actual.path ?: url)

    companion object {
        fun from(url: String): UriWrapper = UriWrapper(url, Uri.parse(url))
    }
}
