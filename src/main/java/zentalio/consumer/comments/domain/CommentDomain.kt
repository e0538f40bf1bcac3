package zentalio.consumer.comments.domain

import javax.inject.Inject
import zentalio.consumer.comments.repo.CommentResponse

/** A comment as the screen shows it: author, age, text and its replies. */
data class CommentDomain(
    val id: Long,
    val authorName: String,
    val avatarUrl: String?,
    val body: String,
    val age: String,
    val replies: List<CommentDomain>,
)

class CommentDomainUseCase @Inject constructor(private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase) {
    operator fun invoke(comment: CommentResponse): CommentDomain = CommentDomain(
        id = comment.id,
        authorName = comment.member.name,
        avatarUrl = comment.member.avatarUrl,
        body = comment.body,
        age = friendlyTimeDifferenceUseCase(comment.createdAt),
        replies = comment.replies.map { invoke(it) },
    )
}
