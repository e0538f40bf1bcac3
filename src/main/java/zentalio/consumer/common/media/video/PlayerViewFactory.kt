/*
 * Builds the custom player view for a media source. It inflates the layout, publishes the view and
 * its controls into shared Compose state, wires the fullscreen, captions and more-options buttons,
 * hides unused controller buttons, and creates the player through events.createExoPlayerUseCase.
 * The player gets callbacks that write back into the same state: errors set exoPlayerState to
 * true, size changes go to a MediaVideoStateUpdater that holds the width and height states, and
 * controller visibility goes through DispatchingCallback case 0. The player and source id are
 * stored only after creation returns.
 */
package zentalio.consumer.common.media.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.kajabiapp.R

class PlayerViewFactory(
    private val fullscreenEnabled: Boolean,
    private val routeSelector: MediaRouteSelector,
    private val events: MediaVideoScreenEvents,
    private val source: MediaVideoSource,
    private val playerViewState: MutableState<CustomPlayerView?>,
    private val controlsState: MutableState<ViewGroup?>,
    private val overlayVisibleState: MutableState<Boolean>,
    private val menuVisibleState: MutableState<Boolean>,
    private val exoPlayerState: MutableState<Boolean>,
    private val videoWidthState: MutableIntState,
    private val videoHeightState: MutableIntState,
    private val playerState: MutableState<ExoPlayerUseCase?>,
    private val videoIdState: MutableIntState,
) : (Context) -> CustomPlayerView {

    override fun invoke(p1: Context): CustomPlayerView {
        // The layout is inflated with no parent, so no parent-derived layout params are applied
        // here. The cast throws if the layout's root is not a CustomPlayerView.
        val playerView: CustomPlayerView =
            View.inflate(p1, R.layout.custom_player_view, null) as CustomPlayerView

        val controlsView: ViewGroup? = playerView.findViewById(R.id.controls)

        val fullscreenButton: ImageView = playerView.findViewById(R.id.fullscreen_button)

        val closedCaptions: ImageView = playerView.findViewById(R.id.closed_captions_button)

        val mediaRouteButton: MediaRouteButton = playerView.findViewById(R.id.media_route_button)

        val menuOption: ImageView = playerView.findViewById(R.id.more_options)

        playerView.setResizeMode(0)

        // The view and controls are published before the player is created, so they are already in
        // state while createExoPlayerUseCase runs. playerState, by contrast, is set only after
        // that call returns.
        playerViewState.value = playerView

        controlsState.value = controlsView

        // The !! throws if the layout has no controls view. The controls start hidden, and later
        // changes arrive through the visibility callback passed to the player below.
        controlsView!!.visibility = View.GONE

        with(events) {
            // events is the receiver here, so each click listener gets the events object plus a
            // fixed index.
            fullscreenButton.setOnClickListener(
                MediaVideoClickListener(
                    this,
                    0
                )
            )
            closedCaptions.setOnClickListener(
                MediaVideoClickListener(
                    this,
                    1
                )
            )
            // The options listener gets the button itself, along with the overlay and menu state
            // holders.
            menuOption.setOnClickListener(
                OptionsClickListener(
                    menuOption,
                    0,
                    overlayVisibleState,
                    menuVisibleState
                )
            )
        }

        // This follows the same rule as PlayerLayoutApplier: a disabled fullscreen button is
        // INVISIBLE, keeping its space, not GONE.
        fullscreenButton.visibility = if (fullscreenEnabled.not()) View.INVISIBLE else View.VISIBLE

        mediaRouteButton.setRouteSelector(routeSelector)

        // Hide prev, next, and settings/speed buttons from the controller
        try {
            // prev and next are dereferenced without ?., so if either id is missing, the exception
            // is caught and the settings and speed lines after it are skipped too.
            playerView.findViewById<View>(R.id.exo_prev).visibility = View.GONE
            playerView.findViewById<View>(R.id.exo_next).visibility = View.GONE
            playerView.findViewById<View>(R.id.exo_settings)?.visibility = View.GONE
            playerView.findViewById<View>(R.id.exo_playback_speed)?.visibility = View.GONE
        } catch (_: Exception) {}

        // If creation throws, playerState and videoIdState keep their previous values and no view
        // is returned.
        val exoPlayerUseCase: ExoPlayerUseCase =
            events.createExoPlayerUseCase.invoke(
                ExoPlayerCreateData(
                    mediaVideoSource = source,
                    playerView = playerView,
                    onError = ErrorMessageHandler(
                        events = events,
                        loadingState = exoPlayerState,
                        caseIndex = 0
                    ),
                    onVideoSizeChanged = MediaVideoStateUpdater(
                        events,
                        videoWidthState,
                        videoHeightState,
                        0,
                    ) as (Int, Int) -> Unit,
                    onControlsVisibilityChanged = DispatchingCallback(
                        target = playerView,
                        caseIndex = 0,
                        arg1 = controlsView,
                        arg2 = exoPlayerState
                    ) as (Boolean) -> Unit,
                    onReady = MediaVideoShowPlayerAction(
                        playerView,
                        0,
                    ) as () -> Unit
                )
            )
        playerState.value = exoPlayerUseCase

        videoIdState.intValue = source.id

        // The view is set to INVISIBLE rather than GONE, so it still takes part in layout while
        // hidden. onReady receives this same view.
        playerView.visibility = View.INVISIBLE

        return playerView
    }
}
