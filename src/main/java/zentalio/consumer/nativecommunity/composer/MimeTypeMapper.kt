/*
 * Sorts MIME type strings into image, video, audio or document FileType values, and returns null
 * for blank or unmatched input. getFileType normalizes the string and cuts off its parameters. It
 * then tries the four fixed sets, then the wildcards, then the type prefixes, and logs a warning
 * for anything left over. fromMimeType is a @JvmStatic entry point to the same lookup, and the
 * getters copy each set into a list.
 */
package zentalio.consumer.nativecommunity.composer

import zentalio.consumer.common.logging.Logger
import java.util.Locale

internal object MimeTypeMapper {
    private val imageMimeTypes =
        setOf(
            "image/jpg",
            "image/png",
            "image/jpeg",
            "image/webp",
            "image/gif",
            "image/heic",
            "image/avif",
            "image/bmp",
            "image/tiff",
            "image/tif",
            "image/svg",
            "image/svg+xml",
            "image/jp2",
            "image/x-adobe-dng",
            "image/nef",
            "image/arw",
            "image/ico",
            "image/heif",
            "image/psd",
            "image/cr2",
            "image/cr3",
            "image/ai",
            "image/dng",
            "image/giphy",
        )

    private val videoMimeTypes =
        setOf(
            "video/mp4",
            "video/mov",
            "video/quicktime",
            "video/3gp",
            "video/mkv",
            "video/avi",
            "video/webm",
            "video/wmv",
            "video/x-matroska",
            "video/x-m4v",
            "video/mpeg",
            "video/ts",
            "video/3gpp",
            "video/x-msvideo",
            "video/ogg",
            "video/flv",
            "video/x-ms-wmv",
        )

    private val audioMimeTypes =
        setOf(
            "audio/mpeg",
            "audio/x-m4a",
            "audio/wav",
            "audio/mp4",
            "audio/x-wav",
            "audio/ogg",
            "audio/vnd.wave",
            "audio/aac",
            "audio/x-aiff",
            "audio/vnd.dlna.adts",
            "audio/aac-adts",
            "audio/flac",
            "audio/amr",
            "audio/mp4a-latm",
            "audio/x-aac",
            "audio/aiff",
            "audio/m4a",
            "audio/midi",
            "audio/x-ms-wma",
            "audio/x-flac",
            "audio/ogg; codecs=opus",
        )

    /**
     * Only PDF counts as a document, so other application types end up as null.
     */
    private val documentMimeTypes =
        setOf(
            "application/pdf",
        )

    private val supportedMimeTypes = imageMimeTypes + videoMimeTypes + audioMimeTypes + documentMimeTypes

    /**
     * Each call builds a new list from its set, in declaration order, since setOf keeps insertion
     * order.
     */
    internal fun getImageMimeTypes(): List<String> = imageMimeTypes.toList()
    internal fun getVideoMimeTypes(): List<String> = videoMimeTypes.toList()
    internal fun getAudioMimeTypes(): List<String> = audioMimeTypes.toList()
    internal fun getDocumentMimeTypes(): List<String> = documentMimeTypes.toList()

    @JvmStatic
    fun fromMimeType(mimeType: String): FileType? = getFileType(mimeType)

    internal fun getFileType(mimeType: String): FileType? {
        // Blank input returns null without logging.
        if (mimeType.isBlank()) return null

        // Example: " Image/JPEG; charset=utf-8 " becomes "image/jpeg; charset=utf-8" here and
        // "image/jpeg" after the split, which gives FileType.Image.
        val normalized = mimeType.lowercase(Locale.ROOT).trim()
        // Strip parameters like ";charset=utf-8" or ", codecs=opus"
        val base = normalized.split(';', ',').firstOrNull()?.trim() ?: return null

        // Exact sets win first; "video/x-flv" is not in the video set but still maps to Video
        // through the prefix branch below.
        return when {
            imageMimeTypes.contains(base) -> FileType.Image
            videoMimeTypes.contains(base) -> FileType.Video
            audioMimeTypes.contains(base) -> FileType.Audio
            documentMimeTypes.contains(base) -> FileType.Document

            // Wildcards
            base == "image/*" -> FileType.Image
            base == "video/*" -> FileType.Video
            base == "audio/*" -> FileType.Audio

            // Prefix fallbacks for unknown subtypes
            base.startsWith("image/") -> FileType.Image
            base.startsWith("video/") -> FileType.Video
            base.startsWith("audio/") -> FileType.Audio

            // Any other application type, such as "application/zip", falls to the else branch.
            base.startsWith("application/pdf") -> FileType.Document

            else -> {
                // The warning logs the original, unnormalized string, and the null return marks
                // the type as unsupported.
                Logger.logWarn("MimeTypeMapper | getFileType() | Unsupported MIME type: $mimeType")
                null
            }
        }
    }
}
