/*
 * Wraps each GraphQL query and mutation the community screens use so that an expired or forbidden
 * token triggers one token refresh and one retry. Every public operation builds its Apollo request
 * inside a lambda and hands it to executeWithTokenRefresh. That method runs the lambda, asks
 * handleTokenRefreshIfNeeded whether the errors call for a refresh, and if so runs the lambda a
 * second time. Refreshes go through refreshAuthTokens under a shared mutex, which reads the stored
 * refresh token and writes the new id and refresh tokens back to userAuthInfo.sharedPrefs.
 * getLoggedInUser also saves the first group id it finds in the response to the same preferences.
 */
package zentalio.consumer.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nativecommunity.GroupIdUseCase
import zentalio.consumer.common.network.graphql.AddReactionToPostMutation
import zentalio.consumer.common.network.graphql.ChannelPostReactionModalGetReactionTabQuery
import zentalio.consumer.common.network.graphql.CreateChannelPostMutation
import zentalio.consumer.common.network.graphql.DeleteChannelCommentMutation
import zentalio.consumer.common.network.graphql.DeleteChannelPostMutation
import zentalio.consumer.common.network.graphql.GetChannelDropdownMenuQuery
import zentalio.consumer.common.network.graphql.GetChannelMemberQuery
import zentalio.consumer.common.network.graphql.GetChannelPostDetailCommentsQuery
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.network.graphql.GetPaginatedRepliesQuery
import zentalio.consumer.common.network.graphql.GetPinnedPostsQuery
import zentalio.consumer.common.network.graphql.LoggedInUserQuery
import zentalio.consumer.common.network.graphql.MarkCommunityRequestFeaturePinnedPostsReadMutation
import zentalio.consumer.common.network.graphql.PinChannelPostToChannelMutation
import zentalio.consumer.common.network.graphql.PinChannelPostToFeedMutation
import zentalio.consumer.common.network.graphql.RefreshAuthTokenQuery
import zentalio.consumer.common.network.graphql.ReplyToChannelPostMutation
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromChannelMutation
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromFeedMutation
import zentalio.consumer.common.network.graphql.type.Channel_posts_create_input
import zentalio.consumer.common.network.graphql.type.Channel_posts_predefined_argument
import zentalio.consumer.common.network.graphql.type.Channel_posts_sort_input
import zentalio.consumer.common.network.graphql.type.Reactions_where_input
import zentalio.consumer.common.network.graphql.type.reaction_type_enum
import zentalio.consumer.common.persistence.UserAuthInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * Repository layer that interfaces with GraphQL data sources and handles business logic
 */
class GraphQLRepository @Inject constructor(
    private val remoteDataSource: GraphQLRemoteDataSource,
    private val userAuthInfo: UserAuthInfo,
    private val groupIdUseCase: GroupIdUseCase,
    ioDispatcher: CoroutineDispatcher
) {
    // Token refresh mutex to prevent concurrent refresh attempts
    private val tokenRefreshMutex = Mutex()
    /**
     * Set and cleared only inside tokenRefreshMutex, around the call to refreshAuthTokens.
     */
    private var isTokenRefreshing = false
    /**
     * Check if response indicates expired token and retry after refresh
     */
    suspend fun <T : Operation.Data> executeWithTokenRefresh(
        operationName: String,
        operation: suspend () -> ApolloResponse<T>
    ): ApolloResponse<T> {
        // First attempt
        val response = operation()
        
        // Check for auth errors and refresh if needed
        if (handleTokenRefreshIfNeeded(response)) {
            // Retry the operation with fresh tokens
            return try {
                // The retry runs once. If it fails with an auth error again, that response is
                // returned as is and no second refresh is tried, so this cannot loop. An exception
                // from the retry, other than cancellation, is logged, and the first response, with
                // its errors, is returned instead.
                operation()
            } catch (e: Exception) {
                // Rethrowing cancellation keeps structured concurrency working; swallowing it here
                // would let a cancelled coroutine carry on with the stale response.
                if (e is CancellationException) throw e
                // operationName is used only to label this log line, so callers pass a short
                // method-like tag.
                Logger.logErrorReport("GraphQLRepository: Retry $operationName failed: ${e.message}", e)
                response // Return original response with errors
            }
        }
        // Reached when there were no errors, only non-auth errors, or the refresh returned false;
        // in all three cases the first response goes back unchanged, errors included.
        return response
    }

    /**
     * Check if response indicates expired token and refresh tokens if needed
     * Returns true if tokens were refreshed and operation should be retried
     */
    suspend fun handleTokenRefreshIfNeeded(response: ApolloResponse<*>): Boolean {
        // Apollo puts GraphQL-level errors here, and transport failures are not seen by this
        // check.
        val errors = response.errors
        // A response with a null or empty error list never triggers a refresh, so successful calls
        // pay only this check.
        if (errors.isNullOrEmpty()) return false

        // Check for auth errors including token expiration and permission issues
        val hasAuthError = errors.any { error ->
            error.message.contains("Token is expired", ignoreCase = true) ||
            error.extensions?.get("status") == "forbidden"
        }

        // Errors of other kinds, such as validation failures, are returned to the caller without a
        // refresh or retry.
        if (!hasAuthError) return false

        Logger.logDebug("GraphQLRepository: Token expired, attempting refresh...")

        // Holding the mutex across the whole refresh means only one refreshAuthTokens call runs at
        // a time; other coroutines that hit an auth error wait here, then take their own turn.
        return tokenRefreshMutex.withLock {
            // Check if token was already refreshed by another coroutine
            if (isTokenRefreshing) {
                // Returning true makes the caller retry without refreshing again.
                Logger.logDebug("GraphQLRepository: Waiting for concurrent token refresh to complete...")
                return@withLock true
            }

            // Marked before the network call so the flag covers the whole refresh.
            isTokenRefreshing = true

            // The finally block clears the flag even if refreshAuthTokens throws or the coroutine
            // is cancelled, so the flag is false once the lock is released.
            try {
                val refreshed = refreshAuthTokens()
                if (!refreshed) {
                    Logger.logErrorReport("GraphQLRepository: Token refresh failed")
                }
                // This Boolean is the lambda's value and so the method's result: true only when
                // new tokens were stored, which tells executeWithTokenRefresh to retry.
                refreshed
            } finally {
                isTokenRefreshing = false
            }
        }
    }

    /**
     * Refresh authentication tokens
     */
    suspend fun refreshAuthTokens(): Boolean {
        // Every failure path gives false rather than throwing, except cancellation, so a failed
        // refresh simply means the first response is returned.
        return try {
            // The refresh token is the only stored credential this method reads; the id token is
            // only written.
            val currentRefreshToken = userAuthInfo.sharedPrefs.getString("community_refresh_token", null)
            if (currentRefreshToken.isNullOrBlank()) {
                Logger.logErrorReport("GraphQLRepository: No refresh token available")
                // This returns from refreshAuthTokens itself, not just from the try, so no group
                // id is resolved and no request is sent when the token is null or blank.
                return false
            }

            // Runs inside the try, so an exception from resolving the group id is logged and
            // turned into false.
            val groupId = groupIdUseCase.resolveGroupId()

            Logger.logDebug("GraphQLRepository: Refreshing tokens for groupId: $groupId")

            val apolloClient = remoteDataSource.getClient()
            val refreshQuery = RefreshAuthTokenQuery(groupId, currentRefreshToken)

            // Sent straight through the client rather than through executeWithTokenRefresh, so an
            // auth error on the refresh request cannot start another refresh.
            val response = apolloClient.query(refreshQuery).execute()

            // Any GraphQL error counts as failure, and the stored tokens are left as they were.
            if (response.hasErrors()) {
                Logger.logErrorReport("GraphQLRepository: Token refresh failed: ${response.errors?.joinToString { it.message }}")
                return false
            }

            val refreshData = response.data?.refreshAuthToken
            if (refreshData != null) {
                // Store new tokens
                userAuthInfo.sharedPrefs.putString("community_id_token", refreshData.idToken)
                userAuthInfo.sharedPrefs.putString("community_refresh_token", refreshData.refreshToken)

                Logger.logDebug("GraphQLRepository: Tokens refreshed successfully")
                true
            } else {
                Logger.logErrorReport("GraphQLRepository: Token refresh response data is null")
                false
            }
        } catch (e: Exception) {
            // Same cancellation rule as in executeWithTokenRefresh; all other exceptions, network
            // ones included, become false.
            if (e is CancellationException) throw e
            Logger.logErrorReport("GraphQLRepository: Exception during token refresh: ${e.message}", e)
            false
        }
    }
    /**
     * Pin a channel post to the feed
     */
    suspend fun pinChannelPostToFeed(
        id: String,
        pinnedAt: String,
        userId: String
    ): ApolloResponse<PinChannelPostToFeedMutation.Data> {
        // The client is fetched inside the lambda, so the retry after a refresh asks
        // remoteDataSource for it again instead of reusing the one from the first attempt.
        return executeWithTokenRefresh("pinChannelPostToFeed") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = PinChannelPostToFeedMutation(id, pinnedAt, userId)
            apolloClient.mutation(mutation).execute()
        }
    }

    /**
     * Pin a channel post to its channel
     */
    suspend fun pinChannelPostToChannel(
        id: String,
        pinnedAt: String,
        userId: String
    ): ApolloResponse<PinChannelPostToChannelMutation.Data> {
        // Same arguments and retry path as pinChannelPostToFeed, with the channel-scoped mutation.
        return executeWithTokenRefresh("pinChannelPostToChannel") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = PinChannelPostToChannelMutation(id, pinnedAt, userId)
            apolloClient.mutation(mutation).execute()
        }
    }

    /**
     * Only the post id is needed to undo a feed pin; no user or time is sent.
     */
    suspend fun unpinChannelPostFromFeed(channelPostId: String): ApolloResponse<UnpinChannelPostFromFeedMutation.Data> {
        return executeWithTokenRefresh("unpinChannelPostFromFeed") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = UnpinChannelPostFromFeedMutation(
                channelPostId = channelPostId
            )
            apolloClient.mutation(mutation).execute()
        }
    }

    /**
     * Channel-level counterpart of unpinChannelPostFromFeed.
     */
    suspend fun unpinChannelPostFromChannel(channelPostId: String): ApolloResponse<UnpinChannelPostFromChannelMutation.Data> {
        return executeWithTokenRefresh("unpinChannelPostFromChannel") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = UnpinChannelPostFromChannelMutation(
                channelPostId = channelPostId
            )
            apolloClient.mutation(mutation).execute()
        }
    }

    /**
     * The same input type is used by addComment, which sends it through the reply mutation
     * instead.
     */
    suspend fun addPost(data: Channel_posts_create_input, userId: String): ApolloResponse<CreateChannelPostMutation.Data> {
        return executeWithTokenRefresh("addPost") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = CreateChannelPostMutation(data, userId)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    /**
     * Soft delete: the post stays, with deletedAt set to deletedAtUtcTime.
     */
    suspend fun deletePost(postId: String, deletedAtUtcTime: String): ApolloResponse<DeleteChannelPostMutation.Data> {
        return executeWithTokenRefresh("deletePost") {
            val apolloClient = remoteDataSource.getClient()
            // Named arguments map the local parameter names onto the mutation's channelPostId and
            // deletedAt.
            val mutation = DeleteChannelPostMutation(channelPostId = postId, deletedAt = deletedAtUtcTime)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    /**
     * A null page becomes Optional.Absent, so the page argument is left out of the request and the
     * server default applies.
     */
    suspend fun getComments(postId: String, userId: String, page: Int?): ApolloResponse<GetChannelPostDetailCommentsQuery.Data> {
        return executeWithTokenRefresh("getComments") {
            val apolloClient = remoteDataSource.getClient()
            val pageArg = Optional.presentIfNotNull(page)
            val query = GetChannelPostDetailCommentsQuery(postId, userId, pageArg)
            apolloClient.query(query).execute()
        }
    }
    
    /**
     * Creates a reply using the same create-input type as addPost.
     */
    suspend fun addComment(data: Channel_posts_create_input, userId: String): ApolloResponse<ReplyToChannelPostMutation.Data> {
        return executeWithTokenRefresh("addComment") {
            val apolloClient = remoteDataSource.getClient()
            val mutation = ReplyToChannelPostMutation(data, userId)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    suspend fun deleteComment(commentId: String): ApolloResponse<DeleteChannelCommentMutation.Data> {
        return executeWithTokenRefresh("deleteComment") {
            val apolloClient = remoteDataSource.getClient()
            // The mutation's parameter is called postId, and the comment id is passed as that
            // value.
            val mutation = DeleteChannelCommentMutation(postId = commentId)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    /**
     * Toggles userId's reaction of type reactionType on the post.
     */
    suspend fun addReactionToPost(
        postId: String,
        userId: String,
        reactionType: reaction_type_enum
    ): ApolloResponse<AddReactionToPostMutation.Data> {
        return executeWithTokenRefresh("addReactionToPost") {
            val apolloClient = remoteDataSource.getClient()
            // reactionType is the generated enum, so only values known to the schema can be sent.
            val mutation = AddReactionToPostMutation(postId, userId, reactionType)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    /**
     * The page is always sent here, unlike getComments and getReplies, where it is optional.
     */
    suspend fun getFeedPage(groupIds: List<String>, userId: String, page: Int, customFeedOrder: List<Channel_posts_sort_input>): ApolloResponse<GetFeedPageQuery.Data> {
        return executeWithTokenRefresh("getFeedPage") {
            val apolloClient = remoteDataSource.getClient()
            // No predefined filter is passed
            val sortArg = Optional.presentIfNotNull<Channel_posts_predefined_argument>(null)
            // A non-null list is always present, so even an empty customFeedOrder is sent as an
            // empty orderBy rather than left out.
            val orderByArg = Optional.presentIfNotNull(customFeedOrder)
            val query = GetFeedPageQuery(groupIds, userId, sortArg, page, orderByArg)
            apolloClient.query(query).execute()
        }
    }
    
    suspend fun getPinnedPosts(groupId: String, userId: String): ApolloResponse<GetPinnedPostsQuery.Data> {
        return executeWithTokenRefresh("getPinnedPosts") {
            val apolloClient = remoteDataSource.getClient()
            // Only one group id is taken here, while getFeedPage accepts a list of them.
            val query = GetPinnedPostsQuery(groupId, userId)
            apolloClient.query(query).execute()
        }
    }
    
    suspend fun markPinnedPostsAsRead(userId: String, postIds: List<String>): ApolloResponse<MarkCommunityRequestFeaturePinnedPostsReadMutation.Data> {
        return executeWithTokenRefresh("markPinnedPostsAsRead") {
            val apolloClient = remoteDataSource.getClient()
            // postIds can hold several posts, so one call marks a batch as read.
            val mutation = MarkCommunityRequestFeaturePinnedPostsReadMutation(postIds = postIds, userId = userId)
            apolloClient.mutation(mutation).execute()
        }
    }
    
    suspend fun getReactions(postId: String): ApolloResponse<ChannelPostReactionModalGetReactionTabQuery.Data> {
        return executeWithTokenRefresh("getReactions") {
            val apolloClient = remoteDataSource.getClient()
            // No reaction type filter, first page
            val reactionTypeFilter = Optional.presentIfNotNull<Reactions_where_input>(null)
            // The literal 1 asks for the first page only; later pages cannot be fetched through
            // this method.
            val query = ChannelPostReactionModalGetReactionTabQuery(postId, reactionTypeFilter, 1)
            apolloClient.query(query).execute()
        }
    }

    suspend fun getReplies(postId: String, userId: String, page: Int?): ApolloResponse<GetPaginatedRepliesQuery.Data> {
        // The log tag differs from the method name, so retry failures show up in logs as
        // getPaginatedReplies.
        return executeWithTokenRefresh("getPaginatedReplies") {
            val apolloClient = remoteDataSource.getClient()
            // Null page handling matches getComments: null leaves the argument out.
            val pageArg = Optional.presentIfNotNull(page)
            val query = GetPaginatedRepliesQuery(postId, userId, pageArg)
            apolloClient.query(query).execute()
        }
    }

    suspend fun getChannelDropdownMenu(groupId: String, userId: String, per: Int): ApolloResponse<GetChannelDropdownMenuQuery.Data> {
        return executeWithTokenRefresh("getChannelDropdownMenu") {
            val apolloClient = remoteDataSource.getClient()
            // per is passed through unchanged as the page size for the dropdown list.
            val query = GetChannelDropdownMenuQuery(groupId, userId, per)
            apolloClient.query(query).execute()
        }
    }/**
     * Get logged-in user information
     */
    suspend fun getLoggedInUser(groupId: String?): ApolloResponse<LoggedInUserQuery.Data> {
        // A null groupId is sent as Optional.Absent, so the query runs without a group filter.
        val response = executeWithTokenRefresh("getLoggedInUser") {
            val apolloClient = remoteDataSource.getClient()
            val query = LoggedInUserQuery(group_id = Optional.presentIfNotNull(groupId))
            apolloClient.query(query).execute()
        }

        // Store community_group_id from the response
        try {
            // Only the first user group is used. If the data, user, group list or first entry is
            // null or empty, nothing is stored and nothing is logged.
            response.data?.loggedInUser?.userGroups?.list?.firstOrNull()?.let { firstUserGroup ->
                val communityGroupId = firstUserGroup.group?.id
                // A null or blank id is not written, so any earlier stored community_group_id
                // stays in place.
                if (!communityGroupId.isNullOrBlank()) {
                    userAuthInfo.sharedPrefs.putString("community_group_id", communityGroupId)
                    Logger.logDebug("GraphQLRepository: Stored community group ID: $communityGroupId")
                } else {
                    Logger.logWarn("GraphQLRepository: No group ID found in LoggedInUser response")
                }
            }
        } catch (e: Exception) {
            // Storage errors are only logged, so a preference failure never hides the network
            // response from the caller.
            Logger.logErrorReport("GraphQLRepository: Error storing group ID: ${e.message}", e)
        }

        // The response is returned whether or not it had errors or a group id was stored; callers
        // must inspect errors themselves.
        return response
    }
    
    /**
     * Get channel member
     */
    suspend fun getChannelMember(channelId: String, userId: String): ApolloResponse<GetChannelMemberQuery.Data> {
        return executeWithTokenRefresh("getChannelMember") {
            val apolloClient = remoteDataSource.getClient()
            // Named arguments make the channel and user ids unambiguous, since both are plain
            // strings.
            val query = GetChannelMemberQuery(channelId = channelId, userId = userId)
            apolloClient.query(query).execute()
        }
    }

    companion object
}
