/*
 * Handles one of three callback inputs chosen by kind: view commands (only ShowError acts), the
 * custom links popup state, or a widget image click sent on to navigation.
 */
package zentalio.consumer.sdui.home

import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.kajabiapp.R

public class HomeCommandHandler(
  val activity: HomeActivity,
  val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The casts here and below throw if kind and the input type don't match.
        val command = p1 as BaseViewCommand
        when (command) {
          is HomeViewModel.ViewCommand.ShowError -> activity.messageDialog.apply {
            // A generic error message is shown, and nothing from the command itself is used.
            val builder = Builder()
            builder.showError(R.string.something_went_wrong)
            builder.show(true, true)
          }

          else -> {}
        }
      }

      1 -> {
        val it = p1 as Boolean
        activity.customLinksViewModel.value.apply {
          isPopupMenuOpen.value = it
          // Action links are fetched on every call, whether the menu opens or closes.
          fetchActionLinks()
        }
      }

      else -> {
        val image = p1 as ScreenWidgetImage
        activity.homeViewModel.value.onImageClicked(activity.screenNavigation, image)
      }
    }
  }
}
