package zentalio.consumer.library.coaching.common.domain

import javax.inject.Inject

/** The session's link: its url, else its location when that is a web address, else none. */
class ComputeUrlUseCase @Inject constructor() {
    operator fun invoke(url: String?, location: String?): String? =
        url?.takeIf { it.isNotBlank() }
            ?: location?.trim()?.takeIf { isUrl(it) }

    companion object {
        fun isUrl(text: String?): Boolean =
            text != null && (text.startsWith("http://") || text.startsWith("https://"))
    }
}
