/*
 * Builds ExoPlayer media-source and track-selector factories, and sends media reads through one
 * process-wide disk cache when that cache can be made. createMediaSourceFactory asks
 * isCacheAvailable, which calls getOrCreateCache to create the SimpleCache on first use and keep
 * it in sharedCache. Later calls reuse that cache. If free disk space is too low or creation
 * throws, null comes back and the factory reads from upstream directly. getCacheStats only reads
 * sharedCache, so it stays null until a media source factory has been built with a working cache.
 */
package zentalio.consumer.videoplayer

import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import java.io.File

import zentalio.consumer.common.logging.Logger

/**
 * Enhanced ExoPlayer configuration with aggressive caching and performance optimizations
 * 
 * Key improvements:
 * - LRU cache with automatic eviction
 * - Disk space management and monitoring
 */
@UnstableApi
object OptimizedExoPlayerConfig {
    
    private const val VIDEO_CACHE_DIR = "video_cache_optimized"
    private const val TAG = "OptimizedExoPlayerConfig"
    
    // Cache configuration
    private const val CACHE_SIZE_MB = 200L
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, computed as Long because CACHE_SIZE_MB is a Long.
     */
    private const val CACHE_SIZE_BYTES = CACHE_SIZE_MB * 1024 * 1024
    /**
     * 250 MB (262,144,000 bytes) of free space must exist before the cache is created, 50 MB more
     * than the cache may grow to.
     */
    private const val MIN_DISK_SPACE_MB = 250L // Require more space than cache size
    private const val MIN_DISK_SPACE_BYTES = MIN_DISK_SPACE_MB * 1024 * 1024
    
    // Single shared cache instance
    private var sharedCache: SimpleCache? = null
    
    /**
     * Creates an optimized MediaSourceFactory with aggressive caching
     */
    fun createMediaSourceFactory(
        context: VideoPlayerActivity
    ): DefaultMediaSourceFactory {
        val userAgent = Util.getUserAgent(context, "ZentalioVideoPlayer")
        
        // HTTP Data Source Factory with optimized timeouts
        val httpFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(20000)
            .setAllowCrossProtocolRedirects(true)
        
        // Default Data Source Factory with HTTP backend
        val defaultFactory = DefaultDataSource.Factory(context, httpFactory)
        
        // Cached Data Source Factory for video segments
        val cacheFactory = if (isCacheAvailable(context)) {
            // Reads and writes go to the same shared cache, which isCacheAvailable has just made
            // non-null. FLAG_BLOCK_ON_CACHE makes a read wait for a span another reader holds
            // instead of skipping the cache. FLAG_IGNORE_CACHE_ON_ERROR switches to upstream for
            // the rest of a read after a cache error.
            CacheDataSource.Factory()
                .setCache(sharedCache!!)
                .setUpstreamDataSourceFactory(defaultFactory)
                .setCacheWriteDataSinkFactory(
                    CacheDataSink.Factory().setCache(sharedCache!!)
                )
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        } else {
            Logger.logWarn(
                "Cache not available, using upstream only",
                TAG
            )
            // The uncached fallback still uses the HTTP timeouts and redirect setting above.
            defaultFactory
        }
        
        // Every media source this factory builds reads through cacheFactory, whether that is
        // cached or upstream only.
        return DefaultMediaSourceFactory(cacheFactory)
    }
    
    /**
     * Creates an optimized TrackSelector with better defaults
     */
    fun createTrackSelector(context: VideoPlayerActivity): DefaultTrackSelector {
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        
        // setMaxVideoSizeSd caps video at SD, but setExceedVideoConstraintsIfNecessary lets a
        // larger track play when none fits the cap. The mixed-MIME flags allow adaptive switches
        // between codecs.
        return DefaultTrackSelector(context, adaptiveTrackSelectionFactory).apply {
            // Set default track selection parameters
            setParameters(
                buildUponParameters()
                    .setMaxVideoSizeSd()  // Prevent excessive quality
                    .setExceedVideoConstraintsIfNecessary(true)
                    .setExceedAudioConstraintsIfNecessary(true)
                    .setPreferredAudioLanguages("en")  // English as default
                    .setForceHighestSupportedBitrate(false)
                    .setAllowVideoMixedMimeTypeAdaptiveness(true)
                    .setAllowAudioMixedMimeTypeAdaptiveness(true)
            )
        }
    }
    
    /**
     * Gets or creates the shared cache instance
     */
    private fun getOrCreateCache(context: VideoPlayerActivity): SimpleCache? {
        // Reuse the cache if it was already created
        val existingCache = sharedCache
        // Once created, the cache is returned as is, with no fresh disk-space check.
        if (existingCache != null) {
            return existingCache
        }
        
        return try {
            val cacheDir = File(context.cacheDir, VIDEO_CACHE_DIR)
            
            // Check available disk space
            val availableSpace = try {
                // Before first use the cache folder may not exist yet, so free space is read from
                // its parent, the app cache directory.
                val testDir = if (cacheDir.exists()) cacheDir else cacheDir.parentFile ?: cacheDir
                testDir.usableSpace
            } catch (e: Exception) {
                Logger.logWarn(
                    "Could not determine available cache space",
                    TAG,
                    throwable = e
                )
                // A failed lookup counts as zero free space, so the check below always refuses the
                // cache.
                0L
            }
            
            // For example, 180 MB free is below 250 MB, so a warning is logged and null is
            // returned. sharedCache stays null, so the next call tries again.
            if (availableSpace < MIN_DISK_SPACE_BYTES) {
                Logger.logWarn(
                    "Insufficient disk space for video cache. Available: ${availableSpace / (1024 * 1024)}MB, Required: ${MIN_DISK_SPACE_BYTES / (1024 * 1024)}MB",
                    TAG,
                    additionalData = linkedMapOf(
                        "available_space_mb" to (availableSpace / (1024 * 1024)),
                        "required_space_mb" to (MIN_DISK_SPACE_BYTES / (1024 * 1024)),
                        "cache_size_mb" to CACHE_SIZE_MB
                    )
                )
                return null
            }
            
            // Create cache with LRU eviction
            val databaseProvider = StandaloneDatabaseProvider(context)
            // Once the stored spans pass 209,715,200 bytes, the least recently used ones are
            // deleted first.
            val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES)
            
            // SimpleCache locks its folder, so a second instance on the same folder would throw.
            // Keeping the first one in sharedCache avoids that.
            val newCache = SimpleCache(cacheDir, evictor, databaseProvider)
            sharedCache = newCache
            
            Logger.logInfo(
                "Video cache initialized successfully",
                TAG,
                additionalData = linkedMapOf(
                    "cache_size_mb" to CACHE_SIZE_MB,
                    "available_space_mb" to (availableSpace / (1024 * 1024)),
                    "cache_directory" to cacheDir.absolutePath
                )
            )
            
            newCache
        } catch (e: Exception) {
            // Any exception, including one from the SimpleCache constructor, is logged and turned
            // into null. sharedCache stays unset, so a later call retries.
            Logger.logError(
                "Failed to create video cache",
                TAG,
                throwable = e,
                additionalData = linkedMapOf(
                    "error_type" to e.javaClass.simpleName,
                    "cache_size_mb" to CACHE_SIZE_MB
                )
            )
            null
        }
    }
    
    /**
     * Checks if cache is available
     */
    private fun isCacheAvailable(context: VideoPlayerActivity): Boolean {
        // The check creates the cache as a side effect the first time it succeeds.
        return getOrCreateCache(context) != null
    }
    
    /** How full the shared cache is; null before it was created. */
    fun getCacheStats(): CacheStats? = sharedCache?.let { cache ->
        val used = cache.cacheSpace
        // Percent uses Long division that truncates. For example, 52,428,800 bytes used * 100 /
        // 209,715,200 = 25.
        CacheStats(CACHE_SIZE_BYTES, used, (used * 100 / CACHE_SIZE_BYTES).toInt(), cache.keys.size)
    }

    /**
     * Streaming mode for different scenarios
     */
    enum class StreamingMode {
        MOBILE_OPTIMIZED,
        WIFI_OPTIMIZED, 
        LOW_END_DEVICE,
        BALANCED
    }
}
