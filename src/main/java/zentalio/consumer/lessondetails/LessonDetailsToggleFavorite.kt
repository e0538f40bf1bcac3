/*
 * Records a favorite or unfavorite analytics event, then adds or removes the favorite through the
 * repository for the lesson's site, product and post. The response data is mapped through the post
 * light use case, and any failure along the way goes to the single failure handler. On success, it
 * posts a copy of the given Published state with the new favorite flag and an optional snackbar,
 * then notifies listeners that details changed. On failure, it shows an error and logs it, and it
 * rethrows cancellation.
 */
package zentalio.consumer.lessondetails

import kotlin.coroutines.cancellation.CancellationException
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.R

/**
 * Saves or removes the lesson as a favorite and posts the updated published state.
 */
suspend fun toggleFavoriteAction(
    isFavorite: Boolean,
    model: LessonDetailsViewModel,
    published: LessonDetailsViewModel.ViewState.Published
) {
    runCatching {
        // The analytics event is sent before the repository call, so it is recorded even when the
        // request then fails.
        if (isFavorite) {
            model.learningAnalytics.onUserFavoritedLesson(
                published.bundle.postType
            )

            model.favoritesRepository.addFavorite(
                model.siteIdUseCase.getSiteId(),
                published.bundle.productId,
                published.bundle.postId
            )
        } else {
            model.learningAnalytics.onUserUnfavoritedLesson(
                published.bundle.postType
            )
            model.favoritesRepository.removeFavorite(
                model.siteIdUseCase.getSiteId(),
                published.bundle.productId,
                published.bundle.postId
            )
        }
    }
        .mapCatching {
            model.postLightDomainUseCase.toPostLightDomain(it.data)
        }
        .onSuccess {
            // The copy is based on the Published state passed in, so any changes made to the view
            // state since that call are overwritten.
            model.viewState.postValue(
                published.copy(
                    lessonDetails = published.lessonDetails.copy(
                        isFavorite = isFavorite
                    ),
                    snackBarDomain = if (isFavorite) {
                        // A snackbar appears only when a lesson is saved, and removing a favorite
                        // clears any existing snackbar.
                        SnackBarDomain(
                            message = model.resourceProvider.getStringById(R.string.this_lesson_was_saved_to_favorites)
                        )
                    } else {
                        null
                    }
                )
            )

            model.detailsChangedUseCase.notifyDetailsChanged()
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable

            // The view state is left unchanged on failure, so the favorite flag keeps its previous
            // value.
            model.viewCommands.postValue(
                LessonDetailsViewModel.ViewCommand.ShowError(
                    R.string.something_went_wrong
                )
            )

            Logger.logErrorReport("Failed to toggle favorite button [$throwable]")
        }
}
