/*
 * Wraps one video, given by a default URI, an optional override, subtitle text and album info, and
 * turns it into Media3 playback inputs. getEffectiveUri picks the URI that buildMediaItem and
 * createMediaSource hand to the player. getOrientation probes the default URI for width and height
 * through up to three metadata attempts. preparePlayer sets the built media item first. When a
 * source can be built, it then replaces the item with that source, seeks to a stored position and
 * prepares; with subtitles, that source also carries two in-memory SubRip tracks. Instances
 * compare and hash by URIs, subtitles and album title and poster.
 */
package zentalio.consumer.common.media.video.pieces

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import java.io.FileNotFoundException
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.kajabiapp.misc.CustomDataSourceFactory
import timber.log.Timber

/**
 * Metadata lookups use the context held by the orientation use case, while the data source factory
 * uses the constructor context.
 */
@OptIn(UnstableApi::class)
class MediaVideoSourceImpl(
    private val context: Context,
    private val userAgentUseCase: UserAgentUseCase,
    private val orientationUseCase: MediaVideoOrientationUseCase,
    private val persistPosition: MediaPersistPosition,
) : MediaVideoSource {
    /**
     * Pre-increments the shared counter, so the first instance gets 1, the second 2, and so on;
     * the counter is never decremented.
     */
    override val id: Int = ++instanceCount
    /**
     * Starts as Uri.EMPTY; getOrientation and the stored-position lookup always read this URI, not
     * the override.
     */
    override var defaultUri: Uri = Uri.EMPTY
    /**
     * Null and Uri.EMPTY both mean no override, as getEffectiveUri shows.
     */
    override var overrideUri: Uri? = null
    /**
     * Holds subtitle text itself, not a URI; when non-null, preparePlayer builds in-memory sources
     * from its bytes, typed as SubRip.
     */
    override var subtitles: String? = null
    /**
     * Title and poster start null; both feed the media metadata, equals and hashCode.
     */
    override val albumInfo: MediaAlbumInfo = MediaAlbumInfo().apply {
        this.title = null
        this.posterImageUrl = null
    }
    /**
     * Kept apart from albumInfo and left out of equals and hashCode.
     */
    override val notificationInfo: MediaNotificationInfo = MediaNotificationInfo().apply {
        this.title = null
        this.posterImageUrl = null
    }
    override var subtitleTracks: List<Any> = emptyList()

    /**
     * Reads width and height from defaultUri by up to three attempts and classifies the first pair
     * found: wider than tall is LANDSCAPE, otherwise PORTRAIT, so a square 1080x1080 video counts
     * as PORTRAIT, and no pair gives NONE.
     */
    override fun getOrientation(): Orientation {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // First attempt lets the retriever resolve the URI through the context; any exception
        // becomes null so the next attempt runs.
        val raw = try {
            mediaMetadataRetriever.setDataSource(
                orientationUseCase.context, defaultUri
            )

            // Metadata comes back as strings; missing or non-numeric values become null, and both
            // must be present to form a pair.
            val videoWidth: Int? =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toIntOrNull()
            val videoHeight: Int? =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toIntOrNull()

            if (videoWidth != null && videoHeight != null)
                Pair(videoWidth, videoHeight)
            else null
        } catch (ex: Exception) {
            null
        } finally {
            // Runs on success and failure alike, so the native retriever is freed before the next
            // attempt.
            mediaMetadataRetriever.release()
        }

        // Second attempt, reached only if the first gave nothing: open the URI as an asset file
        // descriptor and feed its raw descriptor to a new retriever.
        val final = raw ?:
        try {
            val videoFileDescriptor: AssetFileDescriptor? =
                orientationUseCase.context.contentResolver.openAssetFileDescriptor(defaultUri, "r")
            // use closes the descriptor after reading; a null descriptor makes this attempt yield
            // null.
            videoFileDescriptor?.use { videoFileDescriptor ->
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                // Without a FileDescriptor no data source is set, and extraction either returns
                // nothing or throws into the outer catch; both end as null.
                videoFileDescriptor.fileDescriptor?.let { mediaMetadataRetriever.setDataSource(it) }
                val videoWidth: Int? =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toIntOrNull()
                val videoHeight: Int? =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toIntOrNull()
                if (videoWidth != null && videoHeight != null)
                    Pair(videoWidth, videoHeight)
                else null
                } finally {
                    mediaMetadataRetriever.release()
                }
            }

        } catch (foe: Exception) {
            null
        }

        // Third attempt, only for content URIs with the scheme compared case-sensitively: query
        // the provider and, if the first row has a display name column, read the metadata again
        // through the context.
        val final2 = final ?: (if (defaultUri.scheme.equals("content", ignoreCase = false)) {
            //
            // Attempt to extract the title from content
            //
            orientationUseCase.context.contentResolver.query(defaultUri, null, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, which makes this attempt
                    // yield null.
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex >= 0) {
                        cursor.getString(displayNameIndex).run {
                            //
                            // Attempt to extract the metadata to locate width and height
                            //
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            try {
                                mediaMetadataRetriever.setDataSource(
                                    orientationUseCase.context, defaultUri
                                )

                                val videoWidth: Int? =
                                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                        ?.toIntOrNull()
                                val videoHeight: Int? =
                                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                        ?.toIntOrNull()

                                if (videoWidth != null && videoHeight != null)
                                    Pair(videoWidth, videoHeight)
                                else null

                            } catch (e: Exception) {
                                null
                            } finally {
                                mediaMetadataRetriever.release()
                            }
                        }
                    } else null
                } else null
            }
        } else null)

        // For example 1920x1080 gives LANDSCAPE and 720x1280 gives PORTRAIT.
        val result = final2 ?.let { (width, height) ->
            if (width > height) {
                Orientation.LANDSCAPE
            } else {
                Orientation.PORTRAIT
            }
        } ?: Orientation.NONE

        // Logged only when all three attempts failed; the caller still gets NONE.
        if (final2 == null) {
            Timber.e("Could not get video dimensions")
        }

        return result
    }


    /**
     * Labels for the two ways preparePlayer can build its source; only its branch without
     * subtitles switches on them.
     */
    internal enum class SourceType {
        SIMPLE_URI,
        MERGED_SOURCE
    }

    /**
     * Example: an override of null or Uri.EMPTY returns defaultUri, and any other override returns
     * that override; although declared nullable, this implementation always returns a URI because
     * defaultUri is non-null.
     */
    override fun getEffectiveUri(): Uri? {
        //
        // Override can be either null, Uri.EMPTY or define the override uri
        //
        return overrideUri?.let {
            if (it == Uri.EMPTY) {
                defaultUri
            } else {
                it
            }
        } ?: defaultUri
    }

    /**
     * Builds a progressive source for the effective URI. The HTTP factory's user agent carries the
     * app version name and the Android release. DefaultDataSource lets the same factory also serve
     * local and content URIs. Returns null if parsing or source creation throws.
     */
    fun createMediaSource(): ProgressiveMediaSource? {
        val ctx = userAgentUseCase.context
        // A missing package entry or a null version name both become a question mark.
        val version = try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "?"
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }
        val userAgent = "ExampleApp/$version (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.2.0"

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            userAgent?.let { setUserAgent(it) }
        }
        val cda = DefaultDataSource.Factory(context, httpDataSourceFactory)

        return getEffectiveUri().toString().let { uri ->
            try {
                MediaItem.fromUri(uri.toUri()).let { parsedMediaItem ->
                    ProgressiveMediaSource.Factory(cda).createMediaSource(parsedMediaItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * =================================
     * =========  COMPARISON  ==========
     * =================================
     */

    override fun equals(other: Any?): Boolean {
        // Identity shortcut; otherwise only an object of exactly this class can match.
        if (this === other) return true
        var answer = false
        if (other?.javaClass == MediaVideoSourceImpl::class.java) {
            val that = other as MediaVideoSourceImpl

            // id, notificationInfo and subtitleTracks are not compared, so two instances with
            // different ids can still be equal.
            if (
                defaultUri == that.defaultUri &&
                overrideUri == that.overrideUri &&
                subtitles == that.subtitles &&
                that.albumInfo.let { that ->
                    albumInfo.title == that.title &&
                            albumInfo.posterImageUrl == that.posterImageUrl
                }
            ) {
                answer = true
            }
        }

        return answer
    }


    /**
     * Mixes the same fields equals compares, so equal instances hash alike; null fields add 0 and
     * Int overflow wraps silently.
     */
    override fun hashCode() =
        ((((defaultUri.hashCode() * 31 + (overrideUri?.hashCode() ?: 0)) * 31 * 31 +
                (subtitles?.hashCode() ?: 0)) * 31 * 31 +
                (albumInfo.title?.hashCode() ?: 0)) * 31 +
                (albumInfo.posterImageUrl?.hashCode() ?: 0))

    companion object {
        // Shared by all instances in the process and written only when an instance takes its id.
        private var instanceCount = 0
    }

    /**
     * Builds the effective URI with a fixed MP4 MIME type, the album title (empty if null) and the
     * poster as artwork. When subtitles are set, it adds one forced English SubRip configuration
     * pointing at the effective URI.
     */
    override fun buildMediaItem(): MediaItem {
        val rawUri = getEffectiveUri().toString()
        val hasSubtitle = subtitles != null

        // An empty string, which is what Uri.EMPTY turns into, returns MediaItem.EMPTY instead of
        // an item with a blank URI.
        val uri = (rawUri ?: return MediaItem.EMPTY).let {
            if (it.isEmpty()) return MediaItem.EMPTY
            it.toUri()
        }

        val metadata = MediaMetadata.Builder()
            .setTitle(albumInfo.title ?: "")
            .setDescription("")
            .setArtworkUri(albumInfo.posterImageUrl?.let { Uri.parse(it.toString()) })
            .build()

        val newItem =  MediaItem.Builder().apply {
            setUri(uri)
            setMediaMetadata(metadata)
            setMimeType(MimeTypes.VIDEO_MP4)
            if (hasSubtitle) setSubtitleConfigurations(
                listOf(
                    MediaItem.SubtitleConfiguration.Builder(getEffectiveUri().toString().toUri())
                        .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                        .setLanguage("en").setSelectionFlags(C.SELECTION_FLAG_FORCED).build()
                )
            )
        }.build()

        return newItem
    }

    /**
     * Each call adds another listener, so preparing the same player twice fires the callback twice
     * per transition; the callback only ever gets non-null items.
     */
    override fun preparePlayer(
        exoPlayer: ExoPlayer,
        callback: (MediaItem) -> Unit,
    ) {
        exoPlayer.setMediaItem(buildMediaItem())
        // With subtitles, the video source is merged with two single-sample SubRip sources built
        // from the same text, one tagged English and one undetermined, both forced. If the video
        // source is null, the result is null and the player keeps only the media item.
        val mediaSourceMerged = if (subtitles != null) {
            val mediaSourceSimple = createMediaSource()

            mediaSourceSimple?.let { mediaSourceSimple ->
                subtitles?.let { subtitle ->
                    val subtitleConfiguration =
                        MediaItem.SubtitleConfiguration.Builder(Uri.EMPTY)
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage("en")
                            .setSelectionFlags(C.SELECTION_FLAG_FORCED)
                            .build()
                    val subtitleConfiguration2 =
                        MediaItem.SubtitleConfiguration.Builder(Uri.EMPTY)
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage("und")
                            .setSelectionFlags(C.SELECTION_FLAG_FORCED)
                            .build()

                    // C.TIME_UNSET leaves the subtitle sample's duration unknown.
                    val sourcea = SingleSampleMediaSource
                        .Factory(
                            CustomDataSourceFactory(subtitle.toByteArray())
                        )
                        .createMediaSource(subtitleConfiguration, C.TIME_UNSET)

                    val sourceb = SingleSampleMediaSource
                        .Factory(
                            CustomDataSourceFactory(subtitle.toByteArray())
                        )
                        .createMediaSource(subtitleConfiguration2, C.TIME_UNSET)

                    // Nested merge: the two subtitle sources first, then the video with that pair,
                    // so all three play side by side.
                    val merged = MergingMediaSource(sourcea, sourceb)
                    MergingMediaSource(mediaSourceSimple, merged)
                }
            }
        } else {
            // Reached only when subtitles is null, and both arms build the plain video source.
            when (
                if (subtitles != null) SourceType.MERGED_SOURCE else SourceType.SIMPLE_URI
            ) {
                SourceType.MERGED_SOURCE -> {
                    createMediaSource()
                }
                else -> {
                    createMediaSource()
                }
            }
        }

        mediaSourceMerged?.let { mediaSourceMerged ->
            exoPlayer.setMediaSource(mediaSourceMerged)
            // Read before prepare, so the duration may still be C.TIME_UNSET when passed to
            // positionFor; the returned value is used as a millisecond seek position.
            exoPlayer.duration.let { duration ->
                exoPlayer.seekTo(
                    persistPosition.positionFor(
                        uri = defaultUri,
                        totalDuration = duration
                    )
                )
            }
            exoPlayer.prepare()
        }

        exoPlayer.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.let {
                    callback(mediaItem)
                }
            }
        })
    }

}
