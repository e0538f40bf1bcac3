/*
 * Hosts an inflated player view inside Compose and drives an ExoPlayerUseCase created through the
 * events callback. The AndroidView factory fills the playerView and root holders, and the first
 * effect needs both of them to build a player for the current source. The update block sizes the
 * view and picks the controller layout from state that the player callbacks and the error flag
 * write. The options dialog reads quality and speed lists from the live player. A second effect
 * forwards cast route selection changes to events.
 */
package zentalio.consumer.common.media.video

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.util.UnstableApi
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.media.video.pieces.dialog.CustomVideoDialog
import zentalio.consumer.common.media.video.pieces.dialog.MenuPosition
import zentalio.consumer.common.media.video.pieces.dialog.QualityOption
import zentalio.consumer.common.media.video.pieces.dialog.SpeedOption
import zentalio.consumer.common.media.video.pieces.dialog.VideoDialogEvents
import zentalio.kajabiapp.R
import timber.log.Timber

@OptIn(UnstableApi::class)
@Composable
fun MediaVideoScreen(
	mediaVideoSource: MediaVideoSource,
	events: MediaVideoScreenEvents,
	modifier: Modifier,
	showControls: Boolean,
	autoPlay: Boolean = true,
) {
	val context = LocalContext.current
	val localDensity = LocalDensity.current
	val mediaPlayer = remember { mutableStateOf<ExoPlayerUseCase?>(null) }
	val currentPosition = remember { mutableIntStateOf(0) }
	val duration = remember { mutableIntStateOf(0) }
	val playerView = remember { mutableStateOf<CustomPlayerView?>(null) }
	val root = remember { mutableStateOf<CustomPlayerView?>(null) }
	// Holds the id of the source that already has a player, so the effect builds at most one
	// player per id.
	val currentVideoId = remember { mutableIntStateOf(0) }
	val isError = remember { mutableStateOf(false) }
	val customVideoDialogVisible = remember { mutableStateOf(false) }
	val qualities = remember { mutableStateOf(listOf<QualityOption>()) }
	val speeds = remember { mutableStateOf(listOf<SpeedOption>()) }
	val menuPosition = remember { mutableStateOf(MenuPosition(0f)) }

	val mediaRouter = remember { MediaRouter.getInstance(context) }
	val mediaRouteSelector = remember {
		MediaRouteSelector.Builder().apply {
			addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
			addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
		}.build()
	}

	// Fixed 200 dp converted to pixels, so at density 2.0 this is 400; toInt drops any fraction.
	val videoHeightPx = with(localDensity) { 200.dp.toPx() }.toInt()

	// Creates a player for a new video once the player view and its root exist; releases it on dispose.
	DisposableEffect(mediaVideoSource) {
		// If either view holder is still null, no player is made and the id is left unchanged, so
		// a later run of this effect for a new key can try again.
		if (currentVideoId.intValue != mediaVideoSource.id) {
			val view = playerView.value
			val rootView = root.value
			if (view != null && rootView != null) {
				mediaPlayer.value = events.createExoPlayerUseCase(
					ExoPlayerCreateData(
						playerView = view,
						mediaVideoSource = mediaVideoSource,
						onControlsVisibilityChanged = {
							// Keeps the position used for the landscape layout current whenever the
							// controller shows or hides.
							mediaPlayer.value?.let {
								currentPosition.intValue = it.position.toInt()
								duration.intValue = it.duration.toInt()
							}
						},
						onVideoSizeChanged = { width, height -> events.onVideoSizeChanged(width, height) },
						onError = { errorMessage ->
							isError.value = true
							events.onError(errorMessage)
						},
						onReady = { view.showPlayer() },
					)
				)
				// Recorded only after creation succeeds, so a different id is needed to build
				// again.
				currentVideoId.intValue = mediaVideoSource.id
			}
		}

		// Runs when mediaVideoSource changes and when the screen leaves composition. Events hear
		// about the player before it is released, and the holder is cleared so the dialog and
		// callbacks stop reaching the released player.
		onDispose {
			mediaPlayer.value?.let {
				events.onExoPlayerReleased(it)
				it.release()
				mediaPlayer.value = null
			}
		}
	}

	if (customVideoDialogVisible.value) {
		mediaPlayer.value?.let {
			// Lists are filled from the player only while they are empty. A selection clears only
			// its own list, so the next time the dialog opens that list is read again and reflects
			// the new choice.
			if (qualities.value.isEmpty()) {
				qualities.value = it.availableQualities()
			}
			if (speeds.value.isEmpty()) {
				speeds.value = it.availableSpeeds()
			}
		}
		CustomVideoDialog(
			dialogEvents = remember {
				VideoDialogEvents(
					onQualitySelected = { selectedQuality ->
						mediaPlayer.value?.selectQuality(selectedQuality)
						qualities.value = emptyList()
						customVideoDialogVisible.value = false
					},
					onSpeedSelected = { selectedSpeed ->
						mediaPlayer.value?.selectSpeed(selectedSpeed)
						speeds.value = emptyList()
						customVideoDialogVisible.value = false
					},
					onDismiss = { customVideoDialogVisible.value = false },
				)
			},
			speedOptions = speeds.value,
			qualityOptions = qualities.value,
			dialogPosition = menuPosition.value,
		)
	}

	AndroidView(
		factory = { context ->
			(View.inflate(context, R.layout.custom_player_view, null) as CustomPlayerView).apply {
				// The factory runs once per view. The options button height becomes the menu
				// offset before the dialog is shown.
				initialize(autoPlay, mediaRouteSelector, events, mediaVideoSource) { optionsButton ->
					optionsButton.setOnClickListener {
						menuPosition.value = MenuPosition(optionsButton.height.toFloat())
						customVideoDialogVisible.value = true
					}
				}
			}.also { playerView.value = it }
				.inflate()
				.also { root.value = it }
		},
		modifier = modifier,
		update = {
			with(root.value ?: return@AndroidView) {
				// Re-runs whenever state read here changes, including isError and the stored
				// position and duration.
				setPlayerViewHeights(videoHeightPx)
				setControllerVisibility(autoPlay, showControls, isError.value)

				// Landscape layouts apply only without an error; showControls chooses the normal
				// or fullscreen variant, both seeded with the last captured position and duration.
				if (isInLandscapeMode(this.context) && !isError.value) {
					if (showControls) {
						remakeVisibility(currentPosition.intValue, duration.intValue)
					} else {
						remakeVisibilityFullscreen(currentPosition.intValue, duration.intValue)
					}
				}
			}
		},
	)

	// Listens for cast route changes while the screen is shown.
	DisposableEffect(key1 = Unit) {
		val callback = object : MediaRouter.Callback() {
			override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
				Timber.d("onRouteAdded: $route")
			}

			override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
				events.onRouteSelected()
			}

			override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
				events.onRouteUnselected()
			}
		}
		// The unfiltered flag also delivers events for routes that do not match the selector.
		mediaRouter.addCallback(mediaRouteSelector, callback, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS)

		onDispose {
			// Removes the same callback instance that was added, so no route events arrive after
			// the screen leaves.
			mediaRouter.removeCallback(callback)
		}
	}
}
