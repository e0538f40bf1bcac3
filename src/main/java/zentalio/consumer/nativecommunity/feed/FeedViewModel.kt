/*
 * Backs the community feed screen by fetching community access cookies, loading feed pages and
 * pinned posts over GraphQL, and publishing the outcome as a ViewState through viewStateLiveData,
 * with refreshing and loadingPage flows for progress. The logged-in user is fetched once and
 * cached in currentUser, and its id is used for both feed and pinned-post requests. onRefresh
 * picks the page to request and uses the refreshing flag to keep loads from overlapping, while
 * hasMorePages reads the paging metadata held in the current Success state. Pin mutation responses
 * are read by extractPinnedPostId, and pin failures become a snackbar message through
 * reportPinFailure. A details-changed observer is registered in init and removed in onCleared, so
 * those two steps must stay paired.
 */
package zentalio.consumer.nativecommunity.feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.nativecommunity.GroupIdUseCase
import zentalio.consumer.common.network.community.CommunityAccessCookiesResponse
import zentalio.consumer.common.network.community.CookieDetails
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.network.graphql.PinChannelPostToChannelMutation
import zentalio.consumer.common.network.graphql.PinChannelPostToFeedMutation
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromChannelMutation
import zentalio.consumer.common.network.graphql.UnpinChannelPostFromFeedMutation
import zentalio.consumer.common.network.graphql.type.Channel_posts_sort_input
import zentalio.consumer.common.network.graphql.type.SortOrder
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.community.repo.CommunityRepository
import zentalio.consumer.graphql.GraphQLRepository
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.nativecommunity.common.domain.LoggedInUserUseCase
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostReactionDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.FeedDomain
import zentalio.consumer.nativecommunity.feed.domain.HasReactionsUseCase
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain
import zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomainUseCase
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.feed.domain.PostMemoryUseCase
import zentalio.consumer.nativecommunity.feed.domain.ReactionTypeUseCase
import zentalio.consumer.nativecommunity.feed.domain.ValidReactionEmojisUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Hilt supplies every constructor argument, including the dispatcher that onRefresh launches its
 * work on.
 */
@HiltViewModel
class FeedViewModel
    @Inject
    constructor(
        internal val graphQLRepository: GraphQLRepository,
        private val communityRepository: CommunityRepository,
        private val userAuthInfo: UserAuthInfo,
        private val siteIdUseCase: SiteIdUseCase,
        private val channelPostsDomainUseCase: ChannelPostsDomainUseCase,
        private val pinnedPostsDomainUseCase: PinnedPostsDomainUseCase,
        internal val reactionTypeUseCase: ReactionTypeUseCase,
        internal val channelPostReactionDomainUseCase: ChannelPostReactionDomainUseCase,
        internal val validReactionEmojisUseCase: ValidReactionEmojisUseCase,
        internal val hasReactionsUseCase: HasReactionsUseCase,
        internal val channelPostUserReactionDomainUseCase: ChannelPostUserReactionDomainUseCase,
        internal val postMemoryUseCase: PostMemoryUseCase,
        private val detailsChangedUseCase: DetailsChangedUseCase,
        internal val resourceProvider: ResourceProvider,
        private val loggedInUserUseCase: LoggedInUserUseCase,
        private val groupIdUseCase: GroupIdUseCase,
        @ApplicationContext internal val context: Context,
        internal val dispatcher: CoroutineDispatcher,
    ) : ViewModel() {
        // Cache for getLoggedInUser. It stays null until a fetch returns a user, so a null result
        // is tried again on the next call.
        internal var currentUser: LoggedInUserDomain? = null

        // SingleLiveEvent delivers each command once, not again when the screen re-subscribes.
        val pinEvent = SingleLiveEvent<ViewCommand>()
        // Holds either Loading or Success. Until a value is first set it is empty, so
        // getSuccessState returns null and hasMorePages reports true.
        val viewStateLiveData = MutableLiveData<ViewState>()

        // Backing flow for the read-only refreshing below. onRefresh sets it to true before it
        // launches a load.
        internal val mutableRefreshing = MutableStateFlow(false)
        val refreshing: StateFlow<Boolean> = mutableRefreshing

        // Backing flow for loadingPage. onRefresh sets it to true only when the feed is reset to
        // page 1.
        internal val mutableLoadingPage = MutableStateFlow(false)
        val loadingPage: StateFlow<Boolean> = mutableLoadingPage

        // Any details change takes the remembered posts and reloads the feed from page 1.
        private val detailsChangedObserver = FeedRefreshObserver(this)

        init {
            // observeForever has no lifecycle owner, so the observer stays registered until
            // onCleared removes it.
            detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)
        }

        // Requests cookies for the current site id and stores the two recognised keys in shared
        // preferences under the same names, ignoring any other key. It returns true once the loop
        // finishes, even if neither key appeared, and returns false with an error report on any
        // exception.
        internal suspend fun fetchAccessCookies(): Boolean =
            try {
                val siteId = siteIdUseCase.getSiteId().toString()
                val communityAccessCookiesResponse: CommunityAccessCookiesResponse =
                    communityRepository.getCommunityAccessCookies(siteId)
                val cookieDetailsList: List<CookieDetails> = communityAccessCookiesResponse.data.cookieDetailsList
                // If a key appears more than once in the list, it is written again each time, so
                // the last value wins.
                for (cookieDetails in cookieDetailsList) {
                    when (cookieDetails.key) {
                        "community_id_token" -> {
                            userAuthInfo.sharedPrefs.putString("community_id_token", cookieDetails.value)
                        }
                        "community_refresh_token" -> {
                            userAuthInfo.sharedPrefs.putString("community_refresh_token", cookieDetails.value)
                        }
                    }
                }
                true
            } catch (e: Exception) {
                Logger.logErrorReport("Failed to fetch access cookies", e)
                false
            }

        // Returns null when no logged-in user can be fetched or when getFeed fails, and otherwise
        // maps the raw page to the domain model. The user's id is passed as the feed id.
        internal suspend fun fetchFeed(page: Int): ChannelPostsDomain? {
            val currentUser = getLoggedInUser() ?: return null

            val feedPage = getFeed(currentUser.id, page)
            return if (feedPage != null) {
                channelPostsDomainUseCase.toDomainPage(feedPage)
            } else {
                null
            }
        }

        // The early return inside try exits the whole function with null when there is no user. A
        // response with no data or no pinnedPosts also gives null, and so does any exception,
        // which is reported.
        internal suspend fun fetchPinnedPosts(): PinnedPostsDomain? =
            try {
                val currentUser = getLoggedInUser() ?: return null

                val pinnedPostsResponse =
                    graphQLRepository.getPinnedPosts(groupIdUseCase.resolveGroupId(), currentUser.id)
                val pinnedPostsData = pinnedPostsResponse.data
                pinnedPostsData?.pinnedPosts?.let { pinnedPosts ->
                    pinnedPostsDomainUseCase.toPinnedPostsDomain(pinnedPosts)
                }
            } catch (e: Exception) {
                Logger.logErrorReport("Failed to fetch pinned posts", e)
                null
            }

        // Turns the enum name into readable text for the report, so PIN_TO_FEED becomes "pin to
        // feed". The snackbar message is posted only while the screen is in Success; in any other
        // state only the log entry is written.
        internal fun reportPinFailure(
            operation: PinOperation,
            e: Throwable,
        ) {
            val operationName = operation.name.lowercase().replace("_", " ")
            Logger.logErrorReport("Failed to $operationName", e)
            getSuccessState()?.let {
                viewStateLiveData.postValue(
                    it.copy(
                        snackbarMessage = resourceProvider.getStringById(R.string.something_went_wrong),
                    ),
                )
            }
        }

        // Returns null with an error report when the response carries GraphQL errors, without
        // looking at the data. Otherwise it returns the updated post's id from whichever of the
        // four mutation data types matches. Any other data type, or a null updateChannelPostByPk,
        // gives null. The operation is used only for the log text.
        internal fun extractPinnedPostId(
            apolloResponse: ApolloResponse<*>,
            operation: PinOperation,
        ): String? {
            if (apolloResponse.hasErrors()) {
                val operationName = operation.name.lowercase().replace("_", " ")
                Logger.logErrorReport("Failed to $operationName: ${apolloResponse.errors?.joinToString { it.message }}")
                return null
            }
            return when (val data = apolloResponse.data) {
                is PinChannelPostToChannelMutation.Data ->
                    data.updateChannelPostByPk?.id
                is PinChannelPostToFeedMutation.Data ->
                    data.updateChannelPostByPk?.id
                is UnpinChannelPostFromChannelMutation.Data ->
                    data.updateChannelPostByPk?.id
                is UnpinChannelPostFromFeedMutation.Data ->
                    data.updateChannelPostByPk?.id
                else -> null
            }
        }

        // Fetches one page for the resolved group, sorted in descending order, and allows 15
        // seconds for it. A response with null data, a timeout and any other exception all yield
        // null, each with its own log line.
        private suspend fun getFeed(
            feedId: String,
            _page: Int,
        ): GetFeedPageQuery.ChannelPosts? {
            val groupIds = listOf(groupIdUseCase.resolveGroupId())
            // A single sort entry, with descending order wrapped in Optional.Present so that the
            // field is sent.
            val sort = listOf(Channel_posts_sort_input(Optional.Present(SortOrder.desc)))

            return try {
                withTimeout(15000L) {
                    val postsData =
                        graphQLRepository.getFeedPage(
                            userId = feedId,
                            page = _page,
                            groupIds = groupIds,
                            customFeedOrder = sort,
                        )
                    if (postsData.data != null) {
                        postsData.data?.channelPosts
                    } else {
                        Logger.logErrorReport("getFeed: RESPONSE?")
                        null
                    }
                }
            } catch (e: TimeoutCancellationException) {
                Logger.logErrorReport("getFeed: TIMEOUT after 15 seconds for page=$_page")
                null
            } catch (e: Exception) {
                Logger.logErrorReport("getFeed: EXCEPTION for page=$_page: ${e.message}", e)
                null
            }
        }

        // Pagination check, with a hard page limit when the total count is unknown
        internal fun hasMorePages(): Boolean {
            // With no Success state yet, more pages are assumed.
            val success = getSuccessState() ?: return true

            // Fail-safe: proceed if data is missing
            val channelPosts = success.feedDomain.channelPosts ?: return true

            // Each missing metadata field defaults to 0. A totalCount of 0 routes to the
            // unknown-total branch below.
            val currentCount = channelPosts.posts?.size ?: 0
            val totalCount = channelPosts.meta?.totalCount ?: 0
            val serverTotalPages =
                channelPosts.meta?.totalPages ?: 0
            val serverCurrentPage =
                channelPosts.meta?.page ?: 0
            // Reads the state a second time instead of reusing success. If numLoadedPages cannot
            // be read this way, 1 is used.
            val pagesLoaded = getSuccessState()?.numLoadedPages ?: 1
            val maxPages = 50

            // 1. Safety Limit Check (Only for unknown total counts)
            // If we don't know if there's an end, stop at the hard safety limit.
            if (totalCount <= 0) {
                // Example with totalCount 0 and totalPages 4: page 3 gives true and page 4 gives
                // false. The 50-page limit applies only when totalPages is also 0, and then
                // loading stops once numLoadedPages exceeds 50.
                if (serverTotalPages > 0) {
                    return serverCurrentPage < serverTotalPages
                }

                if (pagesLoaded > maxPages) {
                    return false
                }
            }

            // 2. Completeness Check (Primary Logic)
            // If server says we have all posts, STOP immediately.
            // Do this OUTSIDE the safety limit check so valid >50 page users can finish.
            if (totalCount > 0 && currentCount >= totalCount) {
                return false
            }

            // Example: totalCount 120 with 80 posts held passes the check above. Then page 4 of 4
            // returns false here, while page 3 of 4 falls through to true.
            if (totalCount > 0 && serverCurrentPage >= serverTotalPages) {
                return false
            }

            return true
        }

        // Fetches only while the cache is null, so a user that was found is reused for the life of
        // the view model.
        internal suspend fun getLoggedInUser(): LoggedInUserDomain? {
            if (currentUser == null) {
                currentUser = loggedInUserUseCase.fetchLoggedInUser()
            }
            return currentUser
        }

        // Returns null and writes an error report whenever the state is Loading or unset, so
        // callers such as hasMorePages also log on that path.
        fun getSuccessState(): ViewState.Success? {
            return viewStateLiveData.value as? ViewState.Success ?: run {
                Logger.logErrorReport("no domain data: not in success state")
                null
            }
        }

        // A null page means the load covers the number of pages already held, or 1 outside
        // Success. For example, with three pages loaded, targetPage is 3. Page 1 always proceeds:
        // it switches the screen to Loading and skips the hasMorePages and refreshing checks. Any
        // other call is dropped when no more pages exist or a load is already running.
        fun onRefresh(
            communityPageType: CommunityPageType,
            page: Int? = null,
        ) {
            val targetPage =
                page ?: getSuccessState()?.numLoadedPages ?: 1
            if (page == 1) {
                // Clear data immediately if resetting to page 1
                mutableLoadingPage.value = true
                viewStateLiveData.postValue(ViewState.Loading)
            } else if (!hasMorePages() || refreshing.value) {
                return
            }
            // Set before launching, so a second call made before the coroutine runs is rejected.
            mutableRefreshing.value = true

            // The load runs on the injected dispatcher inside viewModelScope, so it is cancelled
            // when the view model is cleared. Both the resolved targetPage and the caller's
            // original page argument are passed on.
            viewModelScope.launch(dispatcher) {
                loadFeedPage(communityPageType, targetPage, page)
            }
        }

        // Navigates directly instead of going through pinEvent.
        fun launchPostDetails(post: Post, screenNavigation: ScreenNavigation) {
            screenNavigation.navigate(ScreenNavigation.Destination.PostDetails(post))
        }

        fun launchEditPost(postId: String, screenNavigation: ScreenNavigation) {
            screenNavigation.navigate(ScreenNavigation.Destination.EditPost(postId))
        }

        // Swaps each post for the copy held by postMemoryUseCase under the same id, keeping nulls
        // and any post with no remembered copy.
        fun applyPostMemory() {
            val successState = getSuccessState() ?: return
            val currentPosts = successState.feedDomain.channelPosts?.posts ?: return

            // Only update if there are actually changes to avoid unnecessary LiveData emissions
            val updatedPosts =
                currentPosts.map { post ->
                    if (post != null) {
                        postMemoryUseCase.getPostById(post.id) ?: post
                    } else {
                        null
                    }
                }

            // List inequality compares the elements with equals, so a replacement that equals the
            // old post does not trigger a post.
            if (updatedPosts != currentPosts) {
                val updatedDomain =
                    successState.feedDomain.copy(
                        channelPosts =
                            successState.feedDomain.channelPosts?.copy(
                                posts = updatedPosts,
                            ),
                    )
                viewStateLiveData.postValue(successState.copy(feedDomain = updatedDomain))
            }
        }

        // Removes the forever observer added in init. Without this step, detailsChanged would keep
        // a reference to this cleared instance and keep calling it.
        override fun onCleared() {
            super.onCleared()
            detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
        }

        companion object {}

        // reportPinFailure and extractPinnedPostId turn these names into lowercase phrases for
        // their log messages.
        enum class PinOperation {
            PIN_TO_CHANNEL,
            PIN_TO_FEED,
            UNPIN_FROM_CHANNEL,
            UNPIN_FROM_FEED,
        }

        sealed class BottomSheet {
            data class Reactions(
                val reactions: List<ChannelPostUserReactionDomain?>?,
            ) : BottomSheet()

            data object ReactionsLoading : BottomSheet()
        }

        // The command type carried by pinEvent.
        sealed class ViewCommand {
            data class LaunchPostDetails(val post: Post) : ViewCommand()

            data class ShowError(val msg: Int) : ViewCommand()

            data class LaunchEditPost(val postId: String) : ViewCommand()
        }

        sealed class ViewState : BaseViewState {
            data object Loading : ViewState()

            /**
             * The only state that getSuccessState returns. numLoadedPages sets onRefresh's default
             * page and the 50-page limit in hasMorePages, and snackbarMessage is filled in by
             * reportPinFailure.
             */
            data class Success(
                val feedDomain: FeedDomain,
                val currentUser: LoggedInUserDomain?,
                val numLoadedPages: Int,
                val bottomSheet: BottomSheet?,
                val snackbarMessage: String?,
                val isPinnedSectionExpanded: Boolean,
            ) : ViewState()
        }
    }
