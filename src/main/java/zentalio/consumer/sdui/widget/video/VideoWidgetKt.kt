package zentalio.consumer.sdui.widget.video

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.media.video.pieces.MediaVideoSourceImpl
import zentalio.consumer.common.nav.ScreenIntent
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.sdui.widget.video.compose.VideoBoxBlack
import zentalio.consumer.sdui.widget.video.compose.VideoDialog
import zentalio.consumer.sdui.widget.video.compose.showVideoFullScreenDialog
import zentalio.consumer.sdui.widget.video.compose.VideoThumbnailBox
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetProcessedDomain
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun VideoWidget(
    domain: VideoWidgetDomain,
    ownerRef: () -> AppCompatActivity?,
    castingUseCaseRef: () -> MediaFeatureCasting?,
    screenIntent: () -> ScreenIntent?,
) {
    val videoWidgetId = domain.id

    val viewModel = hiltViewModel<VideoWidgetViewModel>()
    // State is null until the launched effect below stores the first view state for this id.
    val state by viewModel.getViewState(videoWidgetId).collectAsState()
    val videoSource = remember(state?.videoSource) { state?.videoSource }
    // A null state counts as not full screen, so the inline branch is used until the view model
    // says otherwise.
    val fullScreen = remember(state?.fullScreen) { state?.fullScreen ?: false }

    val isOpen = remember { mutableStateOf(false) }

    val currentOrientation = remember {
        mutableStateOf(Orientation.NONE)
    }

    // Any configuration value other than landscape or portrait maps to NONE.
    val orientation = when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            Orientation.LANDSCAPE
        }

        Configuration.ORIENTATION_PORTRAIT -> {
            Orientation.PORTRAIT
        }

        else -> {
            Orientation.NONE
        }
    }

    val currentOrientationState = rememberUpdatedState(orientation)

    // Restarts whenever the configuration orientation changes. The view model is handed the State
    // rather than the value, so it always reads the latest orientation.
    LaunchedEffect(currentOrientationState.value) {
        viewModel.syncOrientation(currentOrientationState)
    }

    LaunchedEffect(videoWidgetId) {
        // The screen intent is read once per widget id, not on every recomposition.
        val screenIntentValue = screenIntent()
        val sourceUseCase = viewModel.processedDomainUseCase.sourceUseCase
        val videoUrl = domain.videoUrl
        // A playable source exists only when the widget carries a video URL
        val source = if (!videoUrl.isNullOrEmpty()) {
            val uri = sourceUseCase.uriUseCase.parse(videoUrl)
            val createSource = sourceUseCase.createMediaVideoSource
            MediaVideoSourceImpl(
                createSource.context,
                createSource.userAgentUseCase,
                createSource.orientationUseCase,
                createSource.persistPosition,
            ).apply {
                this.uri = uri
                localUri = null
                // Stored on the source so the thumbnail box can read it back from the view state.
                albumInfo.mThumbnailUrl = domain.thumbnailUrl
            }
        } else {
            null
        }
        val processedDomain = VideoWidgetProcessedDomain(domain.id, source, domain.layout)
        val viewState = VideoWidgetViewModel.ViewState(
            videoSource = processedDomain.videoSource,
            captionsDialogDomain = CaptionsDialogDomain(null, emptyList(), ""),
            fullScreen = false,
        )
        // Creates the per-id flow if absent and then replaces its value, so opening state and
        // captions are reset whenever the widget id changes. The collector above sees this value
        // because both share the same flow.
        viewModel.viewStates.getOrPut(domain.id) { MutableStateFlow(null) }.value = viewState

        // The notification tap intent is only set when both a screen intent and a playable source
        // exist. It leads to Home.
        if (screenIntentValue != null && source != null) {
            source.notificationController?.createNotificationPendingIntent =
                screenIntentValue.intentFrom(ScreenNavigation.Destination.Home(false))
        }
    }

    // Keyed on the id, so a changed id disposes the old entry first. Dropping the view state here
    // means a later widget with the same id starts again from null.
    DisposableEffect(videoWidgetId) {
        onDispose {
            val tracker = viewModel.playingVideoTracker
            tracker.playingVideos.remove(domain.id)
            tracker.trackedVideos.remove(domain.id)
            Logger.logDebug("Video ${domain.id} tracking reset")
            viewModel.viewStates.remove(domain.id)
        }
    }

    ownerRef()?.let { owner ->

        castingUseCaseRef()?.let { castingUseCaseRef ->
            // The observer is kept per casting instance so repeated observe calls reuse it
            val observer = remember(castingUseCaseRef) { Observer(castingUseCaseRef::onCastingEvent) }
            // Runs on every recomposition while an owner and a casting instance exist. LiveData
            // ignores a repeat observe call with the same observer and owner.
            viewModel.castingEvent.observe(owner, observer)
        }
    }

    if (videoSource != null) {
        VideoThumbnailBox(
            uri = videoSource.effectiveUri,
            thumbnailUrl = videoSource.albumInfo.mThumbnailUrl,
            domainLayout = domain.layout,
        ) {
            // Only opens the dialog. Closing is handled by onVideoClose, which receives isOpen so
            // it can reset it.
            isOpen.value = true
        }

        // Full screen takes precedence over the inline dialog, whatever isOpen holds.
        if (fullScreen) {
            showVideoFullScreenDialog(
                videoSource = videoSource,
                orientation = currentOrientation.value,
                onDismiss = remember(viewModel, domain) {
                    {
                        // Leaving full screen goes through the view model, which owns the
                        // fullScreen flag, rather than local state.
                        viewModel.onPlayInFullScreenVideo(
                            videoWidgetId = domain.id,
                            videoSource = domain,
                            fullScreen = false,
                        )
                    }
                },
                ownerRef = ownerRef,
                events = MediaVideoScreenEvents(
                    onNavigateBack = remember(viewModel, domain) {
                        {
                            viewModel.onPlayInFullScreenVideo(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                fullScreen = false
                            )
                        }
                    },
                    onToggleCaptions = {},
                    onSelectTrack = remember(viewModel, domain) {
                        {
                                resolution ->
                            viewModel.onPlayInFullScreenVideoWithResolution(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                videoResolution = resolution,
                            )
                        }
                    },
                    onSelectCaption = remember(viewModel, domain) {
                        {
                                caption ->
                            viewModel.onCaptionSelected(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                caption = caption,
                            )
                        }
                    },
                    onResume = remember(viewModel, domain) {
                        {
                            viewModel.onVideoResume(domain.id)
                        }
                    },
                    onPause = remember(viewModel, domain) {
                        {
                            viewModel.onVideoPause(domain.id)
                        }
                    },
                    onDialogState = remember(viewModel) {
                        {
                                settingsState ->
                            viewModel.updateSettingsState(settingsState)
                        }
                    },
                ),
            )
        } else if (isOpen.value) {
            VideoDialog(
                videoSource = videoSource,
                events = MediaVideoScreenEvents(
                    onNavigateBack = remember(viewModel, domain) {
                        {
                            viewModel.onVideoClose(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                isOpen = isOpen,
                            )
                        }
                    },
                    onToggleCaptions = {},
                    onSelectTrack = remember(viewModel, domain) {
                        {
                                resolution ->
                            viewModel.onVideoClick(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                videoResolution = resolution,
                            )
                        }
                    },
                    onSelectCaption = remember(viewModel, domain) {
                        {
                                caption ->
                            viewModel.onCaptionSelected(
                                videoWidgetId = domain.id,
                                videoSource = domain,
                                caption = caption,
                            )
                        }
                    },
                    onFullScreenToggle = remember {
                        {
                                // Only records the requested orientation, which the full-screen
                                // dialog receives. The first argument is ignored.
                                _, newOrientation ->
                            currentOrientation.value = newOrientation
                        }
                    },
                    onResume = remember(viewModel, domain) {
                        {
                            viewModel.onVideoResume(domain.id)
                        }
                    },
                    onPause = remember(viewModel, domain) {
                        {
                            viewModel.onVideoPause(domain.id)
                        }
                    },
                    onDialogState = remember(viewModel) {
                        {
                                settingsState ->
                            viewModel.updateSettingsState(settingsState)
                        }
                    },
                ),
                onDismiss = remember(viewModel, domain) {
                    {
                        viewModel.onVideoClose(
                            videoWidgetId = domain.id,
                            videoSource = domain,
                            isOpen = isOpen,
                        )
                    }
                },
            )
        }
    } else {
        // Shown when there is no source, either because the URL was null or empty or because the
        // state has not been stored yet.
        VideoBoxBlack()
    }
}
