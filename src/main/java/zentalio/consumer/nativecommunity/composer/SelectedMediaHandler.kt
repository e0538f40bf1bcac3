/*
 * Turns an item picked in the composer into a SelectedMedia and hands it to the view model,
 * choosing the path by kind. Each branch reads the provider's MIME type and size through the
 * ContentResolver. It then adds what its kind needs: image bounds, an audio type check, the video
 * duration, or a persistable read grant for documents. Accepted items go to addMedia as a
 * one-element list, and handleMediaAddResult reports the outcome. Rejected images and audio skip
 * addMedia and show a snackbar in the given scope instead, and a missing URI leaves the draft
 * untouched.
 */
package zentalio.consumer.nativecommunity.composer

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.compose.material.ScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a picked item according to [kind]: 0 single media, 1 audio, 2 video activity result,
 * anything else a document.
 */
class SelectedMediaHandler(
    val context: Context,
    val scope: CoroutineScope,
    val viewModel: ComposerViewModel,
    val scaffoldState: ScaffoldState,
    val kind: Int
) : Function1<Any?, Any> {
    /**
     * Takes the same parameters with scope and viewModel swapped, so callers can pass either
     * order; it only delegates to the primary constructor.
     */
    constructor(
        context: Context,
        viewModel: ComposerViewModel,
        scope: CoroutineScope,
        scaffoldState: ScaffoldState,
        kind: Int
    ) : this(context, scope, viewModel, scaffoldState, kind)

    /**
     * p1 is read as a Uri? for kinds 0, 1 and any other value, and as an ActivityResult for kind
     * 2.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val imageUri = p1 as Uri?
                if (imageUri != null) {
                    val contentResolver = context.contentResolver
                    // A provider that reports no MIME type yields an empty string, which goes to
                    // the mapper like any other type; a null mapping rejects the item.
                    val mimeType = contentResolver.getType(imageUri) ?: ""
                    val fileType = MimeTypeMapper.getFileType(mimeType)
                    if (fileType == null) {
                        scope.launch {
                            showUnsupportedSingleMedia(scaffoldState, context)
                        }
                    } else {
                        var fileSize: Long? = null
                        // Size comes from OpenableColumns.SIZE and stays null when the provider
                        // returns no cursor, no row or no such column; use closes the cursor
                        // either way.
                        val cursor = contentResolver.query(imageUri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                        cursor?.use {
                            val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                            if (it.moveToFirst() && sizeIndex != -1) {
                                fileSize = it.getLong(sizeIndex)
                            }
                        }

                        var width: Int? = null
                        var height: Int? = null
                        if (fileType == FileType.Image) {
                            // Any error while opening or reading the stream is swallowed, leaving
                            // width and height null so the image is still added without
                            // dimensions.
                            try {
                                context.contentResolver.openInputStream(imageUri)?.use { ins ->
                                    val opts = BitmapFactory.Options().apply {
                                        // Bounds-only decoding reads the header dimensions without
                                        // allocating pixels; if decoding fails, BitmapFactory
                                        // reports -1 for both.
                                        inJustDecodeBounds = true
                                    }
                                    BitmapFactory.decodeStream(ins, null, opts)
                                    width = opts.outWidth
                                    height = opts.outHeight
                                }
                            } catch (_: Throwable) { }
                        }

                        val newMedia = SelectedMedia(
                            uri = imageUri,
                            fileType = fileType,
                            sizeBytes = fileSize,
                            width = width,
                            height = height
                        )
                        // addMedia gets a single-item list, and its result, not this handler,
                        // decides what the user is told.
                        val result = viewModel.addMedia(listOf(newMedia))
                        handleMediaAddResult(result, scope, scaffoldState, context)
                    }
                }
            }
            1 -> {
                val audioUri = p1 as Uri?
                if (audioUri != null) {
                    val contentResolver = context.contentResolver
                    val mimeType = contentResolver.getType(audioUri) ?: ""
                    // The display name is read only to recover an extension when the MIME type
                    // does not map to audio.
                    val displayName = contentResolver.query(audioUri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                        if (cursor.moveToFirst() && nameIndex != -1) {
                            cursor.getString(nameIndex)
                        } else null
                    }
                    val audioExtensions = setOf(
                        "mp3", "m4a", "aac", "wav", "ogg", "flac", "wma",
                        "3gp", "amr", "aiff", "au", "ra", "oga", "opus"
                    )
                    // An Audio mapping wins. Otherwise a name such as "Track.MP3" gives "mp3",
                    // which is in the set and counts as audio. Failing that, an unmapped MIME type
                    // defaults to audio, while any other mapped type is rejected.
                    val fileTypeFromMime = MimeTypeMapper.getFileType(mimeType)
                    val fileType = if (fileTypeFromMime == FileType.Audio) {
                        FileType.Audio
                    } else {
                        // The empty default makes a name without a dot give no extension rather
                        // than the whole name.
                        val extensionInName = displayName?.substringAfterLast('.', "")?.lowercase(java.util.Locale.ROOT)
                        if (!extensionInName.isNullOrEmpty() && extensionInName.lowercase(java.util.Locale.ROOT) in audioExtensions) {
                            FileType.Audio
                        } else {
                            fileTypeFromMime ?: FileType.Audio
                        }
                    }
                    if (fileType != FileType.Audio) {
                        scope.launch {
                            showUnsupportedAudio(scaffoldState, context)
                        }
                    } else {
                        var fileSize: Long? = null
                        val cursor = contentResolver.query(audioUri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                        cursor?.use {
                            val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                            if (it.moveToFirst() && sizeIndex != -1) {
                                fileSize = it.getLong(sizeIndex)
                            }
                        }
                        // Audio items carry only the URI, type and size, with no dimensions or
                        // duration.
                        val newMedia = SelectedMedia(
                            uri = audioUri,
                            fileType = fileType,
                            sizeBytes = fileSize
                        )
                        val result = viewModel.addMedia(listOf(newMedia))
                        handleMediaAddResult(result, scope, scaffoldState, context)
                    }
                }
            }
            2 -> {
                val activityResult = p1 as ActivityResult
                // The picked video's URI sits in the result intent's data, so a cancelled pick or
                // an empty intent leaves it null and nothing is added.
                val videoUri = activityResult.data?.data
                if (videoUri != null) {
                    val contentResolver = context.contentResolver
                    var fileSize: Long? = null
                    val cursor = contentResolver.query(videoUri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                    cursor?.use {
                        val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                        if (it.moveToFirst() && sizeIndex != -1) {
                            fileSize = it.getLong(sizeIndex)
                        }
                    }
                    // Duration in seconds, left null when the metadata can't be read
                    var durationSeconds: Long? = null
                    try {
                        durationSeconds = MediaMetadataRetriever().use { retriever ->
                            retriever.setDataSource(context, videoUri)
                            // Integer division truncates, so 2500 ms becomes 2; a non-numeric
                            // value throws from toLong and is caught below, as is a failed
                            // setDataSource.
                            val durationMs = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                            durationMs?.let { it / 1000 }
                        }
                    } catch (_: Throwable) { }

                    val newMedia = SelectedMedia(
                        uri = videoUri,
                        fileType = FileType.Video,
                        sizeBytes = fileSize,
                        durationSeconds = durationSeconds
                    )
                    val result = viewModel.addMedia(listOf(newMedia))
                    handleMediaAddResult(result, scope, scaffoldState, context)
                }
            }
            else -> {
                val docUri = p1 as Uri?
                if (docUri != null) {
                    val contentResolver = context.contentResolver
                    try {
                        // A persistable grant keeps read access to the document after the picker's
                        // temporary grant ends; providers that don't offer one throw
                        // SecurityException, which is ignored so the item is still added.
                        contentResolver.takePersistableUriPermission(docUri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (_: SecurityException) { }
                    val mimeType = contentResolver.getType(docUri) ?: ""
                    // Unlike the image path, an unmapped MIME type is not rejected here but falls
                    // back to Document.
                    val fileType = MimeTypeMapper.getFileType(mimeType) ?: FileType.Document
                    var fileSize: Long? = null
                    val cursor = contentResolver.query(docUri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                    cursor?.use {
                        val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                        if (it.moveToFirst() && sizeIndex != -1) {
                            fileSize = it.getLong(sizeIndex)
                        }
                    }
                    val newMedia = SelectedMedia(
                        uri = docUri,
                        fileType = fileType,
                        sizeBytes = fileSize
                    )
                    val result = viewModel.addMedia(listOf(newMedia))
                    handleMediaAddResult(result, scope, scaffoldState, context)
                }
            }
        }
        // Function1<Any?, Any> needs a non-null result, so Unit is returned on every path.
        return Unit
    }
}
