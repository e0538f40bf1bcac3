package zentalio.consumer.nativecommunity.feed.domain

import zentalio.consumer.nativecommunity.common.domain.ContentWithPermissions

/**
 * Every field except id is nullable. lexicalData is typed Any, so readers must cast it before
 * use.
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
    override val member: Member?,
    override val channel: Channel?,
    val channelPostHyperlinks: ChannelPostHyperlinks?,
    val childPostsAggregate: ChildPostAggregate?,
    val files: List<File?>?,
    val mostFrequentReactions: MostFrequentReactions?,
    val reactions: Reactions?,
    val reactionsAggregate: ReactionsAggregate?,
    val replies: Replies?,
) : ContentWithPermissions {
    /**
     * Copies every field unchanged and always replaces replies, whatever this comment held.
     * This gives the same result as copy(replies = replies).
     */
    fun withReplies(replies: Replies?): Comment {
        val comment = this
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
