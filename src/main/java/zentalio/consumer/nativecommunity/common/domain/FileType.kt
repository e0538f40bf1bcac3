package zentalio.consumer.nativecommunity.common.domain

import java.util.Locale
import zentalio.consumer.nativecommunity.feed.domain.File

/**
 * Audio extensions for file type detection
 */
val audioExtensions = setOf("mp3", "m4a", "aac", "wav", "ogg", "flac", "wma", "3gp")

/**
 * Domain logic for determining file types
 * Uses mimeType and extension to determine file type
 */
fun File.isGifFile(): Boolean {
    // Check mimeType first
    val mimeTypeLower = mimeType?.trim()?.lowercase()
    // The MIME type is trimmed and lowercased first; "image/giphy" may appear anywhere in the
    // string.
    if (mimeTypeLower != null && 
        (mimeTypeLower.startsWith("image/gif") || 
         mimeTypeLower.startsWith("image/x-gif") || 
         mimeTypeLower.contains("image/giphy"))
    ) {
        return true
    }
    
    // Fallback to extension check
    return extension?.equals("gif", ignoreCase = true) == true
}

fun File.isImageFile(): Boolean {
    // GIFs also pass this check, so test isGifFile first when GIFs need separate handling.
    return mimeType?.startsWith("image/", ignoreCase = true) == true
}

fun File.isAudioFile(): Boolean {
    // The MIME prefix check is case-sensitive, but the extension match is not.
    return mimeType?.startsWith("audio/") == true || 
           extension?.lowercase() in audioExtensions
}

fun File.isDocumentFile(): Boolean {
    return mimeType?.startsWith("application/") == true ||
           mimeType == "text/plain"
}
