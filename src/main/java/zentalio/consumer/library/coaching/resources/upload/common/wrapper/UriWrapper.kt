package zentalio.consumer.library.coaching.resources.upload.common.wrapper

import android.net.Uri

/** A URI together with the text it was read from. */
data class UriWrapper(val url: String, val actual: Uri) {

    constructor(actual: Uri) : this(actual.toString(), actual)

    companion object {
        fun from(url: String): UriWrapper = UriWrapper(url, Uri.parse(url))
    }
}
