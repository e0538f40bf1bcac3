/*
 * Mode 0 opens the navigation drawer from the start edge. Any other mode clears loading and shows
 * the settings dialog with productsTaskHandler as its listener, but only while the REBASE_ROOT
 * flag is off.
 */
package zentalio.kajabiapp.activities

import android.view.View
import androidx.core.view.GravityCompat
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.kajabiapp.dialogutils.ProgressBarUtilities

class ProductsClickListener(
  val activity: ProductsActivity,
  val mode: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (mode) {
      0 -> {
        // Failures while opening the drawer are caught and ignored.
        try {
          activity.drawerLayout?.openDrawer(GravityCompat.START)
        } catch (e: Exception) {
          // No issue, here
        }
      }

      else -> {
        if (!ExperimentationFlag.REBASE_ROOT.enabled) {
          val settingsDialogListener = activity.productsTaskHandler
          activity.setLoading(false)
          try {
            ProgressBarUtilities.showSettingsDialog(activity, settingsDialogListener)
          } catch (e1: Exception) {
            // No issue, here
          }
        }
      }
    }
  }
}
