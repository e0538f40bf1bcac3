/*
 * Hosts the module details Compose screen under a toolbar and carries out the view model's
 * commands as navigation, an error dialog or finishing. Every intent, from onCreate or
 * onNewIntent, goes through handleIntent: it is parsed into a bundle, checked, stored in bundle,
 * tied to a fresh command observer and loaded. Loading uses the module already in the bundle when
 * there is one; otherwise the view model fetches the details from the whole bundle.
 */
package zentalio.consumer.moduledetails

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.bundle.ReflectionBundleSerializer
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle
import zentalio.kajabiapp.R

@AndroidEntryPoint
class ModuleDetailsActivity : Hilt_ModuleDetailsActivity() {
    /**
     * Plumbing for navigation
     */
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    val viewModel: ModuleDetailsViewModel by viewModels()

    private val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Built while the activity is being constructed, holding a reference to this activity for
     * composeToolbar.
     */
    private val toolbarLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    @Inject
    lateinit var messageDialog: MessageDialog

    /**
     * The last bundle that passed validation; it stays null if every intent so far was rejected.
     */
    var bundle: ModuleDetailsBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before the intent is checked, so a rejected intent finishes an activity
        // that already has its screen set.
        setContent {
            toolbarLayout.composeToolbar(toolbarViewModel) {
                ModuleDetailsScreen(viewModel, toolbarViewModel)
            }
        }

        handleIntent()
    }

    /**
     * Handle intent
     */
    private fun handleIntent(intent: Intent? = null) {
        // With no argument, as from onCreate, the activity's own intent is used.
        val bundle = parseBundle(intent ?: this.intent)

        // -1 is what parseBundle returns for a null intent.
        if (bundle.productId == -1L) {
            Logger.logErrorReport("Invalid bundle detected in ModuleDetailsActivity: productId=${bundle.productId}. Finishing activity.")
            finish()
            return
        } else if ((bundle.categoryId == null) && (bundle.module == null)) {
            Logger.logErrorReport("Invalid bundle in ModuleDetailsActivity: both categoryId and module are null. Finishing activity.")
            finish()
            return
        }

        this.bundle = bundle

        // Observers from earlier handleIntent calls are removed, so only the one holding the
        // current bundle reacts to a command.
        viewModel.viewCommands.removeObservers(this)
        viewModel.viewCommands.observe(this, Observer { command ->
            when (command) {
                ModuleDetailsViewModel.ViewCommand.Exit -> finish()
                // Refresh reloads the bundle this observer captured, which is the one from the
                // latest handleIntent.
                ModuleDetailsViewModel.ViewCommand.Refresh -> loadBundle(bundle)
                ModuleDetailsViewModel.ViewCommand.ShowError ->
                    messageDialog.Builder().apply { showError(R.string.something_went_wrong) }.show(true, true)
                is ModuleDetailsViewModel.ViewCommand.OnLessonClicked -> with(command.lesson) {
                    screenNavigation.navigate(
                        ScreenNavigation.Destination.LessonDetails(
                            LessonDetailsBundle(productId, postId, postType, publishedState, categoryId)
                        )
                    )
                }
                is ModuleDetailsViewModel.ViewCommand.OnModuleClicked -> screenNavigation.navigate(
                    ScreenNavigation.Destination.ModuleDetails(
                        ModuleDetailsBundle(bundle.productId, command.module.id, command.module, command.module.courseId)
                    )
                )
                is ModuleDetailsViewModel.ViewCommand.OnLockingPostClicked -> with(command.lockingPost) {
                    screenNavigation.navigate(
                        ScreenNavigation.Destination.LessonDetails(
                            LessonDetailsBundle(targetProductId, targetPostId, targetPostType, targetPublishedState)
                        )
                    )
                }
                // The observed value can be null, and null is ignored.
                null -> Unit
            }
        })

        loadBundle(bundle)
    }

    /**
     * Load bundle
     */
    fun loadBundle(bundle: ModuleDetailsBundle) {
        // For example, a bundle from the module-click branch above carries a module and goes to
        // loadModule; one with only a categoryId goes to getModuleDetails.
        val module = bundle.module
        if (module != null) {
            viewModel.loadModule(screenNavigation, bundle.productId, module)
        } else {
            viewModel.getModuleDetails(screenNavigation, bundle)
        }
    }

    /**
     * The new intent is passed on explicitly, because this.intent is not replaced here and still
     * holds the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object {
        /**
         * A null intent yields productId -1, which handleIntent rejects; a bundle that fails to
         * deserialize throws IllegalStateException.
         */
        fun parseBundle(intent: Intent?): ModuleDetailsBundle {
            return if (intent == null) {
                ModuleDetailsBundle(-1L)
            } else {
                ReflectionBundleSerializer.deserializeFromIntent(intent) as? ModuleDetailsBundle
                    ?: throw IllegalStateException("Invalid bundle")
            }
        }
    }
}
