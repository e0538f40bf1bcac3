package zentalio.consumer.common.media.audio.pieces

import android.content.Context
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this context's pixels, rounded. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
