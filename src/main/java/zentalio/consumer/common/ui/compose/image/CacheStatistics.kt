package zentalio.consumer.common.ui.compose.image

/**
 * Data class representing cache statistics.
 * 
 * @property totalRequests Total number of image requests
 * @property memoryCacheHits Number of cache hits from memory
 * @property diskCacheHits Number of cache hits from disk
 * @property cacheMisses Number of cache misses
 * @property hitRatio Cache hit ratio
 * @property averageLoadingTimeMs Average image loading time in milliseconds
 */
data class CacheStatistics(
    val totalRequests: Long,
    val memoryCacheHits: Long,
    val diskCacheHits: Long,
    val cacheMisses: Long,
    val hitRatio: Double,
    val averageLoadingTimeMs: Double
)
