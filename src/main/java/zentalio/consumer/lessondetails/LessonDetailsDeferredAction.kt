/*
 * A parameterless callback with two behaviours, chosen by which public constructor built it and
 * stored as kind. Kind 0 asks a producer for a navigation target and, if there is one, starts the
 * upgrade flow. Kind 1 turns the held lesson domain into a bundle and posts a complete-lesson
 * command while the screen is locked.
 */
package zentalio.consumer.lessondetails

import androidx.lifecycle.viewModelScope
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.lessondetails.domain.LessonDetailsLightDomain
import kotlinx.coroutines.launch

/**
 * Parameterless callback for the upgrade click and for the complete click
 * while the lesson is locked.
 */
class LessonDetailsDeferredAction private constructor(
    private val kind: Int,
    private val viewModel: LessonDetailsViewModel,
    private val payload: Any,
) : () -> Any? {
    /**
     * Builds kind 1, the else branch, which carries the lesson domain.
     */
    constructor(
        viewModel: LessonDetailsViewModel,
        domain: LessonDetailsLightDomain,
    ) : this(
        kind = 1,
        viewModel = viewModel,
        payload = domain,
    )

    /**
     * Builds kind 0, which carries the navigation producer.
     */
    constructor(
        payload: () -> ScreenNavigation?,
        viewModel: LessonDetailsViewModel,
    ) : this(
        kind = 0,
        viewModel = viewModel,
        payload = payload,
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val navProducer = payload as () -> ScreenNavigation?
                val nav = navProducer()
                // A null target from the producer means no upgrade happens.
                if (nav != null) {
                    val latest = viewModel.publishedState
                    if (latest != null) {
                        // upgradeClicked runs on the background dispatcher with the state as it
                        // was captured here.
                        viewModel.viewModelScope.launch(viewModel.bgDispatcher) {
                            viewModel.upgradeClicked(latest, nav)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val domain = payload as LessonDetailsLightDomain
                // productId falls back to -1 when the screen is not locked. The bundle is built
                // before the lock check but is only used when the screen is locked.
                val bundle =
                    LessonDetailsBundle(
                        productId = (viewModel.viewState.value as? LessonDetailsViewModel.ViewState.Locked)?.productId ?: -1L,
                        postId = domain.id,
                        postType = domain.postType,
                        publishedState = domain.categoryPublishedState,
                    )
                // Only acts while the screen is in the locked state.
                val locked = viewModel.viewState.value as? LessonDetailsViewModel.ViewState.Locked
                if (locked == null) {
                    // Only logs. The call still returns Unit and posts no command.
                    Logger.logErrorReport("LessonDetailsViewModel: no domain data: not in locked state")
                }
                if (locked != null) {
                    // Assigns the value directly instead of posting it, as the other paths do.
                    viewModel.viewCommands.value =
                        LessonDetailsViewModel.ViewCommand.OnCompleteLessonButtonClicked(bundle)
                }
                return Unit
            }
        }
    }
}
