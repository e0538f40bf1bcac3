/*
 * Reduces an audio stream to a fixed-length byte array for a waveform. run makes one pass over the
 * extractor to total the sample bytes and rewinds. It then either averages strided reads from the
 * Sampler into sampleCount slots or, when the data is no larger than sampleCount, lets the sampler
 * fill the array. Any exception yields an empty array, and the listener is called through the
 * resample handler in every case.
 */
package zentalio.consumer.common.media.audio.view;

import android.content.Context;
import android.media.MediaExtractor;
import android.net.Uri;

import java.nio.ByteBuffer;

import zentalio.consumer.common.logging.Logger;

import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function1;

/**
 * Runnable that reduces the audio at uri to sampleCount bytes and posts the result to listener
 * through ResampleKt.resampleHandler. The listener gets an array even on failure.
 */
public final class AudioWaveformTask implements Runnable {
    public final int sampleCount;
    public final Function1<byte[], Unit> listener;
    public final Uri uri;
    public final Context context;

    public AudioWaveformTask(Context context, Uri uri, int sampleCount, Function1<byte[], Unit> listener) {
        this.sampleCount = sampleCount;
        this.listener = listener;
        this.uri = uri;
        this.context = context;
    }


    @Override
    public final void run() {

        byte[] data;
        // Kept outside the try so the catch block can release the extractor.
        MediaExtractor openExtractor = null;


        try {

            Sampler sampler = new Sampler(context,uri);
            MediaExtractor ex = sampler.ex;
            openExtractor = ex;
            ByteBuffer buf = sampler.buf;

            // Read through all samples once to determine the total data size
            ex.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            int size = 0;
            while (true) {
                int chunk = ex.readSampleData(buf, 0);
                if (chunk >= 0) {
                    size += chunk;
                    buf.clear();
                    ex.advance();
                } else {
                    break;
                }
            }
            // The size pass left the extractor at the end, so it is rewound and the sampler's read
            // fields are reset before the second pass.
            ex.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            sampler.current = null;
            sampler.lastSquare = 0;
            sampler.bufferPosition = 0;
            data = new byte[sampleCount];
            if (sampleCount < size) {
                // step between read bytes, aiming at about ten reads per output value
                double fStep = Math.floor((size / sampleCount) / 1e1);
                int step = (int) ((fStep < 1) ? 1 : fStep);
                if (step <= 0) {
                    throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
                }

                // Largest multiple of step not above size; 100000 in the example, so the loop
                // makes 1001 reads.
                int last = ProgressionUtilKt.getProgressionLastElement(0, size, step);
                int count = 0;
                int x = 0;
                float sum = 0;
                if (last >= 0) {
                    int pos = 0;
                    while (true) {
                        // The long cast keeps the product from overflowing int; with the numbers
                        // above, pos 1000 maps to slot 1, so each slot averages ten reads.
                        int newX = (int) ((long) sampleCount * pos / size);
                        if (newX > x && count > 0) {
                            float avg = sum / count;
                            data[x] = (byte)avg;
                            x = newX;
                            sum = 0;
                            count = 0;
                        }
                        Byte b = sampler.nextSample(step);
                        // A null sample means the data ran out before last was reached.
                        if(b == null) break;
                        count++;
                        sum += ByteHelpsKt.toAmplitude(b);
                        if(pos == last) break;
                        pos += step;
                    }
                }
                // The last slot is flushed here because the loop only writes a slot when the index
                // moves on.
                if(count > 0) {
                    float avg = sum / count;
                    data[x] = (byte)avg;
                }

                ex.release();
            } else {
                sampler.readSamples(data);
                ex.release();
            }
        } catch(Exception e) {
            String message = e.getMessage();
            Logger.logErrorReport("Error downsampling audio data from uri: " +uri + "\n" + message);
            if (openExtractor != null) {
                openExtractor.release();
            }
            data = new byte[0];
        }

        final byte[] dataFinal = data;
        final Function1<byte[], Unit> listenerFinal = listener;
        // The listener runs on the thread behind resampleHandler, not on the thread running this
        // task.
        ResampleKt.resampleHandler.post(() -> listenerFinal.invoke(dataFinal));
    }
}
