package zentalio.consumer.common.media.video.pieces

import com.google.android.gms.cast.framework.SessionManager
import javax.inject.Inject
import zentalio.kajabiapp.misc.MyApplication

/**
 * Hands the screen's video over to a cast session: while casting, the local player is paused. With no
 * cast context (none was set up) there is no session manager and nothing casts.
 */
class MediaFeatureCasting @Inject constructor() {
    var mediaVideoSource: MediaVideoSource? = null
    var exoPlayerUseCase: ExoPlayerUseCase? = null

    val sessionManager: SessionManager?
        get() = MyApplication.castContext?.sessionManager

    fun startCasting() {
        exoPlayerUseCase?.pause()
    }

    fun stopCasting() {
        exoPlayerUseCase?.play()
    }
}
