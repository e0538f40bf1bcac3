package zentalio.consumer.moduledetails.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** The row color of a lesson: highlighted for the lesson played last. */
class ModuleDetailsLessonBackgroundColorUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun backgroundColorFor(id: Long, lastPlayedLessonId: Long?): Int =
        resourceProvider.context.getColor(if (id == lastPlayedLessonId) R.color.WhiteSmoke else R.color.white)
}
