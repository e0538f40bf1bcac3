/*
 * Wraps the injected video helper's player in a Media3 session and also lets in-process clients
 * bind to the service directly. The session is built once in onCreate and handed to each
 * controller; onDestroy releases the helper, the player and the session in that order.
 */
package zentalio.kajabiapp.exoplayer

import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import zentalio.kajabiapp.utilities.OnTaskCompleteListener

@AndroidEntryPoint
@UnstableApi
class PlayerMediaSessionService() : Hilt_PlayerMediaSessionService(), OnTaskCompleteListener{

    companion object

    @JvmField
    @Inject
    var videoHelper: ExoplayerVideoHelper? = null
    private var mediaSession: MediaSession? = null
    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession? = mediaSession

    override fun onBind(intent: Intent?): IBinder? {
        super.onBind(intent)
        // The result of super.onBind is discarded, so every bind gets the LocalBinder, which
        // exposes this service instance.
        return binder
    }

    inner class LocalBinder: Binder(){
        val service: PlayerMediaSessionService
            get() = this@PlayerMediaSessionService
    }

    /** Results of the helper's background work need no action from the service. */
    override fun onTaskComplete(result: Any?, code: Int) {
    }
    private val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        // Hilt injects the helper during super.onCreate. If the helper or its player is null, no
        // session exists and onGetSession returns null.
        videoHelper?.player?.also { player ->
            mediaSession = MediaSession.Builder(this, player).build()
        }
    }

    override fun onDestroy() {
        // Without a session the helper is never released. A failing player release is swallowed so
        // the session still gets released.
        mediaSession?.run {
            videoHelper?.release()
            try {
                player.release()
            }catch (e: Exception){

            }
            release()
            mediaSession = null
        }
        super.onDestroy()
    }
}
