/*
 * Maps one course module from the server's JSON through Moshi field names. It holds the module's
 * lessons, counts, lock data and nested sub-modules, which use the same type. Omitted fields fall
 * back to empty lists, zero counts or null.
 */
package zentalio.consumer.moduledetails.repo

import com.squareup.moshi.Json
import zentalio.consumer.common.network.common.response.PostLight

/** A module (category) of a course with its lessons and sub-modules, as the server lists them. */
data class ModuleDetails(
    @Json(name = "id") val id: Long,
    @Json(name = "categoryTitle") val title: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "uncategorizedPosts") val posts: List<PostLight> = emptyList(),
    @Json(name = "numPosts") val totalPosts: Int = 0,
    @Json(name = "numCompletedPosts") val totalCompletedPosts: Int = 0,
    @Json(name = "unlock_date") val unlockDate: String? = null,
    @Json(name = "locking_post") val lockingPost: PostLight? = null,
    @Json(name = "subcategories") val subcategories: List<ModuleDetails> = emptyList(),
    @Json(name = "posterImageUrl") val thumbnailUrl: String? = null,
    @Json(name = "parentCategoryId") val parentCategoryId: Long? = null,
) {
    /**
     * A module with no lessons never counts as complete. Worked cases: 0/0 gives false, 1/2 gives
     * false, 2/2 gives true, and 3/2 gives true because `>=` is used.
     */
    val isCompleted: Boolean get() = totalPosts > 0 && totalCompletedPosts >= totalPosts
}
