package zentalio.consumer.common.media.audio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnLayout
import kotlin.math.max

/**
 * The waveform of an audio file as a row of rounded bars, one per [chunkWidth] plus [chunkSpacing].
 * Bars before [progress] are drawn in [waveColor], the rest fainter. Touching the view seeks.
 */
class AudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var chunkWidth = 0
    var chunkHeight = 0
    var minChunkHeight = 0
    var chunkSpacing = 0
    var chunkRadius = 0
    var waveColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /** Milliseconds callers leave before loading a new audio, so the view has been laid out. */
    var sampleRate = 100

    /** Playback position in percent, 0 to 100. */
    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    private var samples = ByteArray(0)
    private var onProgressChanged: ((Float, Boolean) -> Any?)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Loads the waveform of [uri], one amplitude per bar that fits the view's width. */
    fun setAudio(uri: Uri) {
        doOnLayout {
            val count = max(1, (width + chunkSpacing) / max(1, chunkWidth + chunkSpacing))
            resample(context, uri, count) { updateVisualizer(this, it) }
        }
    }

    /** [listener] gets the touched progress and whether the touch has ended (only then is it a seek). */
    fun setOnProgressChanged(listener: (progress: Float, finished: Boolean) -> Any?) {
        onProgressChanged = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val played = samples.size * progress / 100f
        val centerY = height / 2f
        val faded = ColorUtils.setAlphaComponent(waveColor, 0x66)
        samples.forEachIndexed { i, sample ->
            val barHeight = max(minChunkHeight.toFloat(), chunkHeight * sample.toAmplitude() / Byte.MAX_VALUE)
            val left = (i * (chunkWidth + chunkSpacing)).toFloat()
            rect.set(left, centerY - barHeight / 2, left + chunkWidth, centerY + barHeight / 2)
            paint.color = if (i < played) waveColor else faded
            canvas.drawRoundRect(rect, chunkRadius.toFloat(), chunkRadius.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        progress = event.x / width * 100f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> onProgressChanged?.invoke(progress, false)
            MotionEvent.ACTION_UP -> {
                onProgressChanged?.invoke(progress, true)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        /** Shows [bytes] (one amplitude per bar) as the waveform of [view]. */
        fun updateVisualizer(view: AudioView, bytes: ByteArray) {
            view.samples = bytes
            view.invalidate()
        }
    }
}
