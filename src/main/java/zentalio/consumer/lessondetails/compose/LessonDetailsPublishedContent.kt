/*
 * Renders the published lesson screen by wiring view-model handlers into a LessonEvents bundle and
 * passing it, with the state's fields, to LessonDetailsFrame. It then copies the state's captions
 * dialog into the caller's dialog holder. Most handlers either write a ViewCommand into
 * viewCommands or call a view-model method. The downloads and next-lesson handlers are separate
 * classes that keep both the view model and this state.
 */
package zentalio.consumer.lessondetails.compose

import android.app.PendingIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.media.video.captions.CaptionsDialogDomain
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.lessondetails.LessonDetailsViewModel
import zentalio.consumer.lessondetails.LessonEvents

/**
 * The nullable platform dependencies are passed unchanged to the frame, and screenNavigationRef is
 * handed over as the close-screen callback without being called here.
 */
@Composable
fun LessonDetailsPublishedContent(
    state: LessonDetailsViewModel.ViewState.Published,
    viewModel: LessonDetailsViewModel,
    dialog: MutableState<CaptionsDialogDomain?>,
    screenNavigationRef: () -> ScreenNavigation?,
    audioServiceManager: AudioServiceManager?,
    pendingIntent: PendingIntent?,
    loadImageUseCase: LoadImageUseCase?,
) {
    // Most callbacks below read the view model at click time, but downloads and next lesson also
    // take fields from this state instance.
    val lessonDetails = state.lessonDetails
    // Rebuilt on every recomposition, so handlers that capture state see only this snapshot.
    // Full screen is one toggle, so it relies on the current mode being the opposite one.
    // Downloads use action 2, which reaches the branch that emits OnDownloadsClicked.
    val lessonEvents = LessonEvents(
        onDownloadsClicked = LessonActionFunction(2, viewModel, state),
        onCommentsClicked = { viewModel.viewCommands.value = LessonDetailsViewModel.ViewCommand.OnCommentsClicked },
        onCompleteCheckedChange = { isChecked ->
            viewModel.onCompleteCheckedChange(isChecked)
        },
        onFavoriteCheckedChange = { isChecked ->
            viewModel.onFavoriteCheckedChange(isChecked)
        },
        onNextLessonClicked = NextLessonClickHandler(viewModel, state),
        onFullScreenClicked = { viewModel.toggleFullScreen() },
        onClosedCaptionsClicked = viewModel::updateCaptionsDialog,
        createExoPlayerUseCase = viewModel::createExoPlayerUseCase,
        onExoPlayerReleased = viewModel::onExoPlayerReleased,
        onRouteSelected = viewModel::onCastingStart,
        onRouteUnselected = viewModel::onCastingStop,
        onVideoPlayerError = viewModel::recoverBadVideo,
        onConfettiAnimationEnded = viewModel::onConfettiAnimationEnded,
        onBeginButtonClicked = { url -> viewModel.viewCommands.value = LessonDetailsViewModel.ViewCommand.OnBeginButtonClicked(url) },
    )

    // Dismissing the snackbar replaces the view state with a copy of this snapshot that clears
    // both the snackbar and confetti. After that, the dialog holder is overwritten on every
    // recomposition, so a null captionsDialog clears it.
    LessonDetailsFrame(
        lessonDetails = lessonDetails,
        lessonEvents = lessonEvents,
        isConfettiPlaying = state.isConfettiPlaying,
        snackBarDomain = state.snackBarDomain,
        mediaNotificationsIntent = pendingIntent,
        audioServiceManager = audioServiceManager,
        onCloseScreen = screenNavigationRef,
        loadImageUseCase = loadImageUseCase,
        onSnackbarDismissed = { viewModel.viewState.value = state.copy(snackBarDomain = null, isConfettiPlaying = false) },
    )

    // Update dialog state based on viewState
    dialog.value = state.captionsDialog
}
