package zentalio.consumer.common.media.audio.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** The main thread's handler; waveform results are delivered on it. */
@JvmField
val resampleHandler = Handler(Looper.getMainLooper())

private val resampleExecutor = Executors.newSingleThreadExecutor()

/** Reduces the audio at [uri] to [sampleCount] amplitudes off the main thread; [listener] gets them on it. */
fun resample(context: Context, uri: Uri, sampleCount: Int, listener: (ByteArray) -> Unit) {
    resampleExecutor.execute(AudioWaveformTask(context.applicationContext, uri, sampleCount, listener))
}
