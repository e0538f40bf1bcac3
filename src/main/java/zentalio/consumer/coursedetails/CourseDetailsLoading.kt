/*
 * Loads a product's course details on the view model's dispatcher: it fetches the presentation for
 * the current site, maps it to the domain model with the last played lesson attached, saves
 * progress flags and posts a Success state. An exception in the fetch or mapping instead posts an
 * error command and an Empty state, then logs it.
 */
package zentalio.consumer.coursedetails

import androidx.lifecycle.viewModelScope
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationSearchUpdatesFavorites
import zentalio.consumer.coursedetails.CourseDetailsViewModel.ViewCommand
import zentalio.consumer.coursedetails.CourseDetailsViewModel.ViewState
import zentalio.kajabiapp.R
import kotlinx.coroutines.launch

internal fun CourseDetailsViewModel.getCourseDetails(productId: Long, screen: ScreenNavigation) {
    viewModelScope.launch(dispatcher) {
        // The site id lookup, the fetch, the mapping and the last-played lookup all sit inside
        // runCatching, so a failure in any of them reaches onFailure.
        runCatching {
            val presentation = courseDetailsRepository.getCourseDetails(siteIdUseCase.getSiteId(), productId)
            courseDetailsDomainUseCase.execute(presentation, productId)
                .copy(lastPlayedLesson = lastPlayedLessonTracker.lastPlayedLessonFor(productId))
        }.onSuccess {
            progressFlagsRepo.setProgressFlags(it)
            state.postValue(
                ViewState.Success(
                    it,
                    productId,
                    ConfigurationSearchUpdatesFavorites(screen, productId),
                    expandableText = ExpandableText(resourceProvider.getStringById(R.string.read_more), CourseDetailsViewModel.COLLAPSED_LINES)
                ),
            )
        }.onFailure {
            commands.postValue(ViewCommand.ShowError())
            state.postValue(
                ViewState.Empty(
                    ConfigurationSearchUpdatesFavorites(screen, productId),
                ),
            )

            Logger.logErrorReport("Failed to get course details [$it]")
        }
    }
}
