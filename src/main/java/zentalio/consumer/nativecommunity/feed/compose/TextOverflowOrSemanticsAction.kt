/*
 * Combines two callbacks selected by kind. With 0 it records whether laid-out text overflows into
 * a Boolean state, and with any other kind it sets accessibility semantics for a media file. The
 * types of target and value depend on kind, and a mismatch throws on the casts.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import zentalio.consumer.nativecommunity.feed.domain.File

internal class TextOverflowOrSemanticsAction(
    private val kind: Int,
    private val isVideo: Boolean,
    private val target: Any
) : (Any) -> Unit {
    override operator fun invoke(value: Any) {
        if (kind != 0) {
            val file = target as File
            val textLayoutResult = value as SemanticsPropertyReceiver
            // For a video whose name is null, the label reads "Video: Untitled video. Tap to
            // play." and the role is Button rather than Image.
            val label = if (isVideo) {
                "Video: ${file.name ?: "Untitled video"}. Tap to play."
            } else {
                "Image: ${file.name ?: "Untitled image"}. Tap to view full screen."
            }
            textLayoutResult.contentDescription = label
            textLayoutResult.role = if (isVideo) Role.Button else Role.Image
            return
        }

        val isOverflow = target as MutableState<Boolean>
        val textLayoutResult = value as TextLayoutResult
        // Videos never count as overflowing, whatever the layout reports.
        val hasOverflow = !isVideo && textLayoutResult.hasVisualOverflow
        // Writing only on a change avoids needless state writes.
        if (isOverflow.value != hasOverflow) {
            isOverflow.value = hasOverflow
        }
    }
}
