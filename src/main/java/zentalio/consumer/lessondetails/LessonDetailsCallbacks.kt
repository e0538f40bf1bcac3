/*
 * Turns one untyped argument into a lesson-screen reaction, choosing the reaction by the case
 * number fixed at construction. Each case casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Each case then either calls the view model or
 * posts a view command. Cases 2 and 5 return the player use case the view model creates, and every
 * other case returns Unit.
 */
package zentalio.consumer.lessondetails

import androidx.lifecycle.viewModelScope
import app.preview.PreviewFixtureSupplier
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R
import kotlinx.coroutines.launch

/**
 * Any caseId outside 0 to 10 lands in the else branch and toggles the favorite.
 */
class LessonDetailsCallbacks(
    private val viewModel: LessonDetailsViewModel,
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (caseId) {
            0 -> {
                val uri = param as String
                viewModel.recoverBadVideo(uri)
                return Unit
            }
            1 -> {
                val code = param as String
                val vm = viewModel
                val ls = vm.publishedState
                val captionsData = ls?.lessonDetails?.media?.captions
                if (captionsData != null) {
                    // An unknown code stores no language.
                    val persisted = captionsData.tracks.find { it.code == code }
                    // The label of the matching track is stored, not its code.
                    vm.captionsRepository.setUserSelectedLanguage(persisted?.label)
                }
                // Close the captions picker, then refresh the screen.
                val latest = vm.publishedState
                // With no published state the captions dialog stays as it is, but Refresh is still
                // posted.
                if (latest != null) {
                    vm.viewState.postValue(latest.copy(captionsDialog = null))
                }
                vm.viewCommands.postValue(LessonDetailsViewModel.ViewCommand.Refresh)
                return Unit
            }
            2 -> {
                val data = param as zentalio.consumer.common.media.video.ExoPlayerCreateData
                // This value is handed back to the caller, unlike the Unit results of the other
                // cases.
                return viewModel.createExoPlayerUseCase(data)
            }
            3 -> {
                val player = param as zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
                viewModel.onExoPlayerReleased(player)
                return Unit
            }
            4 -> {
                val e = param as Throwable
                // The user sees a generic message, and the throwable's string form goes only to
                // the error report.
                viewModel.viewCommands.postValue(LessonDetailsViewModel.ViewCommand.ShowError(R.string.something_went_wrong))
                Logger.logErrorReport("Failed to toggle complete button [$e]")
                return Unit
            }
            5 -> {
                val data = param as zentalio.consumer.common.media.video.ExoPlayerCreateData
                return viewModel.createExoPlayerUseCase(data)
            }
            6 -> {
                val player = param as zentalio.consumer.common.media.video.pieces.ExoPlayerUseCase
                viewModel.onExoPlayerReleased(player)
                return Unit
            }
            7 -> {
                // Whatever the message says, the same generic error resource is shown.
                val msg = param as String
                viewModel.viewCommands.postValue(LessonDetailsViewModel.ViewCommand.ShowError(R.string.something_went_wrong))
                return Unit
            }
            8 -> {
                val uri = param as String
                viewModel.recoverBadVideo(uri)
                return Unit
            }
            9 -> {
                val url = param as String
                viewModel.viewCommands.postValue(LessonDetailsViewModel.ViewCommand.OnBeginButtonClicked(url))
                return Unit
            }
            10 -> {
                val isMarkedAsComplete = param as Boolean
                // Without a published state the click is silently dropped.
                if (viewModel.publishedState != null) {
                    viewModel.updateMarkLessonAsIncompleteOrCompleted(isMarkedAsComplete, PreviewFixtureSupplier(19) as () -> Unit)
                }
                return Unit
            }
            else -> {
                val isChecked = param as Boolean
                val latest = viewModel.publishedState
                if (latest != null) {
                    // Runs on the background dispatcher inside viewModelScope, so it ends when the
                    // view model is cleared. It uses the state captured before launch, not the
                    // state at run time.
                    viewModel.viewModelScope.launch(viewModel.bgDispatcher) {
                        toggleFavoriteAction(isChecked, viewModel, latest)
                    }
                }
                return Unit
            }
        }
    }
}
