package zentalio.consumer.nativecommunity.feed.domain

/**
 * A community post with its attached files, reactions and other metadata.
 */
internal data class Post(
    val id: String,
    val message: String?,
    val createdAt: String?,
    val lexicalData: String?,
    val type: String?,
    val member: Member?,
    val files: List<File?>?,
    val reactions: Reactions?,
    val totalCommentCount: Int?,
    val channel: Channel?,
    val mostFrequentReactions: MostFrequentReactions? = null,
    val reactionsAggregate: ReactionsAggregate? = null,
    val validReactionEmojis: List<*>?,
    val reactionsAggregateTotalCount: String? = null,
    val formattedCommentText: String? = null,
    val hasReactions: Boolean = false,
    val hasComments: Boolean = false,
    val channelPinnedAt: String?,
    val globalFeedPinnedAt: String?,
    val isRead: Boolean = false
)
