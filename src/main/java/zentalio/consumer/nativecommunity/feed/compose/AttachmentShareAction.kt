/*
 * Handles a tapped attachment by passing the file and the held context to AttachmentIntents.share,
 * so it can serve as a plain callback.
 */
package zentalio.consumer.nativecommunity.feed.compose

import android.content.Context
import zentalio.consumer.nativecommunity.feed.common.AttachmentIntents
import zentalio.consumer.nativecommunity.feed.domain.File

internal class AttachmentShareAction(private val context: Context) : (File) -> Unit {
    override operator fun invoke(file: File) {
        AttachmentIntents.share(
            context = context,
            file = file
        )
    }
}
