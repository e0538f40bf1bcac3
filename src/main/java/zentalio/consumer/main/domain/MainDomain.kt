/*
 * Main screen state: bottom bar, overflow screens, URL type and the native communities switch.
 */
package zentalio.consumer.main.domain

import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.more.ScreenDomain

data class MainDomain(
    val bottomNavDomain: BottomNavDomain,
    val moreScreens: List<ScreenDomain>,
    val urlType: UrlType,
    val isNativeCommunitiesEnabled: Boolean
)
