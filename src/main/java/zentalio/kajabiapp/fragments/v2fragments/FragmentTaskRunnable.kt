/*
 * Runs one deferred task, chosen by taskId, against an untyped target that is cast to the type
 * that id expects. Id 0 runs a community search, 1 starts a post search, 2 expands a podcast app
 * bar, 3 reloads a post, 4 invokes a no-argument lambda, and any other id stops a WebView from
 * loading. If the target and id do not match, run throws a ClassCastException.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.webkit.WebView
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.StringUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsResponseObserver

// Implementation classes for runnables

class FragmentTaskRunnable(
    val target: Any,
    val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> CommunitySearchFragment.runSearch((target as CommunitySearchFragment))
            1 -> {
                val fragment = (target as SearchFragment)
                val searchText = fragment.searchText
                // Text that is empty or only whitespace, such as "   ", skips the search, and no
                // request is made.
                if (!StringUtilities.isNullOrEmpty(searchText) && !StringUtilities.isNullOrEmpty(searchText.trim())) {
                    fragment.postsViewModel.refreshIfRequested()
                    val vm = fragment.postsViewModel
                    val token = SelectedSiteSingleton.instance.bearerToken
                    val siteId = SiteUtilities.getSelectedSiteId()
                    val productId = fragment.productId
                    val query = fragment.searchText
                    // The request time and refresh flags are set on the view model before the
                    // search source is created.
                    vm.postsPageTimeT = System.currentTimeMillis()
                    vm.refreshRequested = true
                    vm.refreshPending = false
                    val src = vm.coreRepository.searchPosts(token, siteId, productId, query, true)
                    // Results arrive through the postsExtraResultK mediator, observed with this
                    // source.
                    vm.postsExtraResultK.addSource(src, PostsResponseObserver(vm, src, 9))
                }
            }
            2 -> {
                val fragment = target as PodcastFragment
                // Any exception from expanding the app bar is swallowed, so this task fails only
                // on the cast.
                try { fragment.appBarListener?.expandAppBar() } catch (ignored: Exception) {}
            }
            3 -> {
                val fragment = target as PostFragment
                fragment.post_fragment_swipe_refresh_layout.setRefreshing(false)
                fragment.reloadAll(true)
            }
            4 -> (target as () -> Unit).invoke()
            else -> {
                val webView = target as WebView
                // Exceptions from stopLoading are ignored in the same way.
                try { webView.stopLoading() } catch (ignored: Exception) {}
            }
        }
    }
}
