package zentalio.consumer.nativecommunity.feed.common

import java.util.Locale

/**
 * Short form of a count: 999 stays "999", 1500 becomes "1.5K" and 2000000 "2M".
 */
fun formatCount(count: Int): String = when {
    count >= 1_000_000 -> compact(count / 1_000_000.0) + "M"
    count >= 1_000 -> compact(count / 1_000.0) + "K"
    else -> count.toString()
}

private fun compact(value: Double): String =
    String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0")
