package zentalio.consumer.lessondetails

import zentalio.consumer.common.domain.invoke
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R
import kotlin.coroutines.cancellation.CancellationException

suspend fun LessonDetailsViewModel.upgradeClicked(
    viewState: LessonDetailsViewModel.ViewState.Published,
    screenNavigation: ScreenNavigation
) {
    // Any failure other than cancellation in the upgrade flow is logged and shown as a generic error instead of
    // propagating. lightCourseId stays null when there is no lightDomain.
    runCatching {
        val lightCourseId = viewState.lessonDetails.postLockedBy?.id
        val productId = viewState.bundle.productId
        upgradeNowUseCase(productId, lightCourseId, null, screenNavigation)
    }.onFailure { err ->
        if (err is CancellationException) throw err
        Logger.logError("Failed to initiate upgrade flow [$err]")
        viewCommands.postValue(LessonDetailsViewModel.ViewCommand.ShowError(messageRes = R.string.something_went_wrong))
    }
}
