package zentalio.consumer.nativecommunity.feed.domain

import zentalio.consumer.nativecommunity.common.domain.ContentWithPermissions

/**
 * A community post with its attached files, reactions and other metadata.
 */
data class Post(
    val id: String,
    val message: String?,
    val createdAt: String?,
    val lexicalData: String?,
    val type: String?,
    override val member: Member?,
    val files: List<File?>?,
    val reactions: Reactions?,
    val totalCommentCount: Int?,
    override val channel: Channel?,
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
) : ContentWithPermissions
