/*
 * Holds the post id, post type, product id and comment status read from the comments intent.
 */
package zentalio.consumer.comments

import zentalio.consumer.common.network.lessondetails.data.CommentStatus
import zentalio.consumer.common.network.lessondetails.data.PostType

data class CommentsBundle(val postId: Long, val postType: PostType, val productId: Long, val commentStatus: CommentStatus)
