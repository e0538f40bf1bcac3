/*
 * Groups the per-lesson helpers that ModuleDetailsDomainUseCase calls to format each post's
 * duration, subtitle, progress, background color and thumbnail icon.
 */
package zentalio.consumer.moduledetails.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.lessondetails.domain.DurationUseCase
import zentalio.consumer.lessondetails.domain.LessonProgressUseCase
import zentalio.consumer.lessondetails.domain.LessonThumbnailIconUseCase

/**
 * Properties are public vals so callers reach each helper directly. The class has no methods or
 * logic of its own.
 */
class ModuleDetailsLessonDomainUseCase @Inject constructor(
    val durationUseCase: DurationUseCase,
    val lessonSubTitleUseCase: LessonSubTitleUseCase,
    val lessonThumbnailIconUseCase: LessonThumbnailIconUseCase,
    val lessonProgressUseCase: LessonProgressUseCase,
    val moduleDetailsLessonBackgroundColorUseCase: ModuleDetailsLessonBackgroundColorUseCase,
    val isBrandedUseCase: IsBrandedUseCase
)
