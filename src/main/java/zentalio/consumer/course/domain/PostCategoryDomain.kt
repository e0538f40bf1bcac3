/*
 * Parcelable state for one module row, built by PostCategoryDomainUseCase. It holds the module's
 * posts both grouped by subcategory and uncategorized, along with its pill, title, footnote and
 * progress.
 */
package zentalio.consumer.course.domain

import android.os.Parcelable
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCategoryDomain(
    val id: Long,
    val publishedState: PublishedState,
    val lockedByPost: PostDomain?,
    val roundedEdgeLayoutSwitched: RoundedEdgeLayoutSwitched,
    val title: Title,
    val footNote: String,
    val progress: Progress,
    val subCategories: ArrayList<SubPostCategoryDomain>,
    val uncategorizedPosts: ArrayList<PostDomain>,
) : Parcelable
