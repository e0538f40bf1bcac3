/*
 * Turns a GraphQL pinned-posts response into domain posts for the feed. Each post is copied field
 * by field into nested domain types, and a null parent gives a null child. The reaction summary
 * and aggregate are built first, because several derived fields are computed from them. The
 * comment count becomes a localized plural string whose leading number is run through formatCount.
 * The list is then wrapped in a PinnedPostsDomain with no meta.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.graphql.GetPinnedPostsQuery
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase
import zentalio.consumer.nativecommunity.feed.common.formatCount
import zentalio.kajabiapp.R

/**
 * Keeps no state between calls, so each result depends only on the argument and the injected
 * helpers.
 */
@Singleton
class PinnedPostsDomainUseCase @Inject constructor(
    private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase,
    private val resourceProvider: ResourceProvider,
    private val validReactionEmojisUseCase: ValidReactionEmojisUseCase,
    private val hasReactionsUseCase: HasReactionsUseCase,
    private val isVideoUseCase: IsVideoUseCase
) {

    /**
     * The call chains `.let`, not `?.let`, after the map. So when the response list is null, a
     * PinnedPostsDomain is still returned, with null posts.
     */
    fun toPinnedPostsDomain(pinnedPosts: GetPinnedPostsQuery.PinnedPosts): PinnedPostsDomain {
        // Order and size are preserved. A null entry in the response becomes a null element rather
        // than being dropped.
        return pinnedPosts.list?.map { list ->
            list?.let {post ->
                val reactions = post.mostFrequentReactions?.let { mostFrequentReactions ->
                    MostFrequentReactions(
                        items = mostFrequentReactions.map { reaction ->
                            ReactionStat(reaction.reactionType, reaction.count)
                        }
                    )
                }
                // This count is shared by validReactionEmojis, reactionsAggregateTotalCount and
                // hasReactions, so all three describe the same aggregate.
                val reactionsAggregateResult =
                    post.reactionsAggregate?.let { aggregate ->
                        ReactionsAggregate(count = aggregate.count)
                    }

                // The flags never stay null. hasComments is true only for a count above zero, and
                // isRead falls back to false when the server value is missing.
                Post(
                    id = post.id,
                    message = post.message,
                    createdAt = post.createdAt?.let {
                        // The domain createdAt holds whatever friendlyTimeDifferenceUseCase
                        // returns for the raw value, not the raw value itself.
                        friendlyTimeDifferenceUseCase(it)
                    },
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
                                        GroupGoal(
                                            id = goal.id,
                                            title = goal.title,
                                            badgeFile = goal.badgeFile?.let { file ->
                                                BadgeFile(
                                                    id = file.id,
                                                    path = file.path
                                                )
                                            }
                                        )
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
                    channel = post.channel?.let { channel ->
                        Channel(
                            id = channel.id,
                            ownerId = channel.ownerId,
                            name = channel.name,
                            type = channel.type
                        )
                    },
                    totalCommentCount = post.totalCommentCount,
                    reactions = post.reactions?.let { reactions ->
                        Reactions(
                            list = reactions.list?.map { item ->
                                item?.let { reaction ->
                                    Reaction(
                                        id = reaction.id,
                                        type = reaction.type
                                    )
                                }
                            }
                        )
                    },
                    mostFrequentReactions = reactions,
                    reactionsAggregate = reactionsAggregateResult,
                    validReactionEmojis = validReactionEmojisUseCase.toReactionEmojis(
                        reactions = reactions,
                        aggregate = reactionsAggregateResult
                    ),
                    reactionsAggregateTotalCount = reactionsAggregateResult?.count?.let { count ->
                        formatCount(count = count)
                    },
                    formattedCommentText = if (post.totalCommentCount != null && post.totalCommentCount > 0) {
                        // This is reached only for a positive count. Any failure leaves
                        // formattedCommentText null instead of aborting the mapping of the whole
                        // list. Examples of failure are a first token that is not an integer or a
                        // string with no space.
                        try {
                            // Android's getQuantityString uses the first count to pick the plural
                            // form and the second to fill the format argument.
                            val target =
                                resourceProvider.context.resources.getQuantityString(
                                    R.plurals.x_comments,
                                    post.totalCommentCount,
                                    post.totalCommentCount
                                )
                            // Only the first two tokens are used. For example, "1500 comments"
                            // gives parts ["1500", "comments"], which becomes formatCount(1500)
                            // followed by " comments".
                            val parts = target.split(" ")

                            "${formatCount(parts[0].toInt())} ${parts[1]}"
                        } catch (e: Exception) {
                            // The error is reported but not rethrown, so the post still maps with
                            // its other fields intact.
                            Logger.logErrorReport("Failed to getFormattedCommentText", e)
                            // A null here gives the same result as a post with no comments.
                            null
                        }
                    } else null,
                    hasReactions = hasReactionsUseCase.hasReactions(
                        mostFrequentReactions = reactions,
                        reactionsAggregate = reactionsAggregateResult
                    ),
                    hasComments =
                    (post.totalCommentCount?.let { it > 0 }) ?: false,
                    channelPinnedAt = post.channelPinnedAt,
                    globalFeedPinnedAt = post.globalFeedPinnedAt,
                    isRead = post.calculatedHasUserRead ?: false
                )
            }
        }.let { posts ->
            PinnedPostsDomain(
                posts = posts,
                meta = null
            )
        }
    }
}
