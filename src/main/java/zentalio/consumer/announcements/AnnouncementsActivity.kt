/*
 * Shows a product's announcements under a toolbar and opens a tapped one in the details screen
 * through ScreenNavigation. It observes two streams of the shared view model: viewCommand carries
 * row taps, while commands carries errors, exit and reload requests. loadData asks for the list of
 * the intent's product id, once at start and again on each OnDetailsChanged.
 */
package zentalio.consumer.announcements

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.kajabiapp.R

/** The announcements of a product (extra product_id); one opens in its own screen. */
@AndroidEntryPoint
class AnnouncementsActivity : Hilt_AnnouncementsActivity() {
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    /**
     * Scoped to this activity by viewModels() and shared with AnnouncementsScreen, which writes
     * the row taps into it.
     */
    val viewModel: AnnouncementsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured by the tap handler; loadData reads the same extra again on each
        // call.
        val productId = intent.getLongExtra("product_id", -1L)
        setContent {
            toolbarLayout.composeToolbar(toolbarViewModel) { AnnouncementsScreen(viewModel, toolbarViewModel) }
        }
        // AnnouncementsScreen writes OnAnnouncementClicked here when a row is tapped; any other
        // type arriving on this stream is ignored.
        viewModel.viewCommand.observe(this) { command ->
            if (command is AnnouncementsViewModel.ViewCommand.OnAnnouncementClicked) {
                // A tap on announcement 7 of product 12 opens the details screen with both ids, 12
                // and 7.
                screenNavigation.navigate(ScreenNavigation.Destination.AnnouncementDetails(productId, command.announcementId))
            }
        }
        viewModel.commands.observe(this) { command ->
            when (command) {
                AnnouncementsViewModel.ViewCommand.ShowError -> messageDialog.Builder().apply { showError(R.string.something_went_wrong) }.show(true, true)
                AnnouncementsViewModel.ViewCommand.Exit -> finish()
                // Reloads the whole list with the intent's product id.
                AnnouncementsViewModel.ViewCommand.OnDetailsChanged -> loadData()
                else -> Unit
            }
        }
        // Runs after both observers are registered, so the first result or error is handled.
        loadData()
    }

    fun loadData() = viewModel.loadAnnouncements(screenNavigation, intent.getLongExtra("product_id", -1L))
}
