package zentalio.consumer.lessondetails.domain.progress

import javax.inject.Inject
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.lessondetails.repo.LessonDetailsRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase

/** Sends a lesson's progress to the server; see saveProgress. */
class SaveProgressUseCase @Inject constructor(
    val repository: LessonDetailsRepository,
    val userIdProvider: SiteIdUseCase,
    val detailsNotifier: DetailsChangedUseCase,
)
