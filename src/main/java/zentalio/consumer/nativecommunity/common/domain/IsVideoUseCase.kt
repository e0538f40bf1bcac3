package zentalio.consumer.nativecommunity.common.domain

class IsVideoUseCase {

    companion object {
        fun isVideo(videoUrl: String?): Boolean {
            // True only when the string begins with lowercase "video"; null gives false.
            return videoUrl?.startsWith("video") == true
        }
    }
}
