/*
 * Runs one of three click actions, chosen by an action code, with two untyped arguments that are
 * cast to the types that code expects. Code 0 dismisses the visible snackbar, code 1 forwards a
 * begin button's URL, and any other code emits a downloads view command.
 */
package zentalio.consumer.lessondetails.compose

import androidx.compose.material.SnackbarHostState
import zentalio.consumer.lessondetails.LessonDetailsViewModel
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.domain.BeginButtonDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LessonActionFunction(private val action: Int, private val first: Any, private val second: Any) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                // The dismissal runs in a coroutine launched in the given scope, and the safe call
                // makes it do nothing when no snackbar is shown.
                val snackbarHostState = second as SnackbarHostState
                (first as CoroutineScope).launch { snackbarHostState.currentSnackbarData?.dismiss() }
            }

            1 -> {
                val button = first as BeginButtonDomain
                val events = second as LessonEvents
                // A button without a URL sends no event.
                button.url?.let { events.onBeginButtonClicked(it) }
            }
            else -> {
                val lessonDetails = first as LessonDetailsViewModel
                val downloads = (second as LessonDetailsViewModel.ViewState.Published).lessonDetails.downloads
                val s = lessonDetails.publishedState
                // Downloads come from the captured state, but the post and product ids come from
                // the view model's current published state, so when that state is null nothing is
                // emitted.
                if (s != null) {
                    val b = s.bundle
                    lessonDetails.viewCommands.value = LessonDetailsViewModel.ViewCommand.OnDownloadsClicked(
                        downloads,
                        b.postId,
                        b.postType,
                        b.productId,
                    )
                }
            }
        }
    }
}
