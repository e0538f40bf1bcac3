/*
 * Routes one value from the activity into one of three actions: an error dialog, an update of the
 * FAB links view model, or an image click forwarded to the home view model. Its dependencies are
 * read from the activity when a branch uses them, not at construction.
 */
package zentalio.consumer.customscreen

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.customlinks.FABCustomLinksViewModel
import zentalio.consumer.sdui.home.HomeViewModel

/**
 * kind selects the branch invoke runs: 0 for a view command, 1 for a Boolean, anything else for a
 * ScreenWidgetImage. If p1 has another type, the cast throws.
 */
internal class CustomScreenCommandHandler(
    private val activity: CustomScreenActivity,
    private val kind: Int
): (Any?) -> Unit {
    /**
     * Lazy, so the dialog is read from the activity once, on the first error, and reused
     * afterwards.
     */
    private val messageDialog by lazy { activity.messageDialog }
    private val fabViewModel: FABCustomLinksViewModel by activity.fabViewModelState
    private val homeViewModel: HomeViewModel by activity.homeViewModelState
    private val screenNavigation: ScreenNavigation
        get() = activity.screenNavigation

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as CustomScreenViewModel.ViewCommand).let { when (it) {
                is CustomScreenViewModel.ViewCommand.ShowError -> messageDialog.Builder()
                    .apply { showError(it.msg) }
                    .show(false, false)
            } }
            1 -> {
                fabViewModel.apply {
                    // The dismissed flag is set before fetchActionLinks is called, so the fetch
                    // starts after the new value is in place.
                    fabDismissed.value = p1 as Boolean
                    fetchActionLinks()
                }
            }
            else -> {
                homeViewModel.onImageClicked(
                    screenNavigation,
                    p1 as ScreenWidgetImage
                )
            }
        }
    }
}
