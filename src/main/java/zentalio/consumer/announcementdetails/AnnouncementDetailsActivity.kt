/*
 * Hosts the announcements composable under a toolbar, sharing one AnnouncementsViewModel with it.
 * It asks that view model for a single announcement, using the product and announcement ids from
 * the intent. Commands from the view model's commands stream show an error dialog, close the
 * screen or reload. A pull to refresh in the detail content posts OnDetailsChanged, which comes
 * back here as another loadData.
 */
package zentalio.consumer.announcementdetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.announcements.AnnouncementsScreen
import zentalio.consumer.announcements.AnnouncementsViewModel
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R

/** One announcement of a product (extras product_id and announcement_id) in full. */
@AndroidEntryPoint
class AnnouncementDetailsActivity : Hilt_AnnouncementDetailsActivity() {
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    /**
     * viewModels() scopes both view models to this activity, so the composable and the observer
     * below use the same instances.
     */
    private val viewModel: AnnouncementsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            toolbarLayout.composeToolbar(toolbarViewModel) { AnnouncementsScreen(viewModel, toolbarViewModel) }
        }
        // Observed with this activity as owner, so commands arrive only while it is active and
        // stop when it is destroyed.
        viewModel.commands.observe(this) { command ->
            when (command) {
                AnnouncementsViewModel.ViewCommand.ShowError -> messageDialog.Builder().apply { showError(R.string.something_went_wrong) }.show(true, true)
                AnnouncementsViewModel.ViewCommand.Exit -> finish()
                // Reloads with the same two ids from the intent; this is how a pull to refresh on
                // the detail reaches the network again.
                AnnouncementsViewModel.ViewCommand.OnDetailsChanged -> loadData()
                else -> Unit
            }
        }
        // Started after the observer is registered, so a failing first load still has its
        // ShowError handled here.
        loadData()
    }

    /**
     * A missing extra reads as -1, and that value goes to the view model unchanged.
     */
    fun loadData() = viewModel.loadAnnouncement(
        screenNavigation,
        intent.getLongExtra("product_id", -1L),
        intent.getLongExtra("announcement_id", -1L),
    )
}
