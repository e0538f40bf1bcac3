package zentalio.consumer.sdui.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class HomeActivityTest {
    @Test
    fun theHomeScreenDrawsTheServersWidgets() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Home(isFullScreen = true))
        driver.settle(3000)
        val home = driver.current as HomeActivity
        val widgets = (home.homeViewModel.value.viewState.value as HomeViewModel.ViewState.Success).domain.items
        assertTrue(widgets.toString(), widgets.any { it.toString().contains("Welcome back") } && widgets.size >= 4)
        driver.settle(1000)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("desc:Link")) // the custom links FAB
    }
}
