/*
 * Turns the server's navigation screen list into at most five bottom bar items. Title, icon and
 * type mapping is handed to the injected use cases. When the list holds more than five screens,
 * the fifth item is replaced by a fixed More entry.
 */
package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.common.network.sdui.DynamicScreensResponse
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavItemType
import zentalio.kajabiapp.R

class BottomNavItemsUseCase @Inject constructor(
    private val bottomNavItemIconUseCase: BottomNavItemIconUseCase,
    private val bottomNavItemTypeUseCase: BottomNavItemTypeUseCase,
    private val bottomNavItemTitleUseCase: BottomNavItemTitleUseCase,
) {

    companion object {
        // With more than five screens, the fifth slot turns into the "More" item.
        private fun isMoreItem(size: Int, index: Int): Boolean {
            return size > 5 && index == 4
        }
    }

    fun buildBottomNavItems(response: DynamicScreensResponse): ArrayList<BottomNavItem> {
        // Only the first five screens become items. For example, with seven screens, indexes 0 to
        // 3 map normally, index 4 becomes More, and screens 5 and 6 get no item here.
        return response.data.navScreens.take(5)
            .mapIndexed { index, screen ->
                val navId =
                    if (isMoreItem(response.data.navScreens.size, index)) -1
                    else screen.id

                BottomNavItem(
                    id = navId.toLong(),
                    text = if (isMoreItem(response.data.navScreens.size, index)) {
                        bottomNavItemTitleUseCase.resourceProvider.getStringById(R.string.more)
                    } else {
                        bottomNavItemTitleUseCase.buildBottomNavItemTitle(screen.title)
                    },
                    icons = bottomNavItemIconUseCase.iconsFor(
                        if (isMoreItem(
                                response.data.navScreens.size,
                                index
                            )
                        ) "more-menu" else screen.icon
                    ),
                    type = if (isMoreItem(response.data.navScreens.size, index)) {
                        BottomNavItemType.MORE
                    } else {
                        bottomNavItemTypeUseCase.buildBottomNavItemType(screen.screenType)
                    },
                    subtype = if (isMoreItem(
                            response.data.navScreens.size,
                            index
                        )
                    ) null else screen.subtype
                )
            } as ArrayList<BottomNavItem>
    }
}
