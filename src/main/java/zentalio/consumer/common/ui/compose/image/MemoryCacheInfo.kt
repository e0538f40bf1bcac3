package zentalio.consumer.common.ui.compose.image

/**
 * Information about current memory cache status.
 * 
 * @property size Current cache size
 * @property maxSize Maximum cache size
 * @property utilization Cache utilization
 */
data class MemoryCacheInfo(
    val size: Int,
    val maxSize: Int,
    val utilization: Double
)
