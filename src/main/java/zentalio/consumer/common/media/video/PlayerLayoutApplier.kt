/*
 * Sizes the player view from the stored video dimensions and the screen size, then sets the
 * visibility of the control buttons. In fullscreen it uses the fixed maxHeight and hides the
 * shared controls view. Otherwise it keeps the video's aspect ratio and stays within the screen,
 * and it falls back to full width while either dimension is still 0. Layout params are changed in
 * place, which is why the call ends with requestLayout.
 */
package zentalio.consumer.common.media.video

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.kajabiapp.R

class PlayerLayoutApplier(
    private val maxHeight: Int,
    private val showFullscreenButton: Boolean,
    private val showCaptionsButton: Boolean,
    private val fullscreenState: MutableState<Boolean>,
    private val controlsViewState: MutableState<ViewGroup?>,
    private val videoWidthState: MutableIntState,
    private val videoHeightState: MutableIntState,
) : (CustomPlayerView) -> Unit {

    override fun invoke(view: CustomPlayerView) {
        // Fullscreen ignores the video size. The controls view comes from shared state and may be
        // null, in which case nothing is hidden.
        if (fullscreenState.value) {
            view.layoutParams.height = maxHeight
            view.visibility = View.VISIBLE
            controlsViewState.value?.visibility = View.GONE
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {

            // A width or height of 0 means the size is not known yet. The view then only gets full
            // width and keeps its current height.
            if (videoWidthState.intValue != 0) {
                if (videoHeightState.intValue != 0) {
                    val resources: Resources = view.resources
                    val viewWidth: Int = view.measuredWidth
                    val viewHeight: Int = view.measuredHeight
                    val videoWidth: Int = videoWidthState.intValue
                    val videoHeight: Int = videoHeightState.intValue
                    val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                    val screenHeight = resources.displayMetrics.heightPixels
                    val screenWidth = resources.displayMetrics.widthPixels
                    // Landscape (width strictly greater than height) fits the measured width.
                    // Example: for 1920x1080 the ratio is 1.778, so a view 1080 px wide gets
                    // height 607 and full width. Before the first measure pass measuredWidth is 0,
                    // so the height comes out 0.
                    if (videoWidth > videoHeight) {
                        val aspectRatio = videoWidth / videoHeight.toFloat()
                        val adjustedHeight = (viewWidth / aspectRatio).toInt()
                        // If that height would exceed the screen, height fills the parent and
                        // width becomes screenHeight times the ratio, capped at the screen width.
                        if (adjustedHeight > screenHeight) {
                            layoutParams.width = minOf((screenHeight * aspectRatio).toInt(), screenWidth)
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            layoutParams.height = adjustedHeight
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    } else {
                        // Square and portrait videos fit the measured height instead. Example: for
                        // 1080x1920 the ratio is 1.778, so a view 800 px tall gets width 450 and
                        // full height. If that width exceeds the screen, height becomes
                        // screenWidth times the ratio, capped at the screen height, and width
                        // fills the parent.
                        val aspectRatio = videoHeight / videoWidth.toFloat()
                        val adjustedWidth = (viewHeight / aspectRatio).toInt()
                        if (adjustedWidth > screenWidth) {
                            layoutParams.height = minOf((screenWidth * aspectRatio).toInt(), screenHeight)
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            layoutParams.width = adjustedWidth
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                } else {
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Hide or show fullscreen button
        view.findViewById<ImageView>(R.id.fullscreen_button)?.visibility =
            if (!showFullscreenButton) View.INVISIBLE else View.VISIBLE

        // Hide or show closed captions button
        view.findViewById<ImageView>(R.id.closed_captions_button)?.visibility =
            if (showCaptionsButton) View.VISIBLE else View.GONE

        // This call is needed because only fields of the existing layoutParams were changed. The
        // fullscreen button turns INVISIBLE and keeps its space, while the captions button turns
        // GONE and frees its space.
        view.requestLayout()
    }
}
