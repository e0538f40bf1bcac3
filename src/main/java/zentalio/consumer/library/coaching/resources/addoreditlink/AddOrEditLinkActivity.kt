/*
 * Hosts the form that adds a link to a coaching session's resources or edits an existing one.
 * onCreate reads the session and the optional resource id from the intent and passes them to
 * AddOrEditLinkViewModel.init, along with a toolbar configuration titled for adding or editing. On
 * first creation it seeds the title and URL fields from the extras. It then sets the Compose
 * content and observes the view model's commands. Close arrives after a successful save or a
 * cancel, and ShowError after a failed save; handleViewCommand turns these into finishing the
 * activity or showing an error dialog.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.kajabiapp.R

/**
 * Adds a link to a session's resources, or edits one. Extras: "coaching_session", and for an edit
 * "resource_id" with the link's "link_title" and "url".
 */
@AndroidEntryPoint
class AddOrEditLinkActivity : Hilt_AddOrEditLinkActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    private val viewModel: AddOrEditLinkViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session there is nothing to attach a link to, so the activity finishes before
        // any view model setup or content is set.
        val session = IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
            ?: return finish()
        // If the extra is missing or is not a Long, resourceId stays null, which the view model
        // treats as adding. For example, resource_id 7L selects the edit title and saves against
        // resource 7.
        @Suppress("DEPRECATION")
        val resourceId = intent.extras?.get("resource_id") as? Long
        viewModel.init(
            session,
            resourceId,
            ConfigurationHomeTitle(screenNavigation, false).apply {
                title = getString(if (resourceId == null) R.string.add_link else R.string.edit_link)
            }
        )
        // This is null when no instance was retained from a configuration change. After a
        // rotation, the retained view model keeps what the member typed, and seeding again from
        // the extras would overwrite it.
        if (lastNonConfigurationInstance == null) {
            viewModel.title.value = intent.getStringExtra("link_title").orEmpty()
            viewModel.url.value = intent.getStringExtra("url").orEmpty()
        }
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                AddOrEditLinkScreen(viewModel, toolbarViewModel)
            }
        }
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
    }

    companion object {
        /**
         * Close ends the form, and ShowError passes its string resource id to the message dialog.
         */
        fun handleViewCommand(activity: AddOrEditLinkActivity, viewCommand: AddOrEditLinkViewModel.ViewCommand) {
            when (viewCommand) {
                AddOrEditLinkViewModel.ViewCommand.Close -> activity.finish()
                is AddOrEditLinkViewModel.ViewCommand.ShowError ->
                    activity.messageDialog.Builder().apply { showError(viewCommand.msg) }.show(true, true)
            }
        }
    }
}
