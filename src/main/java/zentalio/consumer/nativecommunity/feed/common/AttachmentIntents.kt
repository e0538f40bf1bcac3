package zentalio.consumer.nativecommunity.feed.common

import android.content.Context
import android.content.Intent
import zentalio.consumer.nativecommunity.feed.domain.File

/**
 * Intents that hand a post attachment to other apps.
 */
object AttachmentIntents {
    /**
     * Offers the attachment's link to the apps that take shared text; a file without a link is
     * not shared.
     */
    fun share(context: Context, file: File) {
        val url = file.calculatedUrl ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            putExtra(Intent.EXTRA_TEXT, url)
        }
        context.startActivity(Intent.createChooser(send, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
