/*
 * Builds the ordered rows for a course screen: one header first, then one row per non-null module
 * in input order. The header's pill takes the site primary color and a label chosen by
 * ZentalioUtilities.findResumeOrStartPost over the same filtered modules. Each module row is built
 * by PostCategoryDomainUseCase. Nothing here keeps state between calls.
 */
package zentalio.consumer.course.domain

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import zentalio.consumer.common.site.access.PrimaryColorAsIntUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

@Factory
class CourseAdapterItemsUseCase @Inject constructor(
    val postCategoryDomainUseCase: PostCategoryDomainUseCase,
    val primaryColorAsIntUseCase: PrimaryColorAsIntUseCase,
    @InjectedParam val context: Context
) {
    /** The course header (title and resume/get-started pill in the site color), then one row per module. */
    operator fun invoke(course: String?, postCategories: List<PostCategory?>?): List<CourseAdapterItem> {
        // A null list and null entries are both dropped, so the resume check and the module rows
        // see the same modules.
        val categories = postCategories.orEmpty().filterNotNull()
        // A result of -100 is replaced by the app's blue color resource.
        val color = primaryColorAsIntUseCase().takeIf { it != -100 } ?: ContextCompat.getColor(context, R.color.zentalioBlue)
        val action = context.getString(
            if (ZentalioUtilities.findResumeOrStartPost(categories).shouldResume) R.string.resume else R.string.get_started
        )
        // The header is always present, even with no modules, and a null course gives an empty
        // title.
        return listOf(CourseAdapterItem.Header(course ?: "", RoundedEdgeLayout(color, action))) +
            categories.map { CourseAdapterItem.PostCategory(postCategoryDomainUseCase(it)) }
    }

    companion object
}
