package zentalio.consumer.common.media.audio.view

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteBuffer

/** Reads the bytes of an audio file's first track, one sample chunk of the extractor at a time. */
class Sampler(context: Context, uri: Uri) {
    @JvmField
    val ex = MediaExtractor().apply {
        setDataSource(context, uri, null)
        selectTrack(0)
    }

    @JvmField
    val buf: ByteBuffer = ByteBuffer.allocate(
        ex.getTrackFormat(0).let {
            if (it.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) it.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
        }
    )

    /** The chunk being read; null before the first read. */
    @JvmField
    var current: ByteArray? = null

    /** The square of the byte [nextSample] returned last. */
    @JvmField
    var lastSquare = 0

    /** Read position in [current]. */
    @JvmField
    var bufferPosition = 0

    /** Moves [step] bytes on and returns the loudest byte passed over; null once the track has ended. */
    fun nextSample(step: Int): Byte? {
        var peak: Byte? = null
        for (i in 0 until step) {
            val b = nextByte() ?: break
            val square = b * b
            if (peak == null || square > lastSquare) {
                peak = b
                lastSquare = square
            }
        }
        return peak
    }

    /** Copies the track's bytes into [data] from the read position; what is left over stays 0. */
    fun readSamples(data: ByteArray) {
        for (i in data.indices) data[i] = nextByte() ?: return
    }

    private fun nextByte(): Byte? {
        var chunk = current
        while (chunk == null || bufferPosition >= chunk.size) {
            buf.clear()
            val size = ex.readSampleData(buf, 0)
            if (size < 0) return null
            chunk = ByteArray(size) { buf.get(it) }
            ex.advance()
            current = chunk
            bufferPosition = 0
        }
        return chunk[bufferPosition++]
    }
}
