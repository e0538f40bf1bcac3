/*
 * Lays out the app's main screen as a Compose scaffold, with a bottom navigation bar and a content
 * area for the selected tab. MainDomain supplies the nav items, the selected item, feature flags
 * and the More screen list. MainEvents carries clicks back out. The content is picked from the
 * selected item's type, and each screen gets the args the caller passed in. A floating
 * custom-links button is stacked over the content on every tab but Community.
 */
package zentalio.consumer.main.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.community.CommunityScreen
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.customlinks.CustomLinksFAB
import zentalio.consumer.customscreen.CustomScreen
import zentalio.consumer.library.LibraryScreen
import zentalio.consumer.library.LibraryScreenArgs
import zentalio.consumer.main.MainEvents
import zentalio.consumer.main.domain.MainDomain
import zentalio.consumer.more.MoreEvents
import zentalio.consumer.more.MoreScreen
import zentalio.consumer.nativecommunity.feed.FeedScreen
import zentalio.consumer.sdui.home.HomeScreen
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.kajabiapp.R

@Composable
fun MainFrame(
    domain: MainDomain,
    homeArgs: HomeScreenArgs,
    libraryArgs: LibraryScreenArgs,
    communityArgs: CommunityScreenArgs,
    events: MainEvents,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (domain.bottomNavDomain.items.size > 1) {
                // The bar appears only when there are at least two items, so with one item or none
                // the content takes the whole scaffold. The click lambda is remembered on domain
                // and events, so it is rebuilt only when one of them changes.
                BottomNavigationBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.bottom_navigation_bar_height)),
                    items = domain.bottomNavDomain.items,
                    selectedItem = domain.bottomNavDomain.selectedItem,
                    onItemClick = remember(domain, events) { { events.onBottomNavItemClicked(it) } },
                )
            }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // Read once, so the content branch and the FAB check below see the same item.
            val selectedItem = domain.bottomNavDomain.selectedItem
            Column {
                customDivider()
                when (selectedItem.type) {
                    BottomNavItemType.LIBRARY -> LibraryScreen(libraryArgs)

                    BottomNavItemType.COMMUNITY -> {
                        // A flag picks the native feed or the other community screen, which also
                        // takes the domain's urlType.
                        if (domain.isNativeCommunitiesEnabled) {
                            FeedScreen()
                        } else {
                            CommunityScreen(communityArgs, domain.urlType)
                        }
                    }

                    BottomNavItemType.HOME -> HomeScreen(homeArgs)

                    // The item's key is passed as the slug, and the home args are reused for the
                    // custom screen.
                    BottomNavItemType.CUSTOM -> CustomScreen(
                        id = selectedItem.id,
                        title = selectedItem.title,
                        slug = selectedItem.key,
                        homeScreenArgs = homeArgs,
                    )

                    // The remembered onScreenClicked callback is wrapped in MoreEvents, so a new
                    // callback is taken only when events changes.
                    BottomNavItemType.MORE -> MoreScreen(
                        moreScreens = domain.moreScreens,
                        events = MoreEvents(remember(events) { events.onScreenClicked }),
                    )
                }
            }
            // The Box draws the FAB over the Column, and it is left out when Community is
            // selected.
            if (selectedItem.type != BottomNavItemType.COMMUNITY) {
                CustomLinksFAB()
            }
        }
    }
}
