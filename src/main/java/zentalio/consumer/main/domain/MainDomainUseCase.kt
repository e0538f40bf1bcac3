/*
 * Assembles MainDomain from the server's dynamic screens response. It maps every navigation screen
 * to a ScreenDomain and saves that list, then builds and saves the bottom bar tabs. After that it
 * picks the selected tab and resolves the native communities flag. Both saves run on every build,
 * before the result is returned.
 */
package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.network.sdui.DynamicScreensResponse
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavItemType
import zentalio.consumer.more.ScreenDomain
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase

class MainDomainUseCase @Inject constructor(
    private val screensUseCase: ScreensUseCase,
    private val bottomNavItemsUseCase: BottomNavItemsUseCase,
    private val screensPersistenceUseCase: ScreensPersistenceUseCase,
    private val bottomNavItemsPersistenceUseCase: BottomNavItemsPersistenceUseCase,
    private val featureFlagsPersistenceUseCase: FeatureFlagsPersistenceUseCase
) {

    fun buildMainDomain(
        dynamicScreensResponse: DynamicScreensResponse,
        enabled: Boolean,
        selectedItem: BottomNavItem?,
        selectedItemType: BottomNavItemType?,
        urlType: UrlType
    ): MainDomain {
        // Maps every screen, including those that also appear as tabs, keeping only the unselected
        // icon.
        val listOfScreensNotInBottomNav = dynamicScreensResponse.data.navScreens.map {
            ScreenDomain(
                id = it.id,
                title = it.title,
                icon = screensUseCase.bottomNavItemIconUseCase.iconsFor(it.icon).unselected,
                screenType = it.screenType,
                subtype = it.subtype
            )
        }
        screensPersistenceUseCase.saveNewScreensList(listOfScreensNotInBottomNav)

        // The first four screens are shown in the bottom bar, the rest go behind "More".
        val moreScreens = if (listOfScreensNotInBottomNav.size > 5) {
            // With seven screens this keeps the last three, indexes 4 to 6, which are the screens
            // behind the More tab. With five or fewer screens, the whole list is returned.
            listOfScreensNotInBottomNav.takeLast(listOfScreensNotInBottomNav.size - 4)
        } else {
            listOfScreensNotInBottomNav
        }

        val navBarTabs = bottomNavItemsUseCase.buildBottomNavItems(dynamicScreensResponse)
        bottomNavItemsPersistenceUseCase.saveNewNavBarTabsList(navBarTabs)
        // Selection order is the passed item first, then the first tab of the requested type, then
        // the first tab. first() throws if the response had no screens.
        val defaultSelectedItem = selectedItem ?: if (selectedItemType != null) navBarTabs.firstOrNull {
            it.type == selectedItemType
        } ?: navBarTabs.first() else navBarTabs.first()

        // When the override flag is on, it decides alone. Otherwise the stored native communities flag is
        // used, and null or a read error means disabled.
        val isCommunitiesEnabled = if (ExperimentationFlag.SHOULD_OVERRIDE_NATIVE_COMMUNITIES_FF.isEnabled()) {
            ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.isEnabled()
        } else {
            try {
                featureFlagsPersistenceUseCase.readFeatureFlags().nativeCommunitiesEnabled ?: false
            } catch (exception: Exception) {
                false
            }
        }

        // The enabled flag is passed through unchanged; nothing in the response affects it.
        return MainDomain(
            bottomNavDomain = BottomNavDomain(
                enabled,
                navBarTabs,
                defaultSelectedItem
            ),
            moreScreens = moreScreens,
            urlType = urlType,
            isNativeCommunitiesEnabled = isCommunitiesEnabled
        )
    }
}
