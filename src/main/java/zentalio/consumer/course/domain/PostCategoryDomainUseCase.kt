/*
 * Turns one stored PostCategory into the state of its module row. Posts from subcategories and
 * uncategorized posts are both mapped to PostDomain and counted together to get the completion
 * percent. The published state chooses the pill, the title color and whether progress is shown.
 * The footnote names the locking post when there is one, and otherwise shows the percent.
 */
package zentalio.consumer.course.domain

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory
import zentalio.kajabiapp.datamodels.miscenums.PublishedState

@Factory
class PostCategoryDomainUseCase @Inject constructor(
    @InjectedParam val context: Context,
    val postDomainUseCase: PostDomainUseCase
) {
    /** A module row of the course outline: its lock pill, title, completion footnote and progress. */
    operator fun invoke(postCategory: PostCategory): PostCategoryDomain {
        // A null state falls back to parsing the raw publishedState string.
        val state = postCategory.state ?: PublishedState.parseState(postCategory.publishedState)
        val posts = postCategory.uncategorizedPosts.orEmpty().filterNotNull()
        val subCategories = postCategory.subcategories.orEmpty().filterNotNull().map { sub ->
            SubPostCategoryDomain(sub.categoryTitle, ArrayList(sub.posts.orEmpty().filterNotNull().map(::toDomain)))
        }
        // Progress counts uncategorized posts together with every subcategory's posts, skipping
        // nulls.
        val allPosts = posts + postCategory.subcategories.orEmpty().filterNotNull().flatMap { it.posts.orEmpty().filterNotNull() }
        val total = allPosts.size
        // Integer division truncates: 3 of 8 completed gives 300 / 8 = 37. With no posts the
        // percent is 0, which avoids dividing by zero.
        val percent = if (total > 0) allPosts.count { it.isCompleted } * 100 / total else 0
        val lockedByPost = postCategory.lockedByPost
        // Only locked and dripped states get an icon and a true third argument. Only dripped also
        // gets the coming-soon text.
        val pill = when (state) {
            PublishedState.locked -> RoundedEdgeLayoutSwitched(R.drawable.ic_lock, null, true)
            PublishedState.dripped -> RoundedEdgeLayoutSwitched(R.drawable.ic_clock, context.getString(R.string.coming_soon), true)
            else -> RoundedEdgeLayoutSwitched(null, null, false)
        }
        // Only published modules get a black title. Every other state, including locked and
        // dripped, gets gray.
        val titleColor = ContextCompat.getColor(context, if (state == PublishedState.published) R.color.black else R.color.gray)
        // A locking post takes priority over the percent in the footnote.
        val footNote = if (lockedByPost != null) context.getString(R.string.to_access_please_complete, lockedByPost.title)
            else context.getString(R.string.percent_complete, percent)
        return PostCategoryDomain(
            id = postCategory.id,
            publishedState = state,
            lockedByPost = lockedByPost?.let(::toDomain),
            roundedEdgeLayoutSwitched = pill,
            title = Title(postCategory.categoryTitle ?: "", titleColor),
            footNote = footNote,
            progress = Progress(percent, total > 0 && state == PublishedState.published),
            subCategories = ArrayList(subCategories),
            uncategorizedPosts = ArrayList(posts.map(::toDomain)),
        )
    }

    /**
     * Calls the static companion mapper, so no PostDomainUseCase instance is needed.
     */
    private fun toDomain(post: Post): PostDomain = PostDomainUseCase.toPostDomain(post)
}
