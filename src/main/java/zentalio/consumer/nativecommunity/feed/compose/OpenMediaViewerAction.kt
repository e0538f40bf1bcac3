/*
 * Opens the full-screen media viewer activity for a tapped attachment, starting it from the held
 * context with the whole file list.
 */
package zentalio.consumer.nativecommunity.feed.compose

import android.content.Context
import java.util.ArrayList
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.nativecommunity.postdetails.compose.FullScreenMediaViewerActivity

internal class OpenMediaViewerAction(
    private val context: Context,
    private val files: ArrayList<File>
) : (File, Int) -> Unit {
    override operator fun invoke(file: File, index: Int) {
        // The tapped file is ignored and only the index is passed, so it must be a valid position
        // within files.
        val launchFullScreen: (File, Int) -> Unit = { _, position ->
            context.startActivity(
                FullScreenMediaViewerActivity.createIntent(
                    context,
                    files,
                    position
                )
            )
        }
        launchFullScreen(file, index)
    }
}
