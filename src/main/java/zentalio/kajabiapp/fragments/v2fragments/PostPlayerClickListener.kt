/*
 * Click handler for a post's video player controls, with the action chosen by type. Type 0 toggles
 * fullscreen and play/pause. Type 1 clicks the cast button and falls back to local playback. Type
 * 2 shows the video options with true, and any other type shows them with false. Fullscreen state
 * is read from the fragment's dialogUtilitiesListener. Playing state is kept in
 * playerController.isListening and is captured before any toggling, so the play/pause step acts on
 * the state at the moment of the click.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.view.View
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper
import zentalio.kajabiapp.misc.Constants.ScreenRotationOption

class PostPlayerClickListener(
    val fragment: PostFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val controller = fragment.playerController
                // A missing player counts as not playing.
                controller.isListening = controller.playerView.player?.isPlaying ?: false

                // Handle fullscreen toggle
                val dialogUtilities = fragment.dialogUtilitiesListener
                // When fullscreen is already showing, it is closed and the screen returns to
                // portrait. Otherwise fullscreen opens in portrait if autoplay is enabled and in
                // landscape if it is not.
                if (dialogUtilities != null && dialogUtilities.isFullscreenShowing()) {
                    dialogUtilities.toggleFullscreen(false, false, false, null, null, null)
                    fragment.onScreenRotationRequested(ScreenRotationOption.Portrait)
                } else {
                    val screenRotationOption = if (fragment.isAutoplayEnabled) {
                        ScreenRotationOption.Portrait
                    } else {
                        ScreenRotationOption.Landscape
                    }

                    // The rotation below is requested even when there is no dialog listener to
                    // show fullscreen.
                    if (dialogUtilities != null) {
                        dialogUtilities.toggleFullscreen(
                            true,
                            true,
                            false,
                            PostFragmentCallback(fragment, 9),
                            fragment.playerController.playerView,
                            screenRotationOption,
                        )
                    }
                    fragment.onScreenRotationRequested(screenRotationOption)
                }

                // Handle play/pause based on listening state
                if (fragment.playerController.isListening) {
                    fragment.playerController.playerView.player?.pause()
                } else {
                    fragment.playerController.playerView.player?.play()
                }
            }
            1 -> {
                // Cast button
                try {
                    // Any exception from the cast button click leads to playback on the local
                    // player instead, but only when the fragment reports that media is available.
                    fragment.cast_button.performClick()
                } catch (e: Exception) {
                    // Fallback to exo player video
                    if (fragment.isMediaAvailable) {
                        val videoHelper = fragment.videoHelper
                        val playerType = ExoplayerVideoHelper.VideoPlayerTypes.Exoplayer
                        val url = fragment.videoUrl
                        val post = fragment.currentPost
                        val product = fragment.currentProduct

                        val activePlayer = if (playerType == ExoplayerVideoHelper.VideoPlayerTypes.CastPlayer) {
                            videoHelper.castPlayer
                        } else {
                            videoHelper.exoPlayer
                        }
                        videoHelper.playVideo(activePlayer, url, post, product, false)
                    }
                }
            }
            2 -> {
                try {
                    // Exceptions from showing the options are ignored, so a failed click has no
                    // effect.
                    fragment.showVideoOptions(true)
                } catch (e: Exception) {
                    // Ignore
                }
            }
            else -> {
                try {
                    // Exceptions are ignored here in the same way.
                    fragment.showVideoOptions(false)
                } catch (e: Exception) {
                    // Ignore
                }
            }
        }
    }
}
