package zentalio.consumer.common.cookies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which community page a web screen opens, and so which cookies it needs.
 */
sealed class UrlType : Parcelable {

    /** The community's own start page, given by its access cookies. */
    @Parcelize
    data object CommunityAccessUrl : UrlType()

    /** A path (with an optional query) inside the community. */
    @Parcelize
    data class CommunityUrl(val url: String) : UrlType()
}
