/*
 * Sends lesson progress for one post: the 0–100 float becomes an integer percent, is saved under
 * the current site id, and then details listeners are notified; any failure is only logged.
 */
package zentalio.consumer.lessondetails.domain.progress

import zentalio.consumer.common.network.lessondetails.data.ProgressBody
import timber.log.Timber

internal suspend fun SaveProgressUseCase.saveProgress(
    productId: Long,
    postId: Long,
    progress0to100: Float
) {
    val value = kotlin.runCatching {
        val siteId = userIdProvider.getSiteId()
        // toInt truncates toward zero, so 67.9 is sent as 67.
        val body = ProgressBody(progress_percent = progress0to100.toInt())
        repository.updateProgress(
            siteId = siteId,
            productId = productId,
            postId = postId,
            body = body
        )
        // Runs only if updateProgress returned without throwing.
        detailsNotifier.notifyDetailsChanged()
    }
    value.onFailure { Timber.d(it) }
}
