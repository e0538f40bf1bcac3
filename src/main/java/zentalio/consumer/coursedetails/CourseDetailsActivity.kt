/*
 * Shows one course, chosen by the product id read from the launching intent. The product id is
 * kept in a field, and refresh passes it, with the navigator, to the view model's
 * getCourseDetails. On create, taps are wired into a ClickActions that forwards them to the view
 * model, the Compose screen is placed inside the toolbar layout, and the view model's one-off
 * commands are observed so they can show an error dialog or open another screen. A load runs on
 * create, on each new intent, and whenever the view model asks for a refresh.
 */
package zentalio.consumer.coursedetails

import android.content.Intent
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
import zentalio.consumer.coursedetails.compose.CourseDetailsScreen
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle

/** A course (extra product_id): its modules, progress, the lesson to resume and the upgrade offer. */
@AndroidEntryPoint
class CourseDetailsActivity : Hilt_CourseDetailsActivity() {
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    val viewModel: CourseDetailsViewModel by viewModels()

    private val toolbarViewModel: ToolbarViewModel by viewModels()

    private val toolbarLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    /**
     * Stays 0 when the intent has no product_id extra; a later intent without the extra keeps the
     * id already held.
     */
    private var productId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getLongExtra(PRODUCT_ID, 0L)
        // Built once in onCreate and handed to the whole screen; the upgrade lambda reads the
        // injected navigator only when it runs.
        val clickActions = ClickActions(
            onCategoryClicked = viewModel::onModuleClicked,
            onLockingPostClicked = viewModel::onLockingPostClicked,
            onLastPlayedLessonClicked = viewModel::onLastPlayedLessonClicked,
            onPrimaryClick = { viewModel.onUpgradeClicked(screenNavigation) },
            onSecondaryClick = viewModel::onReadMoreOrLessClicked,
            onTertiaryClick = viewModel::onUpNextModalDismissed,
            onTextLayout = { viewModel.onTextLayout(it.lineCount) },
        )
        setContent {
            toolbarLayout.composeToolbar(toolbarViewModel) { CourseDetailsScreen(viewModel, toolbarViewModel, clickActions) }
        }
        // Observed with the activity as lifecycle owner. A module tap navigates only while
        // successState is set, because the module bundle needs the loaded course's product id and
        // course id; without a loaded course the tap does nothing.
        viewModel.commands.observe(this) { command ->
            when (command) {
                is CourseDetailsViewModel.ViewCommand.ShowError -> messageDialog.Builder().apply { showError(command.msg) }.show(true, true)
                is CourseDetailsViewModel.ViewCommand.OnModuleClicked -> viewModel.successState?.let { success ->
                    screenNavigation.navigate(
                        ScreenNavigation.Destination.ModuleDetails(
                            ModuleDetailsBundle(success.productId, command.categoryId, courseId = success.courseDetails.id)
                        )
                    )
                }
                is CourseDetailsViewModel.ViewCommand.OnLockingPostClicked ->
                    screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(command.bundle))
                is CourseDetailsViewModel.ViewCommand.OnLessonClicked ->
                    screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(command.bundle))
                // Reloads with whatever product id is current, so a refresh after onNewIntent
                // loads the new course.
                CourseDetailsViewModel.ViewCommand.Refresh -> refresh()
                null -> Unit
            }
        }
        // Initial load for the product id read above.
        refresh()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // setIntent makes later reads of intent see the new one, and an intent without the extra
        // falls back to the id already held.
        productId = intent.getLongExtra(PRODUCT_ID, productId)
        refresh()
    }

    fun refresh() {
        viewModel.getCourseDetails(productId, screenNavigation)
    }

    private companion object {
        const val PRODUCT_ID = "product_id"
    }
}
