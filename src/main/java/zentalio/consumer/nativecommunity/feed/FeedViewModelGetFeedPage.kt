/*
 * Fetches one feed page with a single repository call. If the response has errors, it logs their
 * messages joined with ", " and returns null. Otherwise it returns channelPosts, which is also
 * null when the response carries no data.
 */
package zentalio.consumer.nativecommunity.feed

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.graphql.GetFeedPageQuery
import zentalio.consumer.common.network.graphql.type.Channel_posts_sort_input

internal suspend fun FeedViewModel.fetchFeedPageQuery(
  groupIds: List<String>,
  userId: String,
  page: Int,
  customFeedOrder: List<Channel_posts_sort_input>
): GetFeedPageQuery.ChannelPosts? {
  val response = graphQLRepository.getFeedPage(groupIds, userId, page, customFeedOrder)

  return when (response.hasErrors()) {
    true -> {
      val errorMessage = response.errors?.joinToString { it.message }
      Logger.logErrorReport("getFeed GraphQL Errors: $errorMessage")
      null
    }
    false -> {
      response.data?.channelPosts
    }
  }
}
