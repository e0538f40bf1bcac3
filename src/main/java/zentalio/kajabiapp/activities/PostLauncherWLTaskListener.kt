/*
 * Handles launch-time dialog and task callbacks for PostLauncherActivityWL, chosen by `mode`.
 * Modes 0 and 2 run the version check for any num except -1. For -1 they replace the current
 * dialog with one whose listener uses mode 6 or 3. Modes 1, 3 and 5 and every other mode dismiss
 * the dialog and finish the activity. Mode 4 handles the site-list result.
 */
package zentalio.kajabiapp.activities

import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

class PostLauncherWLTaskListener(
  val activity: PostLauncherActivityWL,
  val mode: Int,
) : OnTaskCompleteListener {
  override fun onTaskComplete(result: Any?, num: Int) {
    when (mode) {
      0 -> {
        if (num == -1) {
          ZentalioDialogUtilities.dismissDialog()
          // Mode 6 has no case of its own, so it falls to the else branch.
          ZentalioDialogUtilities.showDialogWithListener(activity, PostLauncherWLTaskListener(activity, 6))
        } else {
          activity.runVersionCheck()
        }
      }

      1 -> {
        ZentalioDialogUtilities.dismissDialog()
        activity.finish()
      }

      2 -> {
        if (num == -1) {
          ZentalioDialogUtilities.dismissDialog()
          ZentalioDialogUtilities.showDialogWithListener(activity, PostLauncherWLTaskListener(activity, 3))
        } else {
          activity.runVersionCheck()
        }
      }

      3 -> {
        ZentalioDialogUtilities.dismissDialog()
        activity.finish()
      }

      4 -> {
        // Stored sites are cleared unless a non-empty site list came back
        var flag = true
        // For example, 7487 with a one-item list keeps stored sites. Any other num, a null or
        // empty list, or a failed cast clears them.
        if (num == 7487) {
          try {
            val resultList = result as List<*>?
            if (resultList != null && !resultList.isEmpty()) {
              flag = false
            }
          } catch (e2: Exception) {
          }
        }
        if (flag) {
          activity.synchronousDBWrapper.apply {
            activity.siteEmailUseCase
            val email = SelectedSiteSingleton.instance.associatedEmail
            removeAvailableSitesFromDB(email)
            removeTokenEmail(email)
          }
          // The reload flag is saved before reloadSiteInfo runs.
          activity.sharedPrefs.putBoolean("reload_sites", true)
          MyApplication.getInstance().reloadSiteInfo()
        }
        // Routing continues whether or not sites were cleared.
        activity.routeToNextScreen()
      }

      5 -> {
        ZentalioDialogUtilities.dismissDialog()
        activity.finish()
      }

      else -> {
        ZentalioDialogUtilities.dismissDialog()
        activity.finish()
      }
    }
  }
}
