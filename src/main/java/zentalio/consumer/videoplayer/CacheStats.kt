/*
 * Holds a snapshot of the video cache: capacity and used bytes, the whole-number percentage used,
 * and how many content keys it holds.
 */
package zentalio.consumer.videoplayer

/**
 * Helper class for cache statistics
 */
data class CacheStats(
    val totalSizeBytes: Long,
    val usedSizeBytes: Long,
    val utilisationPercent: Int,
    val keyCount: Int
) {
    override fun toString(): String = 
        "CacheStats(totalSizeBytes=$totalSizeBytes, usedSizeBytes=$usedSizeBytes, " +
        "utilisationPercent=$utilisationPercent, keyCount=$keyCount)"
}
