/*
 * Covers server-driven screens. Two tests sign in, pass the carousels and navigate through
 * MainActivity's screenNavigation. One checks the home widgets in the view model's Success state,
 * and the other checks the empty state of a custom screen. The remaining tests run without the app
 * flow: a preview hosted in a bare ComponentActivity, an orientation dialog across activity
 * recreation, and Moshi decoding of a form action.
 */
package zentalio.consumer.sdui.home

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.common.network.common.provide.ProvideMoshi
import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.compose.orientation.OrientationDialogFragment
import zentalio.consumer.customscreen.CustomScreenActivity
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.sdui.widget.button.ButtonWidgetFramePreviewLambda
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
        // The cast fails the test if loading ended in any state other than Success.
        val widgets = (home.homeViewModel.value.viewState.value as HomeViewModel.ViewState.Success).domain.items
        // Both conditions must hold: one widget carries the greeting, and there are at least four
        // widgets. The widget list goes in the failure message to show what arrived.
        assertTrue(widgets.toString(), widgets.any { it.toString().contains("Welcome back") } && widgets.size >= 4)
        driver.settle(1000)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("desc:Link")) // the custom links FAB
    }

    @Test
    fun theButtonPreviewDrawsItsFixture() {
        val driver = AppDriver()
        val host = driver.open(Intent(RuntimeEnvironment.getApplication(), ComponentActivity::class.java)) as ComponentActivity
        host.setContent { ButtonWidgetFramePreviewLambda() }
        driver.settle(300)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("compose (clickable)")) // the fixture's button; it has no text colour, so no title
    }

    @Test
    fun aFullScreenVideoDialogIsDroppedWhenTheActivityIsRecreated() {
        // Uses a bare FragmentActivity, so only the dialog's own restore behaviour is under test.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        OrientationDialogFragment(Orientation.LANDSCAPE, {}, {}).show(controller.get().supportFragmentManager, "OrientationDialogFragment")
        // Idling the main looper runs the pending fragment transaction, so the dialog is added
        // before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate() // a rotation: the fragment manager restores its fragments
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("OrientationDialogFragment"))
    }

    @Test
    fun aWidgetActionForAFormKeepsItsFormId() {
        // Uses the app's own Moshi setup, so the test checks that type form decodes to the Form
        // payload with both of its fields kept.
        val action = ProvideMoshi().adapter(ScreenWidgetAction::class.java)
            .fromJson("""{"type":"form","payload":{"form_id":"f-12","url":"https://site.example/forms/12"}}""")!!
        assertEquals(ScreenWidgetActionPayload.Form("f-12", "https://site.example/forms/12"), action.payload)
    }
}

/** A custom screen the server holds no widgets for says so, with a button that loads it again. */
@RunWith(AppRunner::class)
class CustomScreenEmptyTest {
    @Test
    fun aCustomScreenWithNoWidgetsShowsTheEmptyTextAndTheTryAgainButton() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        // the seed's screen 9005 has no widgets, so the server answers it with an empty list
        (driver.current as MainActivity).screenNavigation.navigate(Destination.CustomScreen(9005L, "More", null))
        driver.settle(3000)
        assertTrue(driver.current is CustomScreenActivity)
        val screen = driver.screen()
        // The trailing newlines make each text match a whole entry, not the start of some longer
        // text.
        assertTrue(screen, screen.contains("compose Nothing here yet\n") && screen.contains("compose Try again\n"))
    }
}
