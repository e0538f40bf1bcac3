package zentalio.consumer.common.media.video.pieces

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.kajabiapp.R

/**
 * The player view of layout custom_player_view: a [PlayerView] with a row of buttons on top (captions,
 * cast, options, full screen) that shows and hides with the controller.
 */
@UnstableApi
class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PlayerView(context, attrs, defStyleAttr) {
    var autoPlay = true
        private set
    var onControllerVisibility: ((Boolean) -> Unit)? = null
    private var events: MediaVideoScreenEvents? = null
    private var routeSelector: MediaRouteSelector? = null
    private var onOptionsButton: (View) -> Unit = {}
    private var showButtons = true
    private val controls: ViewGroup? get() = findViewById(R.id.controls)

    fun initialize(
        autoPlay: Boolean,
        routeSelector: MediaRouteSelector,
        events: MediaVideoScreenEvents,
        @Suppress("UNUSED_PARAMETER") source: MediaVideoSource,
        onOptionsButton: (View) -> Unit,
    ) {
        this.autoPlay = autoPlay
        this.routeSelector = routeSelector
        this.events = events
        this.onOptionsButton = onOptionsButton
    }

    /** Wires the buttons of the inflated layout; the view stays invisible until [showPlayer]. */
    fun inflate(): CustomPlayerView {
        findViewById<View>(R.id.fullscreen_button)?.setOnClickListener { events?.onFullScreenClicked?.invoke() }
        findViewById<View>(R.id.closed_captions_button)?.setOnClickListener { events?.onClosedCaptionsClicked?.invoke() }
        routeSelector?.let { findViewById<MediaRouteButton>(R.id.media_route_button)?.routeSelector = it }
        findViewById<View>(R.id.more_options)?.let(onOptionsButton)
        setControllerVisibilityListener(ControllerVisibilityListener { visibility ->
            controls?.visibility = if (showButtons) visibility else View.GONE
            onControllerVisibility?.invoke(visibility == View.VISIBLE)
        })
        visibility = View.INVISIBLE
        return this
    }

    fun showPlayer() {
        visibility = View.VISIBLE
    }

    /** Portrait players take [height]; in landscape the player fills its space. */
    fun setPlayerViewHeights(height: Int) {
        val params = layoutParams ?: return
        val wanted = if (isInLandscapeMode(context)) ViewGroup.LayoutParams.MATCH_PARENT else height
        if (params.height != wanted) {
            params.height = wanted
            layoutParams = params
        }
    }

    /** The controller is used unless an error is shown; the button row only with [showControls]; with autoplay off the controller starts shown. */
    fun setControllerVisibility(autoPlay: Boolean, showControls: Boolean, isError: Boolean) {
        useController = !isError
        showButtons = showControls && !isError
        if (!showButtons) {
            controls?.visibility = View.GONE
        } else if (!autoPlay) {
            showController()
        }
    }

    /** The controller stays up while the video has not started or has ended. */
    fun remakeVisibility(position: Int, duration: Int) {
        if (useController && (position == 0 || position >= duration)) showController()
    }

    /** Without the button row, landscape still shows it together with the controller. */
    fun remakeVisibilityFullscreen(position: Int, duration: Int) {
        remakeVisibility(position, duration)
        controls?.visibility = if (isControllerFullyVisible) View.VISIBLE else View.GONE
    }

    fun isInLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
