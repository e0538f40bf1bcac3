/*
 * Chooses a tab's pair of drawables by the icon name the server sends.
 */
package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.kajabiapp.R

/**
 * Maps a server icon name to its filled (selected) and outlined drawables.
 */
class BottomNavItemIconUseCase @Inject constructor() {
    /**
     * Several names share a pair, such as "course" and "courses"; any name not listed falls back
     * to the product icons.
     */
    fun iconsFor(icon: String): Icons = when (icon) {
        "home" -> Icons(R.drawable.ic_home_filled, R.drawable.ic_home)
        "library", "course", "courses" -> Icons(R.drawable.ic_course_filled, R.drawable.ic_course)
        "community", "users" -> Icons(R.drawable.ic_users_filled, R.drawable.ic_users)
        "more", "more-menu" -> Icons(R.drawable.ic_more_menu_filled, R.drawable.ic_more_menu)
        else -> Icons(R.drawable.ic_product_filled, R.drawable.ic_product)
    }
}
