package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase
import zentalio.consumer.nativecommunity.feed.common.formatCount
import zentalio.kajabiapp.R

/**
 * Maps a page of the channel feed to domain posts, with the same field rules as the pinned posts.
 */
class ChannelPostsDomainUseCase @Inject constructor(
    val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase,
    val resourceProvider: ResourceProvider,
    val validReactionEmojisUseCase: ValidReactionEmojisUseCase,
    val hasReactionsUseCase: HasReactionsUseCase,
    val isVideoUseCase: IsVideoUseCase
) {
    /**
     * Null entries stay null in place; meta is copied as it comes.
     */
    fun toDomainPage(page: GetFeedPageQuery.ChannelPosts): ChannelPostsDomain =
        ChannelPostsDomain(
            posts = page.list?.map { it?.let(::toPost) },
            meta = page.meta?.let { Meta(it.per, it.page, it.totalCount, it.totalPages) }
        )

    /**
     * Builds one Post from a feed entry. Reaction stats, the aggregate and the comment count are
     * read once into locals because several derived fields are computed from the same values:
     * emojis, the formatted total, hasReactions, comment text and hasComments.
     */
    private fun toPost(post: GetFeedPageQuery.List): Post {
        // A missing stats list yields null rather than an empty MostFrequentReactions, and that
        // null is passed on to the emoji and has-reactions use cases.
        val mostFrequent = post.mostFrequentReactions?.let { stats ->
            MostFrequentReactions(stats.map { ReactionStat(it.reactionType, it.count) })
        }
        // The aggregate count may itself be null, and then reactionsAggregateTotalCount is null
        // too, because formatCount runs only on a present count.
        val aggregate = post.reactionsAggregate?.let { ReactionsAggregate(it.count) }
        // Null and zero both mean no comments: formattedCommentText is built only for counts above
        // zero, and hasComments treats null as 0.
        val commentCount = post.totalCommentCount
        return Post(
            id = post.id,
            message = post.message,
            createdAt = post.createdAt?.let { friendlyTimeDifferenceUseCase(it) },
            lexicalData = post.lexicalData as? String,
            type = post.type,
            member = post.member?.let { member ->
                Member(
                    id = member.id,
                    userId = member.userId,
                    user = member.user?.let { user ->
                        User(
                            id = user.id,
                            activeAt = user.activeAt,
                            fullName = user.fullName,
                            role = user.role,
                            profilePhotoUrl = user.calculatedProfilePhotoUrl,
                            newestAchievedGroupGoal = user.calculatedNewestAchievedGroupGoal?.let { goal ->
                                GroupGoal(goal.id, goal.title, goal.badgeFile?.let { BadgeFile(it.id, it.path) })
                            }
                        )
                    }
                )
            },
            files = post.files?.list?.map { item ->
                item?.let { file ->
                    File(
                        id = file.id,
                        path = file.path,
                        mimeType = file.mimeType,
                        name = file.name,
                        size = file.size,
                        extension = file.extension,
                        bucket = file.bucket,
                        width = file.width,
                        height = file.height,
                        duration = file.duration,
                        wistiaId = file.wistiaId,
                        thumbnailPath = file.thumbnailPath,
                        calculatedUrl = file.calculatedUrl,
                        calculatedThumbnailUrl = file.calculatedThumbnailUrl,
                        isVideo = isVideoUseCase.isVideo(file.mimeType)
                    )
                }
            },
            reactions = post.reactions?.let { reactions ->
                Reactions(reactions.list?.map { item -> item?.let { Reaction(it.id, it.type) } })
            },
            totalCommentCount = commentCount,
            channel = post.channel?.let { Channel(it.id, it.ownerId, it.name, it.type) },
            mostFrequentReactions = mostFrequent,
            reactionsAggregate = aggregate,
            validReactionEmojis = validReactionEmojisUseCase.toReactionEmojis(mostFrequent, aggregate),
            reactionsAggregateTotalCount = aggregate?.count?.let { formatCount(it) },
            formattedCommentText = commentCount?.takeIf { it > 0 }?.let { count ->
                try {
                    // The localized plural is split on spaces. Its first word is parsed as a
                    // number and reformatted with formatCount, and its second word is kept. For
                    // count 3 and a plural of the form "3 comments", this gives formatCount(3), a
                    // space and "comments". Any words after the second are dropped.
                    resourceProvider.context.resources.getQuantityString(R.plurals.x_comments, count, count)
                        .split(" ").let { "${formatCount(it[0].toInt())} ${it[1]}" }
                } catch (e: Exception) {
                    // A plural whose first word is not a number throws NumberFormatException, and
                    // one without a space throws on it[1]. Either is logged here, and the post
                    // gets null comment text instead of failing the whole mapping.
                    Logger.logErrorReport("Failed to getFormattedCommentText", e)
                    null
                }
            },
            hasReactions = hasReactionsUseCase.hasReactions(mostFrequent, aggregate),
            hasComments = (commentCount ?: 0) > 0,
            channelPinnedAt = post.channelPinnedAt,
            globalFeedPinnedAt = post.globalFeedPinnedAt
        )
    }
}
