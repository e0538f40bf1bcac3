/*
 * Handles taps for several dialogs in one class, where the integer kind decides how target and
 * payload are cast and what runs. Kinds 0 and 3 turn the tapped position into a playback speed for
 * the audio or video view model, kinds 1 and 2 request runtime permissions, and any other kind
 * unfavorites a post. A target or payload of the wrong type for its kind throws ClassCastException
 * at tap time.
 */
package zentalio.consumer.audioplayer

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import zentalio.consumer.community.WebViewPermissions
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment

// Shared dialog button handler; kind selects which dialog it serves and how target and payload are read.
class DialogClickListener(private val kind: Int, private val target: Any, private val payload: Any) : DialogInterface.OnClickListener
{
    override fun onClick(di: DialogInterface, which: Int)
    {
        when (kind)
        {
            0 -> {
                @Suppress("UNCHECKED_CAST") val speeds = target as List<Float>
                val viewModel = payload as AudioPlayerViewModel

                val selectedIndex = which
                // Button taps pass negative which values, so any index outside the list falls back
                // to 1.0f.
                val newSpeed = if (selectedIndex in speeds.indices) speeds[selectedIndex] else 1.0f

                viewModel.mutableCommands.postValue(AudioPlayerViewModel.ViewCommand.SetPlayBackSpeed(newSpeed))

                di.dismiss()
            }
            1 -> {
                val webViewPermissions = target as WebViewPermissions
                val permissionsArray = payload as Array<String>
                ActivityCompat.requestPermissions(webViewPermissions.activity, permissionsArray, WebViewPermissions.REQUEST_CODE)
            }
            2 -> {
                val activity = target as MyWebViewActivity
                val permissionsArray = payload as Array<String>
                ActivityCompat.requestPermissions(activity, permissionsArray, 1053)
            }
            3 -> {
                val viewModel = target as zentalio.consumer.videoplayer.VideoPlayerViewModel
                @Suppress("UNCHECKED_CAST") val speedsMapByIndex = payload as Map<Float, Int>

                // Reverse lookup: keys are speeds and values are list positions, so which 2
                // selects the speed whose value is 2, and no match gives 1.0f.
                val speed = speedsMapByIndex.entries.firstOrNull { it.value == which }?.key ?: 1.0f

                // Unlike postValue in kind 0, assigning value notifies observers at once and must
                // run on the main thread.
                viewModel.commands.value = zentalio.consumer.videoplayer.VideoPlayerViewModel.ViewCommand.SetPlayBackSpeed(speed)
                di.dismiss()
            }
            else -> {
                val fragment = target as FavoritesFragment
                val post = payload as Post
                fragment.removeDialog?.dismiss()
                fragment.postsViewModel.unfavoritePost(
                    fragment.bearerTokenUseCase(),
                    fragment.currentPostListener?.currentPost,
                    fragment.siteIdUseCase.getSiteId(),
                    fragment.productId,
                    post.id
                )
            }
        }
    }
}
