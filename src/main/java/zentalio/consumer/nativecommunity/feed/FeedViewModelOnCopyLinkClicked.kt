/*
 * Builds a shareable link to a post from the site URL and fixed route segments, puts it on the
 * system clipboard as plain text, and shows a success snackbar by copying the current success
 * state. Any exception while building the URL or reaching the clipboard is logged and produces the
 * failure snackbar instead. If the feed is not in a success state, no snackbar is posted in either
 * case.
 */
package zentalio.consumer.nativecommunity.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R

internal suspend fun FeedViewModel.onCopyLinkClicked(
    zentalioSiteUrl: String,
    channelName: String,
    circleId: String,
    postId: String
) {
    try {
        // A trailing "/library" is dropped before the segments are appended. For example, channel
        // c, circle 1 and post 2 give a path ending in /products/communities/c/circle/1/post/2.
        // appendPath encodes each segment.
        val copyLinkUrl = Uri.parse(zentalioSiteUrl.removeSuffix("/library"))
            .buildUpon()
            .appendPath("products")
            .appendPath("communities")
            .appendPath(channelName)
            .appendPath("circle")
            .appendPath(circleId)
            .appendPath("post")
            .appendPath(postId)
            .build()
            .toString()

        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("Post Link", copyLinkUrl)
        clipboardManager.setPrimaryClip(clip)

        Logger.logDebug("Successfully copied post link to clipboard: $copyLinkUrl")

        getSuccessState()?.let { successFeed ->
            viewStateLiveData.postValue(
                successFeed.copy(
                    snackbarMessage = resourceProvider.getStringById(R.string.successfully_copied_link)
                )
            )
        }
    } catch (e: Exception) {
        Logger.logErrorReport("Failed to copy post link to clipboard", e)

        getSuccessState()?.let { successFeed ->
            viewStateLiveData.postValue(
                successFeed.copy(
                    snackbarMessage = resourceProvider.getStringById(R.string.could_not_copy_link)
                )
            )
        }
    }
}
