/*
 * Handles a swipe-to-refresh gesture for one of several fragments, chosen by the integer onRefresh
 * code given at construction. Each branch casts the held fragment to the type its code expects,
 * hides the refresh spinner, then asks that fragment to reload its data. The code and the fragment
 * must match, or onRefresh fails with a ClassCastException. Any code outside 0 to 5 is treated as
 * an UpdatesFragment.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities

class FragmentRefreshListener(
    val fragment: Fragment,
    val onRefresh: Int,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (onRefresh) {
            0 -> {
                val fragment = fragment as FavoritesFragment
                // The spinner is turned off right away, before the reload begins, not when the
                // reload completes.
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.loadFavorites(true)
            }
            1 -> {
                val fragment = fragment as FeedFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.refreshFeed()
            }
            2 -> {
                val fragment = fragment as ParentCommunityDrillDownFragment
                fragment.community_drill_down_swipe_refresh_layout.setRefreshing(false)
                // Paging state is reset to the first page (page 1, zero offset and counts, no more
                // pages) so that loadCommunity(true) starts from the beginning.
                fragment.page = 1
                fragment.itemCount = 0
                fragment.offset = 0
                fragment.lastCount = 0
                fragment.hasMore = false
                fragment.loadCommunity(true)
            }
            3 -> {
                val fragment = fragment as PodcastFragment
                fragment.rootview_podcast_fragment.setRefreshing(false)
                fragment.loadPodcasts(true)
            }
            4 -> {
                val fragment = fragment as TopicFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.refreshTopics()
            }
            5 -> {
                val fragment = fragment as TopicsFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.loadTopics(true)
            }
            else -> {
                val fragment = fragment as UpdatesFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                val vm = fragment.updatesViewModel
                // The token and site id are read from the selected-site state at refresh time, not
                // captured when the listener was built.
                val token = SelectedSiteSingleton.instance.bearerToken
                val siteId = SiteUtilities.getSelectedSiteId()
                vm.loadProductUpdates(siteId, fragment.currentProductId, token)
            }
        }
    }
}
