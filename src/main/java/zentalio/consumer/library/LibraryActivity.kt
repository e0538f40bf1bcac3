/*
 * Hosts the library tabs in a composed toolbar and navigation drawer, and routes the one-shot
 * commands of four of its view models to dialogs, navigation or view-model calls. onCreate first
 * gives the library view model the first-screen flag and navigation and reports the opening, then
 * sets the content, then observes each view model's commands. Each observer wraps a command in a
 * LibraryActivityCommandHandler built with this activity and an index from 0 to 3. The companion's
 * static functions read the injected fields, so they work only after injection.
 */
package zentalio.consumer.library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.LogOut
import zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel
import zentalio.consumer.library.courses.CoursesViewModel
import zentalio.consumer.library.podcasts.PodcastsViewModel
import zentalio.consumer.navdrawer.NavDrawerScreen
import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * The library tabs on their own (Destination.Library with isFullScreen). As the first screen its
 * toolbar logo opens the site switcher drawer; otherwise its home button goes back.
 */
@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity() {
    /**
     * lateinit: reading any injected field before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var toastUseCase: ToastUseCase

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * Each is created on first access through the factory from getDefaultViewModelProviderFactory
     * and kept by the activity's ViewModelStore across configuration changes.
     */
    private val libraryViewModel: LibraryViewModel by viewModels()
    private val coachingProgramsViewModel: CoachingProgramsViewModel by viewModels()
    private val coursesViewModel: CoursesViewModel by viewModels()
    private val podcastsViewModel: PodcastsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Built at construction with a reference to this activity, but used only inside setContent,
     * after the activity is created.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so an intent built without getIntent is treated as not
        // the first screen.
        libraryViewModel.onInit(intent.getBooleanExtra(EXTRA_IS_FIRST_SCREEN, false), screenNavigation)
        onDefaultAction(this)
        // The lambdas read the injected fields only when invoked, not when args is built.
        val args = LibraryScreenArgs({ onPrimaryAction(this) }, { onSecondaryAction(this) })
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                NavDrawerScreen(
                    triggerToggle = libraryViewModel.openDrawerTrigger,
                    content = { LibraryScreen(args) },
                    screenNavigationRef = { onTertiaryAction(this) },
                )
            }
        }
        // LiveData observers tied to this activity deliver commands only while it is at least
        // started. Index 0 is the library, 1 coaching programs, 2 courses and 3 podcasts.
        libraryViewModel.viewCommand.observe(this) { LibraryActivityCommandHandler(this, 0).invoke(it) }
        coachingProgramsViewModel.viewCommand.observe(this) { LibraryActivityCommandHandler(this, 1).invoke(it) }
        coursesViewModel.getViewCommand().observe(this) { LibraryActivityCommandHandler(this, 2).invoke(it) }
        podcastsViewModel.viewCommand.observe(this) { LibraryActivityCommandHandler(this, 3).invoke(it) }
    }

    /**
     * msg is a string resource id; the two true flags are passed to MessageDialog.show as they
     * stand.
     */
    private fun showError(msg: Int) {
        messageDialog.Builder().apply { showError(msg) }.show(true, true)
    }

    companion object {
        /**
         * Key shared by getIntent and onCreate for the first-screen flag.
         */
        private const val EXTRA_IS_FIRST_SCREEN = "is_first_screen"

        fun getIntent(context: Context, isFirstScreen: Boolean): Intent =
            Intent(context, LibraryActivity::class.java).putExtra(EXTRA_IS_FIRST_SCREEN, isFirstScreen)

        /** What LibraryScreenArgs.toastUseCaseRef reads. */
        @JvmStatic
        fun onPrimaryAction(activity: LibraryActivity): ToastUseCase = activity.toastUseCase

        /** What LibraryScreenArgs.resourceProvider reads. */
        @JvmStatic
        fun onSecondaryAction(activity: LibraryActivity): ResourceProvider = activity.resourceProvider

        /** The navigation the site switcher drawer uses. */
        @JvmStatic
        fun onTertiaryAction(activity: LibraryActivity): ScreenNavigation = activity.screenNavigation

        /** Reports that the library was opened. */
        @JvmStatic
        fun onDefaultAction(activity: LibraryActivity): Any = activity.libraryViewModel.onCreate()

        // The handlers return Any because the Java callbacks return their result.
        @JvmStatic
        fun handleLibraryCommand(activity: LibraryActivity, command: LibraryViewModel.ViewCommand): Any = when (command) {
            is LibraryViewModel.ViewCommand.ShowError -> activity.showError(command.msg)
        }

        /**
         * Each branch either calls the coaching programs view model with the activity's navigation
         * or shows an error; commands with no branch fall to else and are ignored.
         */
        @JvmStatic
        fun handleCoachingProgramsCommand(activity: LibraryActivity, command: CoachingProgramsViewModel.ViewCommand): Any {
            val viewModel = activity.coachingProgramsViewModel
            val navigation = activity.screenNavigation
            when (command) {
                is CoachingProgramsViewModel.ViewCommand.OnJoinClicked -> viewModel.onJoinClicked(navigation, command.joinUrl)
                CoachingProgramsViewModel.ViewCommand.OnLoadMoreItems -> viewModel.getCoachingPrograms()
                is CoachingProgramsViewModel.ViewCommand.OnScheduleSessionClicked -> viewModel.onScheduleSessionClicked(navigation, command.scheduleUrl)
                is CoachingProgramsViewModel.ViewCommand.OnSessionLineClicked -> viewModel.onSessionLineClicked(navigation, command.coachingSession)
                is CoachingProgramsViewModel.ViewCommand.OnCardClicked ->
                    viewModel.onCardClicked(navigation, command.coachingProgramId, command.coachingProgramTitle)
                is CoachingProgramsViewModel.ViewCommand.OnResourcesClicked -> viewModel.onResourcesClicked(navigation, command.coachingSession, command.canEdit)
                is CoachingProgramsViewModel.ViewCommand.ShowError -> activity.showError(command.msg)
                else -> Unit
            }
            // Returning Unit explicitly keeps the Any result the same whichever branch ran.
            return Unit
        }

        /** The courses tab's commands, and the LogOut a failed request sends. */
        @JvmStatic
        fun handleBaseCommand(activity: LibraryActivity, command: BaseViewCommand): Any {
            val navigation = activity.screenNavigation
            when (command) {
                is CoursesViewModel.ViewCommand.ShowCourseOutline -> navigation.navigate(ScreenNavigation.Destination.Course(command.product.id))
                is CoursesViewModel.ViewCommand.OpenUrl -> navigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(command.url))
                is CoursesViewModel.ViewCommand.ShowError -> activity.showError(command.msg)
                // Refresh reloads inside the courses view model instead of navigating anywhere.
                CoursesViewModel.ViewCommand.Refresh -> activity.coursesViewModel.refreshData()
                // Finish goes through ScreenNavigation rather than the activity's own finish().
                CoursesViewModel.ViewCommand.Finish -> navigation.finish()
                CoursesViewModel.ViewCommand.NavigateToLaunchScreen -> navigation.navigate(ScreenNavigation.Destination.Launch)
                // Logs out the selected site's associated email, passing an empty string when that
                // email is null.
                LogOut -> activity.logoutUseCase.logoutEmail(SelectedSiteSingleton.getInstance().associatedEmail ?: "")
            }
            return Unit
        }

        /**
         * The when has a single branch, so every podcast command opens that podcast's details by
         * its id.
         */
        @JvmStatic
        fun handlePodcastsCommand(activity: LibraryActivity, command: PodcastsViewModel.ViewCommand): Any = when (command) {
            is PodcastsViewModel.ViewCommand.OnPodcastClicked ->
                activity.screenNavigation.navigate(ScreenNavigation.Destination.PodcastDetails(command.podcastDomain.id))
        }
    }
}
