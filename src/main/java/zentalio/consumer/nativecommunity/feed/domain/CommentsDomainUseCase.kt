/*
 * Converts one page of comment posts from the GetChannelPostDetailComments GraphQL response into
 * the app's domain model: a CommentsDomain holding Comment objects and paging Meta. A single
 * method walks the response tree and rebuilds each nested node (member, user, group goal, badge
 * file, channel, hyperlinks, files, reactions, replies) as a domain type. It keeps the response's
 * nullability, so an absent node becomes null rather than an empty object or an error. Only two
 * steps go beyond copying fields: createdAt is replaced by FriendlyTimeDifferenceUseCase's result,
 * and each file is marked with IsVideoUseCase's verdict on its MIME type. Replies are mapped one
 * level deep only.
 */
package zentalio.consumer.nativecommunity.feed.domain

import javax.inject.Inject

import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase
import zentalio.consumer.common.network.graphql.GetChannelPostDetailCommentsQuery
import zentalio.consumer.nativecommunity.common.domain.IsVideoUseCase

/**
 * Keeps no state besides the two injected use cases held in private vals, so one instance can map
 * any number of responses. It is built through javax.inject constructor injection, so a new
 * collaborator means a new constructor parameter that the dependency graph must be able to
 * provide. friendlyTimeDifferenceUseCase is called once for each comment or reply whose createdAt
 * is non-null. isVideoUseCase is called once for each non-null file entry, on top-level comments
 * and replies alike.
 */
class CommentsDomainUseCase @Inject constructor(
    private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase,
    private val isVideoUseCase: IsVideoUseCase,
) {

    /**
     * Takes the PaginatedChannelPosts node and returns a fully built CommentsDomain in one
     * synchronous pass. Null handling follows one rule throughout: a null list stays null, and a
     * null entry inside a list stays a null entry, because each element goes through ?.let, which
     * yields null instead of dropping the element. For example, a page whose list is [postA, null]
     * maps to a two-item list, [Comment(postA), null]. Code that renders the result must therefore
     * tolerate null elements or filter them itself, and filtering them out here would change the
     * list's size.
     */
    fun toCommentsDomain(
        posts: GetChannelPostDetailCommentsQuery.PaginatedChannelPosts
    ): CommentsDomain {
        // The first, positional argument is the mapped comment list and the second is the page
        // Meta copied from posts.meta; each is null when the response omits it. The pattern x.let
        // { v -> if (v == null) null else ... }, used for the nested objects, behaves the same as
        // x?.let { ... }: the builder block runs only for a non-null node. Example: posts.meta
        // with per = 20, page = 1, totalCount = 45, totalPages = 3 becomes Meta(20, 1, 45, 3)
        // field for field, and page counts are not recomputed from totals.
        return CommentsDomain(
            posts.list?.map { post ->
                post?.let {
                    // Builds a top-level comment. createdAt is passed to
                    // friendlyTimeDifferenceUseCase only when present, so a null timestamp gives a
                    // null createdAt without calling it. lexicalData uses a safe cast: a String
                    // value is kept, and any other runtime type yields null rather than a
                    // ClassCastException. mostFrequentReactions maps its items with a plain map,
                    // not ?.let, so each item is treated as non-null while the list itself may be
                    // null. Inside the hyperlink and reaction lambdas, it is rebound to the list
                    // element, so it.id there is the element's id, not the comment's.
                    Comment(
                        id = it.id,
                        type = it.type,
                        totalCommentCount = it.totalCommentCount,
                        message = it.message,
                        createdAt = it.createdAt?.let { post ->
                            friendlyTimeDifferenceUseCase(
                                post
                            )
                        },
                        eventId = it.eventId,
                        lexicalData = it.lexicalData as? String,
                        parentPostId = it.parentPostId,
                        rootPostId = it.rootPostId,
                        member = it.member.let { member ->
                            if (member == null) null else
                                Member(
                                    id = member.id,
                                    userId = member.userId,
                                    user = member.user.let { user ->
                                        if (user == null) null else
                                            User(
                                                id = user.id,
                                                activeAt = user.activeAt,
                                                fullName = user.fullName,
                                                role = user.role,
                                                profilePhotoUrl = user.calculatedProfilePhotoUrl,
                                                newestAchievedGroupGoal = user.calculatedNewestAchievedGroupGoal.let { goal ->
                                                    if (goal == null) null else
                                                        GroupGoal(
                                                            id = goal.id,
                                                            title = goal.title,
                                                            badgeFile = goal.badgeFile.let { file ->
                                                                if (file == null) null else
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
                        channel = it.channel.let { channel ->
                            if (channel == null) null else
                                Channel(
                                    id = channel.id,
                                    ownerId = channel.ownerId,
                                    name = channel.name,
                                    type = channel.type
                                )
                        },
                        channelPostHyperlinks = it.channelPostHyperlinks.let { hyperlinks ->
                            if (hyperlinks == null) null else
                                ChannelPostHyperlinks(
                                    list = hyperlinks.list?.map { hyperlink ->
                                        hyperlink?.let { ChannelPostHyperlink(it.id, it.url, it.hasLinkPreview) }
                                    })
                        },
                        childPostsAggregate = it.childPostsAggregate.let { aggregate ->
                            if (aggregate == null) null else
                                ChildPostAggregate(aggregate.count)
                        },
                        files = it.files.let { files ->
                            files?.list?.map { file ->
                                    file?.let { file ->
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
                                }
                        },
                        mostFrequentReactions = it.mostFrequentReactions.let { reactions ->
                            if (reactions == null) null else
                                MostFrequentReactions(
                                    items = reactions.map { reaction ->
                                        ReactionStat(reaction.reactionType, reaction.count)
                                    }
                                )
                        },
                        reactions = it.reactions.let { reactions ->
                            if (reactions == null) null else
                                Reactions(reactions.list?.map { reaction ->
                                    reaction?.let { Reaction(it.id, it.type) }
                                })
                        },
                        reactionsAggregate = it.reactionsAggregate.let { reactions ->
                            if (reactions == null) null else
                                ReactionsAggregate(reactions.count)
                        },
                        replies = it.replies.let { replies ->
                            if (replies == null) null else
                                Replies(
                                    comments = replies.list?.map { reply ->
                                        reply?.let {
                                            // Builds each reply with the same field-by-field
                                            // mapping as the top-level comment, written out again
                                            // rather than shared. Any field added, renamed or
                                            // converted differently in the top-level mapping must
                                            // be changed here too, or replies and top-level
                                            // comments will disagree. The one difference is that
                                            // replies is set to null, so mapping stops at two
                                            // levels and nothing below a reply is carried over.
                                            // The replies node also carries its own Meta, mapped
                                            // after this list, so a comment can report, say, page
                                            // 1 of 4 of its replies independently of the outer
                                            // page.
                                            Comment(
                                                id = it.id,
                                                type = it.type,
                                                totalCommentCount = it.totalCommentCount,
                                                message = it.message,
                                                createdAt = it.createdAt?.let { post ->
                                                    friendlyTimeDifferenceUseCase(
                                                        post
                                                    )
                                                },
                                                eventId = it.eventId,
                                                lexicalData = it.lexicalData as? String,
                                                parentPostId = it.parentPostId,
                                                rootPostId = it.rootPostId,
                                                member = it.member.let { member ->
                                                    if (member == null) null else
                                                        Member(
                                                            id = member.id,
                                                            userId = member.userId,
                                                            user = member.user.let { user ->
                                                                if (user == null) null else
                                                                    User(
                                                                        id = user.id,
                                                                        activeAt = user.activeAt,
                                                                        fullName = user.fullName,
                                                                        role = user.role,
                                                                        profilePhotoUrl = user.calculatedProfilePhotoUrl,
                                                                        newestAchievedGroupGoal = user.calculatedNewestAchievedGroupGoal.let { goal ->
                                                                            if (goal == null) null else
                                                                                GroupGoal(
                                                                                    id = goal.id,
                                                                                    title = goal.title,
                                                                                    badgeFile = goal.badgeFile.let { file ->
                                                                                        if (file == null) null else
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
                                                channel = it.channel.let { channel ->
                                                    if (channel == null) null else
                                                        Channel(
                                                            id = channel.id,
                                                            ownerId = channel.ownerId,
                                                            name = channel.name,
                                                            type = channel.type
                                                        )
                                                },
                                                channelPostHyperlinks = it.channelPostHyperlinks.let { hyperlinks ->
                                                    if (hyperlinks == null) null else
                                                        ChannelPostHyperlinks(
                                                            list = hyperlinks.list?.map { hyperlink ->
                                                                hyperlink?.let { ChannelPostHyperlink(it.id, it.url, it.hasLinkPreview) }
                                                            })
                                                },
                                                childPostsAggregate = it.childPostsAggregate.let { aggregate ->
                                                    if (aggregate == null) null else
                                                        ChildPostAggregate(aggregate.count)
                                                },
                                                files = it.files.let { files ->
                                                    files?.list?.map { file ->
                                                            file?.let { file ->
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
                                                        }
                                                },
                                                mostFrequentReactions = it.mostFrequentReactions.let { reactions ->
                                                    if (reactions == null) null else
                                                        MostFrequentReactions(
                                                            items = reactions.map { reaction ->
                                                                ReactionStat(
                                                                    reaction.reactionType,
                                                                    reaction.count
                                                                )
                                                            }
                                                        )
                                                },
                                                reactions = it.reactions.let { reactions ->
                                                    if (reactions == null) null else
                                                        Reactions(reactions.list?.map { reaction ->
                                                            reaction?.let {
                                                                // Here it is the reaction element, shadowing the
                                                                // reply bound by the enclosing reply?.let, so the id
                                                                // passed is the reaction's own id. A null reaction
                                                                // entry becomes a null entry in Reactions. A null
                                                                // reactions list gives Reactions(null), while a null
                                                                // reactions node gives no Reactions object at all.
                                                                // The top-level comment's reactions follow the same
                                                                // three cases.
                                                                Reaction(
                                                                    it.id,
                                                                    it.type
                                                                )
                                                            }
                                                        })
                                                },
                                                reactionsAggregate = it.reactionsAggregate.let { reactions ->
                                                    if (reactions == null) null else
                                                        ReactionsAggregate(reactions.count)
                                                },
                                                // Replies are not nested further
                                                replies = null
                                            )
                                        }
                                    },
                                    meta = replies.meta.let { meta ->
                                        if (meta == null) null else
                                            Meta(
                                                per = meta.per,
                                                page = meta.page,
                                                totalCount = meta.totalCount,
                                                totalPages = meta.totalPages
                                            )
                                    }
                                )
                        }
                    )
                }
            },
            meta = posts.meta.let { meta ->
                if (meta == null) null else
                    Meta(
                        per = meta.per,
                        page = meta.page,
                        totalCount = meta.totalCount,
                        totalPages = meta.totalPages
                    )
            }
        )
    }
}
