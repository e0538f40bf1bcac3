/*
 * Sends a lesson's completed or incomplete state to the server on a background coroutine and
 * reports the outcome through callbacks. markAsComplete builds a CompletionBody from the lesson
 * details and bundle, tracks an analytics event for the chosen direction, then calls the matching
 * repository method with the current site id. On success it notifies DetailsChangedUseCase and
 * passes the server's completion state to both callbacks. On failure it logs the error and hands
 * back the requested state and the throwable.
 */
package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import javax.inject.Singleton

import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.analytics.learning.LearningAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.lessondetails.data.CompletionBody
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.lessondetails.repo.LessonDetailsRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class LessonDetailsMarkAsCompleteUseCase @Inject constructor(
    private val lessonDetailsRepository: LessonDetailsRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val learningAnalytics: LearningAnalytics,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val bgDispatcher: CoroutineDispatcher,
) {
    fun markAsComplete(
        isComplete: Boolean,
        lessonDetails: LessonDetailsDomain,
        bundle: LessonDetailsBundle,
        completionCallback: (isComplete: Boolean, error: Throwable?) -> Unit,
        onFinished: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Each call starts a fresh scope on bgDispatcher, and the success and failure callbacks
        // below run inside this coroutine, so they execute on that dispatcher, not on the caller's
        // thread.
        CoroutineScope(bgDispatcher).launch {
            // runCatching routes any exception from building the body, reading the site id,
            // analytics or the network call into the onFailure branch.
            runCatching {
                with(bundle) {
                    val params = with(lessonDetails) {
                        // A null lessonProgress is sent as 0f, and the post type comes from the
                        // bundle rather than from the lesson details.
                        CompletionBody(
                            id,
                            title,
                            categoryName,
                            lessonProgress ?: 0f,
                            bundle.postType,
                            categoryPublishedState,
                            progressPercent,
                            null
                        )
                    }
                    val siteId = siteIdUseCase.getSiteId()
                    // The analytics event is tracked before the request, so it is recorded even
                    // when the request then fails.
                    if (isComplete) {
                        val event = Properties().put(Param.TYPE.value, bundle.postType.serverName)
                        learningAnalytics.analytics.trackEvent(Event.LESSON_MARKED_AS_COMPLETE, event)
                        lessonDetailsRepository.markAsComplete(
                            siteId = siteId,
                            itemId = productId,
                            lessonId = postId,
                            request = params
                        )
                    } else {
                        val event = Properties().put(Param.TYPE.value, bundle.postType.serverName)
                        learningAnalytics.analytics.trackEvent(Event.LESSON_MARKED_AS_INCOMPLETE, event)
                        lessonDetailsRepository.markAsInComplete(
                            siteId = siteId,
                            itemId = productId,
                            lessonId = postId,
                            request = params
                        )
                    }
                }
            }.onSuccess {
                // The reported state comes from the repository response, not from the requested
                // isComplete.
                val completed = it.isCompleted
                detailsChangedUseCase.notifyDetailsChanged()
                completionCallback(completed, null)
                onFinished(completed)
            }.onFailure {
                val completed = if (isComplete) "complete" else "incomplete"
                Logger.logErrorReport(
                    "Failed to mark lesson ${lessonDetails.id} as $completed: ${it.message}"
                )
                // On failure the callback gets the requested state, so callers receive the
                // attempted value alongside the error.
                completionCallback(isComplete, it)
                onError(it)
            }
        }
    }
}
