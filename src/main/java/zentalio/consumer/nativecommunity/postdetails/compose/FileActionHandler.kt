/*
 * Routes taps on post attachments to the right viewer. FileActionHandler dispatches on kind: 0
 * goes to handleFileAction and any other value opens the single file in
 * FullScreenMediaViewerActivity. handleFileAction sends audio to AudioPlayerActivity and other
 * files to an ACTION_VIEW intent. Local file URIs are first wrapped as FileProvider content URIs.
 * When no app can handle a file, http and https links fall back to a plain browser intent. Every
 * failure is logged and never thrown to the caller.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import coil.compose.AsyncImagePainter

import zentalio.consumer.audioplayer.AudioPlayerActivity
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.nativecommunity.common.domain.isAudioFile
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.kajabiapp.R

/**
 * Handles the click event for a file attachment.
 * Audio files are opened in the audio player activity.
 * Other files are offered to the apps that can view them; if none is found,
 * web URLs fall back to the browser.
 */
private fun handleFileAction(context: Context, file: File) {
    if (file.isAudioFile()) {
        // The path is preferred over calculatedUrl, and a null or empty result only logs a
        // warning.
        val url = file.path ?: file.calculatedUrl
        if (!url.isNullOrEmpty()) {
            try {
                val size = file.size
                // Any exception from building or starting the audio intent is logged under the
                // "Comment" tag and swallowed.
                val intent = AudioPlayerActivity.Companion.createIntent(
                    url = url,
                    context = context,
                    audioSize = size,
                    audioName = file.name,
                )
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger.logErrorReport("Comment", e, "Error launching audio player")
            }
        } else {
            Logger.logWarn(
                "Comment",
                "No valid audio URL found for file: ${file.name}",
                false,
            )
        }
    } else {
        val url = file.path ?: file.calculatedUrl
        if (!url.isNullOrEmpty()) {
            try {
                val fileUri = if (url.toUri().scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true)) {
                    // This local `file` shadows the attachment parameter only inside this block.
                    val file = java.io.File(url.toUri().path.orEmpty())
                    FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                } else {
                    url.toUri()
                }

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    val mime = file.mimeType
                    // With a MIME type, data and type are set together; without one, only data is
                    // set and the receiving app infers the type.
                    if (mime == null || setDataAndType(fileUri, mime) == null) {
                        data = fileUri
                    }
                    // Read permission lets the chosen app open the content URI; assigning replaces
                    // any other flags.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.logErrorReport("Comment", e, "No app found to open document: ${file.name}")
                try {
                    val uri = url.toUri()
                    val isWeb = uri.scheme?.lowercase() == "http" || uri.scheme?.lowercase() == "https"
                    if (isWeb) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else {
                        Logger.logWarn("Comment", "Skipping browser fallback for non-web URI: $uri", false)
                    }
                } catch (fallbackEx: Exception) {
                    Logger.logErrorReport("Comment", fallbackEx, "Failed to open document in browser")
                }
            } catch (e: Exception) {
                Logger.logErrorReport("Comment", e, "Error opening document")
            }
        } else {
            Logger.logWarn("Comment", "No valid document URL found for file: ${file.name}", false)
        }
    }
}

// Opens image and video attachments in the full screen media viewer
private fun mediaFileClickHandler(context: Context): (File) -> Unit = { file ->
    context.startActivity(FullScreenMediaViewerActivity.createIntent(context, arrayListOf(file), 0))
}

/**
 * Attachment click: kind 0 opens documents and audio, any other kind shows media full screen.
 */
internal class FileActionHandler(private val context: Context, private val kind: Int) : (File) -> Unit {
    override fun invoke(file: File) {
        // For example, kind 1 opens the viewer with a one-item list starting at index 0.
        if (kind == 0) handleFileAction(context, file) else mediaFileClickHandler(context)(file)
    }
}

// Marks the image as loaded once the painter reports success
private fun onImageLoaded(isImageLoaded: MutableState<Boolean>): (AsyncImagePainter.State.Success) -> Unit = {
    isImageLoaded.value = true
}
