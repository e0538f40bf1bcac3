package zentalio.consumer.main.domain

import javax.inject.Inject

/**
 * What the screen list of the main domain needs to describe each screen.
 */
class ScreensUseCase @Inject constructor(
    val bottomNavItemIconUseCase: BottomNavItemIconUseCase,
)
