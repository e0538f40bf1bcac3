/*
 * Converts one page of replies from the paginated-replies GraphQL response into the feed domain
 * model: a Replies holding Comment objects and paging Meta. toReplies walks the response tree with
 * nested safe-call let blocks, so any absent object becomes null instead of causing a failure. Two
 * levels are mapped: each reply, and that reply's own replies, whose replies field is then set to
 * null. Time formatting and video detection are handed to the two injected use cases, which are
 * the only state the class holds.
 */
package zentalio.consumer.nativecommunity.postdetails.domain

import javax.inject.Inject

import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase
import zentalio.consumer.common.network.graphql.GetPaginatedRepliesQuery
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase
import zentalio.consumer.nativecommunity.feed.domain.BadgeFile
import zentalio.consumer.nativecommunity.feed.domain.Channel
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostHyperlink
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostHyperlinks
import zentalio.consumer.nativecommunity.feed.domain.ChildPostAggregate
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.nativecommunity.feed.domain.GroupGoal
import zentalio.consumer.nativecommunity.feed.domain.Member
import zentalio.consumer.nativecommunity.feed.domain.Meta
import zentalio.consumer.nativecommunity.feed.domain.MostFrequentReactions
import zentalio.consumer.nativecommunity.feed.domain.Reaction
import zentalio.consumer.nativecommunity.feed.domain.ReactionStat
import zentalio.consumer.nativecommunity.feed.domain.Reactions
import zentalio.consumer.nativecommunity.feed.domain.ReactionsAggregate
import zentalio.consumer.nativecommunity.feed.domain.Replies
import zentalio.consumer.nativecommunity.feed.domain.User

/**
 * The class holds no mutable state, so toReplies can be called any number of times, and each call
 * builds new domain objects from the response passed in.
 */
class RepliesDomainUseCase @Inject constructor(
    private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase,
    private val isVideoUseCase: IsVideoUseCase
) {
    /**
     * The comments list keeps the response's length and order. A null entry stays null, so [reply,
     * null, reply] maps to [Comment, null, Comment]. A null response list gives null comments, not
     * an empty list.
     */
    fun toReplies(replies: GetPaginatedRepliesQuery.PaginatedReplies) =
        Replies(
            comments = replies.list?.map { reply ->
                reply?.let {
                    // Inside this let, reply and it are the same non-null entry, so the mix of
                    // reply.x and it.x below reads one object. createdAt goes through
                    // friendlyTimeDifferenceUseCase only when it is present. lexicalData becomes
                    // null whenever the response value is not a String.
                    Comment(
                        id = it.id,
                        type = reply.type,
                        totalCommentCount = it.totalCommentCount,
                        message = it.message,
                        createdAt = it.createdAt?.let(friendlyTimeDifferenceUseCase::invoke),
                        eventId = it.eventId,
                        lexicalData = it.lexicalData as? String,
                        parentPostId = it.parentPostId,
                        rootPostId = it.rootPostId,
                        member = reply.member?.let {
                            // The member is mapped only when present. A member without a user
                            // keeps its id and userId, with user set to null.
                            Member(
                                id = it.id,
                                userId = it.userId,
                                user = it.user?.let {
                                    // profilePhotoUrl and newestAchievedGroupGoal are filled from
                                    // the response's calculatedProfilePhotoUrl and
                                    // calculatedNewestAchievedGroupGoal fields under shorter
                                    // names.
                                    User(
                                        id = it.id,
                                        activeAt = it.activeAt,
                                        fullName = it.fullName,
                                        role = it.role,
                                        profilePhotoUrl = it.calculatedProfilePhotoUrl,
                                        newestAchievedGroupGoal = it.calculatedNewestAchievedGroupGoal?.let {
                                            // A goal without a badge file keeps its id and title,
                                            // with badgeFile set to null.
                                            GroupGoal(
                                                id = it.id,
                                                title = it.title,
                                                badgeFile = it.badgeFile?.let {
                                                    // Only the id and path of the badge file are carried
                                                    // over.
                                                    BadgeFile(
                                                        id = it.id,
                                                        path = it.path
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                            )
                        },
                        channel = reply.channel?.let {
                            // The channel is copied field for field. A missing channel leaves the
                            // comment's channel null.
                            Channel(
                                id = it.id,
                                ownerId = it.ownerId,
                                name = it.name,
                                type = it.type
                            )
                        },
                        channelPostHyperlinks = reply.channelPostHyperlinks?.let {
                            // A hyperlinks object that is present but has a null list becomes
                            // ChannelPostHyperlinks with a null list. This is a different result
                            // from a null channelPostHyperlinks, which means the object itself was
                            // missing.
                            ChannelPostHyperlinks(
                                list = it.list?.map { channelPostHyperlink ->
                                    channelPostHyperlink?.let {
                                        // These arguments are positional, so their order must
                                        // match the ChannelPostHyperlink constructor: id, then
                                        // url, then hasLinkPreview.
                                        ChannelPostHyperlink(
                                            it.id,
                                            it.url,
                                            it.hasLinkPreview
                                        )
                                    }
                                }
                            )
                        },
                        childPostsAggregate = reply.childPostsAggregate?.let {
                            // Only the count is carried over from the child-posts aggregate.
                            ChildPostAggregate(
                                it.count
                            )
                        },
                        files = reply.files?.list?.map { file ->
                            file?.let {
                                // isVideo is worked out from mimeType by isVideoUseCase at mapping
                                // time rather than read from the response. Every other field is
                                // copied unchanged, and null file entries stay null in the list.
                                File(
                                    id = it.id,
                                    path = it.path,
                                    mimeType = it.mimeType,
                                    name = it.name,
                                    size = it.size,
                                    extension = it.extension,
                                    bucket = it.bucket,
                                    width = it.width,
                                    height = it.height,
                                    duration = it.duration,
                                    wistiaId = it.wistiaId,
                                    thumbnailPath = it.thumbnailPath,
                                    calculatedUrl = it.calculatedUrl,
                                    calculatedThumbnailUrl = it.calculatedThumbnailUrl,
                                    isVideo = isVideoUseCase.isVideo(it.mimeType),
                                )
                            }
                        },
                        mostFrequentReactions = it.mostFrequentReactions?.map {
                            // Each entry becomes a ReactionStat of reaction type and count, in the
                            // response's order.
                            ReactionStat(it.reactionType, it.count)
                        }?.let {
                            // The wrapper is built only when the response had a list, so a missing
                            // list gives a null mostFrequentReactions rather than an empty
                            // MostFrequentReactions.
                            MostFrequentReactions(it)
                        },
                        reactions = reply.reactions?.let {
                            // Each reaction keeps only its id and type, and null entries in the
                            // list stay null.
                            Reactions(
                                list = it.list?.map { reaction ->
                                    reaction?.let {
                                        Reaction(
                                            id = it.id,
                                            type = it.type
                                        )
                                    }
                                }
                            )
                        },
                        reactionsAggregate = reply.reactionsAggregate?.let {
                            // As with ChildPostAggregate, only the total count is kept.
                            ReactionsAggregate(
                                it.count
                            )
                        },
                        replies = reply.replies?.let {
                            // Nested replies are mapped one level deep. Their meta is converted
                            // the same way as the top-level meta, so a nested page reports its own
                            // paging.
                            Replies(
                                comments = it.list?.map { comment ->
                                    comment?.let {
                                        // This block repeats the top-level Comment mapping field
                                        // for field, so a field added to one block has to be added
                                        // to the other. Here comment is used directly, because it
                                        // and comment are the same non-null entry.
                                        Comment(
                                            id = comment.id,
                                            type = comment.type,
                                            totalCommentCount = comment.totalCommentCount,
                                            message = comment.message,
                                            createdAt = comment.createdAt?.let(
                                                friendlyTimeDifferenceUseCase::invoke
                                            ),
                                            eventId = comment.eventId,
                                            lexicalData = comment.lexicalData as? String,
                                            parentPostId = comment.parentPostId,
                                            rootPostId = comment.rootPostId,
                                            member = comment.member?.let {
                                                // This uses the same member, user, goal and badge
                                                // mapping as the top level, null-safe at each step.
                                                Member(
                                                    id = it.id,
                                                    userId = it.userId,
                                                    user = it.user?.let {
                                                        User(
                                                            id = it.id,
                                                            activeAt = it.activeAt,
                                                            fullName = it.fullName,
                                                            role = it.role,
                                                            profilePhotoUrl = it.calculatedProfilePhotoUrl,
                                                            newestAchievedGroupGoal = it.calculatedNewestAchievedGroupGoal?.let {
                                                                GroupGoal(
                                                                    id = it.id,
                                                                    title = it.title,
                                                                    badgeFile = it.badgeFile?.let {
                                                                        BadgeFile(
                                                                            id = it.id,
                                                                            path = it.path
                                                                        )
                                                                    }
                                                                )
                                                            }
                                                        )
                                                    }
                                                )
                                            },
                                            channel = comment.channel?.let {
                                                // The channel is copied exactly as in the top-level
                                                // mapping.
                                                Channel(
                                                    id = it.id,
                                                    ownerId = it.ownerId,
                                                    name = it.name,
                                                    type = it.type
                                                )
                                            },
                                            channelPostHyperlinks = comment.channelPostHyperlinks?.let {
                                                // The positional order is the same as in the
                                                // top-level hyperlink mapping: id, url,
                                                // hasLinkPreview.
                                                ChannelPostHyperlinks(
                                                    list = it.list?.map { channelPostHyperlink ->
                                                        channelPostHyperlink?.let {
                                                            ChannelPostHyperlink(
                                                                it.id,
                                                                it.url,
                                                                it.hasLinkPreview,
                                                            )
                                                        }
                                                    }
                                                )
                                            },
                                            childPostsAggregate = comment.childPostsAggregate?.let {
                                                ChildPostAggregate(it.count)
                                            },
                                            files = comment.files?.list?.map { file ->
                                                file?.let {
                                                    // isVideo again comes from isVideoUseCase applied to
                                                    // this file's mimeType.
                                                    File(
                                                        id = it.id,
                                                        path = it.path,
                                                        mimeType = it.mimeType,
                                                        name = it.name,
                                                        size = it.size,
                                                        extension = it.extension,
                                                        bucket = it.bucket,
                                                        width = it.width,
                                                        height = it.height,
                                                        duration = it.duration,
                                                        wistiaId = it.wistiaId,
                                                        thumbnailPath = it.thumbnailPath,
                                                        calculatedUrl = it.calculatedUrl,
                                                        calculatedThumbnailUrl = it.calculatedThumbnailUrl,
                                                        isVideo = isVideoUseCase.isVideo(it.mimeType),
                                                    )
                                                }
                                            },
                                            mostFrequentReactions = comment.mostFrequentReactions?.map {
                                                // comment here is the nested entry, so these stats
                                                // belong to the nested reply and not to its parent.
                                                ReactionStat(it.reactionType, it.count)
                                            }?.let {
                                                MostFrequentReactions(it)
                                            },
                                            reactions = comment.reactions?.let {
                                                Reactions(
                                                    list = it.list?.map { reaction ->
                                                        reaction?.let {
                                                            Reaction(
                                                                id = it.id,
                                                                type = it.type
                                                            )
                                                        }
                                                    }
                                                )
                                            },
                                            reactionsAggregate = comment.reactionsAggregate?.let {
                                                // The replies argument below is null, so a nested
                                                // Comment never carries its own Replies, whatever
                                                // its totalCommentCount says.
                                                ReactionsAggregate(it.count)
                                            },
                                            replies = null,
                                        )
                                    }
                                },
                                meta = it.meta?.let { meta ->
                                    Meta(
                                        per = meta.per,
                                        page = meta.page,
                                        totalCount = meta.totalCount,
                                        totalPages = meta.totalPages
                                    )
                                }
                            )
                        },
                    )
                }
            },
            meta = replies.meta?.let { meta ->
                Meta(
                    per = meta.per,
                    page = meta.page,
                    totalCount = meta.totalCount,
                    totalPages = meta.totalPages
                )
            },
        )
}
