package zentalio.consumer.course.domain

import android.content.Context
import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

/**
 * Koin builds a new instance per request; the caller must pass context as a parameter.
 */
@Factory
class CourseAdapterItemsUseCase(
    val postCategoryDomainUseCase: PostCategoryDomainUseCase,
    val primaryColorAsIntUseCase: PrimaryColorAsIntUseCase,
    @InjectedParam val context: Context
) {
    companion object
}
