/*
 * Reports a value as video only when it starts with "video"; null yields false.
 */
package zentalio.consumer.nativecommunity.common.domain

import javax.inject.Inject

class IsVideoUseCase @Inject constructor() {

    fun isVideo(videoUrl: String?): Boolean {
        return videoUrl?.startsWith("video") == true
    }
}
