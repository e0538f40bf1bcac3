/*
 * Handles task-completion callbacks for a ProductsActivity, with the constructor mode choosing how
 * the action code is read. Mode 0 forwards a selected Product. Any other mode maps action codes to
 * opening a fixed policies URL, reloading the selected site after an access check, or sending a
 * synthetic three-pointer touch to the activity's telescopeLayout. Action codes not listed are
 * ignored.
 */
package zentalio.kajabiapp.activities

import android.view.MotionEvent
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.NumberUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class ProductsTaskHandler(activity: ProductsActivity, mode: Int) : OnTaskCompleteListener {

    private val activity: ProductsActivity = activity
    private val mode: Int = mode
    override fun onTaskComplete(data: Any?, action: Int) {
        when (mode) {
            0 -> {
            // Only action 0 with Product data is forwarded; other data types and actions are
            // dropped.
            if (action == 0) {
                if (data is Product) {
                    activity.onProductSelected(data)
                }
            }
        }
            else ->{
            // Actions 0 and 2 open the same fixed policies page.
            if (action == 0 || action == 2) {
                activity.openUrl("https://www.company.example/policies/")
            } else if (action == 1) {
                // A site id of -1 returns before any UI change, so the loading indicator is never
                // shown in that case.
                val siteId: Long = activity.siteIdUseCase.getSiteId()
                if (siteId == -1L) {
                    return
                }
                activity.setLoading(true)

                // Without site access, loading is cleared and nothing is fetched. Only with access
                // are the site details refreshed and the site reloaded.
                val shouldShowLoading = activity.hasSiteAccess(siteId)
                if (!shouldShowLoading) {
                    activity.setLoading(false)
                    return
                }
                activity.refreshSiteDetails(true)
                val bearerToken: String = SelectedSiteSingleton.getInstance().bearerToken
                // The id checked above comes from siteIdUseCase, but the reload uses
                // SiteUtilities' selected id together with the singleton's bearer token.
                val selectedSiteId: Long = SiteUtilities.getSelectedSiteId()
                try {

                    // An IllegalArgumentException from the id conversion or the load call is
                    // swallowed without clearing the loading indicator.
                    activity.sitesViewModel.loadSite(
                        bearerToken,
                        null,
                        NumberUtilities.getLong(selectedSiteId),
                        false,
                        true
                    )
                } catch (ignored: IllegalArgumentException) {
                }
            } else if (action == 999) {
                activity.showMessageOnUi("3 Finger Long Press Simulation")
                try {
                    // The same default pointer is used for all three fingers
                    val touch1 = MotionEvent.PointerProperties()

                    val touch1Coordinates = MotionEvent.PointerCoords()

                    // Builds an ACTION_POINTER_DOWN event with a pointer count of 3 and down and
                    // event times of 2000. All of meta state, button state, precision, device id,
                    // edge flags, source and flags are zero. The pointers keep default ids and
                    // coordinates of 0,0.
                    val touchEvent = MotionEvent.obtain(
                        2000,
                        2000,
                        MotionEvent.ACTION_POINTER_DOWN,
                        3,
                        arrayOf(touch1, touch1, touch1),
                        arrayOf(touch1Coordinates, touch1Coordinates, touch1Coordinates),
                        0,
                        0,
                        0.0f,
                        0.0f,
                        0,
                        0,
                        0,
                        0
                    )
                    // The event goes straight to telescopeLayout's onTouchEvent rather than
                    // through view dispatch. Any exception from building or handling it is
                    // swallowed.
                    activity.telescopeLayout.onTouchEvent(touchEvent)
                } catch (ignored: Exception) {
                }
            }
        }
        }
    }
}
