/*
 * Provides a static helper that rewrites plain-http URLs to https; the class also keeps a
 * ConnectivityUseCase given at construction.
 */
package zentalio.consumer.lessondetails.domain

import zentalio.consumer.common.device.ConnectivityUseCase

class MediaVideoIdealUrlUseCase(
    private val connectivityUseCase: ConnectivityUseCase,
)
{
    companion object {
        // Replaces a leading http:// scheme with https://.
        fun upgradeToHttps(url: String): String {
            if(url.startsWith("http://")) {
                val sourceIndex = url.indexOf("http://")
                val result = if (sourceIndex >= 0) {
                    url.replaceRange(sourceIndex, sourceIndex + "http://".length, "https://")
                } else {
                    url
                }
                return result
            }
            return url
        }
    }
}
