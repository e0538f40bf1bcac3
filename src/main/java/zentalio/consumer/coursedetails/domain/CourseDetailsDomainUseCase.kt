/*
 * Builds the course screen's model from the server response. Each module is mapped by
 * CategoryDomainUseCase and numbered from 1. The course progress comes from the lesson counts
 * summed over all modules. The upgrade section is offered when any lesson of any module has
 * restricted access. The model is built without a last played lesson.
 */
package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlags
import zentalio.consumer.coursedetails.repo.CourseDetailsResponse

class CourseDetailsDomainUseCase @Inject constructor(
    private val categoryDomainUseCase: CategoryDomainUseCase,
    val isBrandedUseCase: IsBrandedUseCase,
) {
    /** The course [productId] with its modules; an upgrade is offered when a lesson needs a purchase. */
    fun execute(response: CourseDetailsResponse, productId: Long): CourseDetailsDomain {
        // One default ProgressFlags object is used for the course and for every module, so all of
        // them agree on whether progress shows.
        val flags = ProgressFlags()
        val modules = response.modules
        // For example, modules with 4 of 10 and 1 of 5 lessons done give a value of 5/15 ≈ 0.33
        // and the text "5 / 15". A course without modules, or without lessons, has a total of 0
        // and shows no progress.
        val total = modules.sumOf { it.totalPosts }
        val completed = modules.sumOf { it.totalCompletedPosts }
        return CourseDetailsDomain(
            id = productId,
            title = response.course.title,
            description = response.course.description,
            imageUrl = response.course.imageUrl,
            modules = modules.mapIndexed { index, module ->
                CourseDetailsModuleRowDomain(categoryDomainUseCase.toDomain(module, productId, flags), index + 1)
            },
            progress = if (total > 0 && flags.showProgress) Progress(completed.toFloat() / total, "$completed / $total") else null,
            lastPlayedLesson = null,
            showUpgrade = modules.any { module -> module.posts.any { it.restrictedAccess } },
            progressFlags = flags,
        )
    }
}
