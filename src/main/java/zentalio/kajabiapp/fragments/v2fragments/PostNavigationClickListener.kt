/*
 * Click handler that moves a PostFragment to another post. All three type branches run the same
 * logic. A nonzero postId navigates straight to that post. A postId of 0 falls back to the post's
 * previousPostId when that is positive, and otherwise reports a back hit to the fragment's
 * listener.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.view.View
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.utilities.NumberUtilities

class PostNavigationClickListener(
    val postId: Long,
    val post: Post,
    val fragment: PostFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (postId == 0L) {
                    // For example, postId 0 with previousPostId 42 navigates to post 42, while a
                    // previousPostId of 0 or -1 calls onBackHit instead.
                    if (NumberUtilities.safeLongValue(post.previousPostId) > 0L) {
                        val previousPostId = post.previousPostId
                        fragment.navigateToPost(previousPostId.toLong())
                    } else {
                        // Nothing happens when backHitListener is null.
                        fragment.backHitListener?.onBackHit()
                    }
                } else {
                    fragment.navigateToPost(postId)
                }
            }
            1 -> {
                if (postId == 0L) {
                    if (NumberUtilities.safeLongValue(post.previousPostId) > 0L) {
                        val previousPostId = post.previousPostId
                        fragment.navigateToPost(previousPostId.toLong())
                    } else {
                        fragment.backHitListener?.onBackHit()
                    }
                } else {
                    fragment.navigateToPost(postId)
                }
            }
            else -> {
                if (postId == 0L) {
                    if (NumberUtilities.safeLongValue(post.previousPostId) > 0L) {
                        val previousPostId = post.previousPostId
                        fragment.navigateToPost(previousPostId.toLong())
                    } else {
                        fragment.backHitListener?.onBackHit()
                    }
                } else {
                    fragment.navigateToPost(postId)
                }
            }
        }
    }
}
