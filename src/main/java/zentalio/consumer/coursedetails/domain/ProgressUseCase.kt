package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** A module's or course's progress from its completed and total lessons; null when progress is hidden. */
class ProgressUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun calculate(completed: Int, total: Int, isCompleted: Boolean, isEnabled: Boolean): Progress? {
        if (!isEnabled || total <= 0) return null
        val value = if (isCompleted) 1f else (completed.toFloat() / total).coerceIn(0f, 1f)
        return Progress(value, resourceProvider.formatStringWithInt(R.string.percent_complete, (value * 100).toInt()))
    }
}
