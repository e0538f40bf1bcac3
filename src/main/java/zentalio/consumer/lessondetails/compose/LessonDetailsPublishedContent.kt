package zentalio.consumer.lessondetails.compose

import android.app.PendingIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.lessondetails.LessonDetailsViewModel
import zentalio.consumer.lessondetails.LessonEvents

@Composable
fun LessonDetailsPublishedContent(
    state: LessonDetailsViewModel.ViewState.Published,
    viewModel: LessonDetailsViewModel,
    dialog: MutableState<String?>,
    screenNavigationRef: () -> Unit,
    audioServiceManager: AudioServiceManager?,
    pendingIntent: PendingIntent?,
    loadImageUseCase: LoadImageUseCase?,
) {
    val lessonDetails = state.lessonDetails
    // Rebuilt on every recomposition, so handlers that capture state see only this snapshot.
    // Entering and leaving full screen call the same toggle, so each relies on the current mode
    // being the opposite one. Downloads use action 2, which reaches the branch that emits
    // OnDownloadsClicked.
    val lessonEvents = LessonEvents(
        onEnterFullScreen = { viewModel.toggleFullScreen() },
        onExitFullScreen = { viewModel.toggleFullScreen() },
        onCompleteCheckedChange = { isChecked ->
            viewModel.onCompleteCheckedChange(isChecked)
        },
        onFavoriteCheckedChange = { isChecked ->
            viewModel.onFavoriteCheckedChange(isChecked)
        },
        onBeginButtonClicked = viewModel::onBeginButtonClicked,
        onNextLessonClicked = NextLessonClickHandler(viewModel, state),
        onCaptionsIconClicked = viewModel::onCaptionsIconClicked,
        onDownloadsButtonClicked = LessonActionFunction(2, viewModel, state),
        onShareClicked = { viewModel.onShareClicked() },
        onFirstVideoUrl = viewModel::onFirstVideoUrlClicked,
        onLessonRefresh = { viewModel.onLessonRefresh() },
        createExoPlayerUseCase = viewModel::createExoPlayerUseCase,
        onExoPlayerReleased = viewModel::onExoPlayerReleased,
        onVideoPlayerError = viewModel::onVideoPlayerError,
        onAudioPlayerError = viewModel::onAudioPlayerError,
    )

    LessonDetailsFrame(
        lessonDetails = lessonDetails,
        lessonEvents = lessonEvents,
        isConfettiPlaying = state.isConfettiPlaying,
        snackBarDomain = state.snackBarDomain,
        mediaNotificationsIntent = pendingIntent,
        audioServiceManager = audioServiceManager,
        onCloseScreen = screenNavigationRef,
        loadImageUseCase = loadImageUseCase,
    )

    // Update dialog state based on viewState
    dialog.value = state.captionsDialog
}
