/*
 * Renders MainFrame in a Compose preview with a screen-sized app theme and a domain holding a
 * single Home tab that is also the selected tab.
 */
package zentalio.consumer.main.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.library.LibraryScreenArgs
import zentalio.consumer.main.MainEvents
import zentalio.consumer.main.domain.BottomNavDomain
import zentalio.consumer.main.domain.Icons
import zentalio.consumer.main.domain.MainDomain
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.kajabiapp.R

/**
 * Every callback is a no-op: the community args return null or do nothing, and MainEvents gets two
 * empty lambdas, so taps in the preview change nothing.
 */
@Preview
@Composable
private fun MainFrameSingleTabPreview() {
    // One entry in the item list keeps items.size at 1, so this preview renders MainFrame without
    // a bottom bar.
    val item = BottomNavItem(1L, "Home", Icons(R.drawable.ic_settings_tone, R.drawable.ic_settings_tone), BottomNavItemType.HOME, null)
    AppPreview(isScreen = true) {
        // The CommunityScreenArgs lambdas are wrapped in remember so recompositions pass the same
        // instances; the empty mutable list means there are no More screens.
        MainFrame(
            domain = MainDomain(
                bottomNavDomain = BottomNavDomain(true, listOf(item), item),
                moreScreens = mutableListOf(),
                urlType = UrlType.CommunityAccessUrl,
                isNativeCommunitiesEnabled = false,
            ),
            homeArgs = HomeScreenArgs(),
            libraryArgs = LibraryScreenArgs(),
            communityArgs = CommunityScreenArgs(
                remember { { null } },
                remember { {} },
            ),
            events = MainEvents({}, {}),
        )
    }
}
