/*
 * Signs in and navigates MainActivity straight to the catalog offers for a course product, where
 * both offers must be listed. Tapping one offer must show it alone with an Upgrade button. Buying
 * then fails with a toast, and restoring must record no transaction on the server and must not
 * show the success message.
 */
package zentalio.consumer.iap.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.consumer.iap.catalog.data.InitiatingProduct
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class CatalogActivityTest {
    @Test
    fun anOfferOpensAloneAndBuyingOrRestoringGivesNoPurchase() {
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        val product = InitiatingProduct(2005, "Succulents", null, ScreenWidgetProductType.COURSE)
        (driver.current as MainActivity).screenNavigation.navigate(Destination.CatalogOffers(product))
        driver.settle(3000)
        val list = driver.screen()
        assertTrue(list, list.contains("\"Succulent Masterclass\"") && list.contains("\"Propagation Mini-Course\""))
        driver.tap("Succulent Masterclass")
        driver.settle(2000)
        val single = driver.screen()
        // The single-offer screen must not list the other offer.
        assertTrue(single, single.contains("\"Upgrade now\"") && !single.contains("Propagation Mini-Course"))
        driver.tap("Upgrade now") // the billing stand-in answers unpaid
        driver.settle(2000)
        // getTextOfLatestToast reads the last toast shown, so this checks the app's reaction to
        // the failed purchase.
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast())
        driver.tap("Restore purchases")
        driver.settle(2000)
        val state = java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText()
        // No transaction_id in the server state means the restore sent no purchase to the server.
        assertTrue(state, !state.contains("\"transaction_id\"") && !driver.screen().contains("Your purchase was successful."))
    }
}
