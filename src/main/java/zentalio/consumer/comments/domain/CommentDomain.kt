/*
 * Defines the screen's comment model and converts server responses into it. CommentDomainUseCase
 * copies the id, author and body, turns the creation time into an age label, and converts replies
 * by calling itself.
 */
package zentalio.consumer.comments.domain

import javax.inject.Inject
import zentalio.consumer.comments.repo.CommentResponse

/** Who wrote a comment. */
data class CommentAuthorDomain(@JvmField val id: Long, @JvmField val name: String, @JvmField val avatarUrl: String?)

/** A comment as the screen shows it: author, age, text and its replies. */
data class CommentDomain(
    @JvmField val id: Long,
    @JvmField val author: CommentAuthorDomain,
    @JvmField val body: String,
    @JvmField val age: String,
    @JvmField val replies: List<CommentDomain>,
)

class CommentDomainUseCase @Inject constructor(private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase) {
    /**
     * Recursion goes as deep as the response nests replies. The age label is computed here, at
     * load time, so it stays the same until the list reloads.
     */
    operator fun invoke(comment: CommentResponse): CommentDomain = CommentDomain(
        id = comment.id,
        author = CommentAuthorDomain(comment.member.id, comment.member.name, comment.member.avatarUrl),
        body = comment.body,
        age = friendlyTimeDifferenceUseCase(comment.createdAt),
        replies = comment.replies.map { invoke(it) },
    )
}
