package zentalio.consumer.nativecommunity.feed.domain

/**
 * Every field except id is nullable. lexicalData and the files entries are typed Any, so readers
 * must cast them before use.
 */
data class Comment(
    val id: String,
    val type: String?,
    val totalCommentCount: Int?,
    val message: String?,
    val createdAt: String?,
    val eventId: String?,
    val lexicalData: Any?,
    val parentPostId: String?,
    val rootPostId: String?,
    val member: Member?,
    val channel: Channel?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val childPostsAggregate: ChildPostAggregate?,
    val files: List<Any?>?,
    val mostFrequentReactions: MostFrequentReactions?,
    val reactions: Reactions?,
    val reactionsAggregate: ReactionsAggregate?,
    val replies: Replies?,
) {
    companion object {
        /**
         * Copies every field unchanged and always replaces replies, whatever comment.replies held.
         * This gives the same result as comment.copy(replies = replies).
         */
        fun withReplies(comment: Comment, replies: Replies): Comment {
            return Comment(
                id = comment.id,
                type = comment.type,
                totalCommentCount = comment.totalCommentCount,
                message = comment.message,
                createdAt = comment.createdAt,
                eventId = comment.eventId,
                lexicalData = comment.lexicalData,
                parentPostId = comment.parentPostId,
                rootPostId = comment.rootPostId,
                member = comment.member,
                channel = comment.channel,
                channelPostHyperlinks = comment.channelPostHyperlinks,
                childPostsAggregate = comment.childPostsAggregate,
                files = comment.files,
                mostFrequentReactions = comment.mostFrequentReactions,
                reactions = comment.reactions,
                reactionsAggregate = comment.reactionsAggregate,
                replies = replies
            )
        }
    }
}
