/*
 * Hosts the search screen. Its Compose content wraps SearchScreen in the toolbar layout, and both
 * share one ToolbarViewModel so the screen can push toolbar settings. Lesson-open callbacks from
 * the search view model become navigation to lesson details, and the injected navigator is then
 * handed to the view model.
 */
package zentalio.consumer.search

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

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    internal val searchViewModel: SearchViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Created with the activity object, before onCreate, so it only captures the activity
     * reference here; it draws nothing until setContent runs.
     */
    private val toolbarComposeFactory = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compose UI
        setContent {
            toolbarComposeFactory.composeToolbar(
                toolbarViewModel = toolbarViewModel
            ) {
                SearchScreen(
                    viewModel = searchViewModel,
                    toolbarViewModel = toolbarViewModel
                )
            }
        }

        // Init ViewModel
        searchViewModel.callbackEvent.observe(this) { callback ->
            when (callback) {
                is SearchViewModel.Callback.OpenLesson ->
                    screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(callback.bundle))
            }
        }
        // Uses the injected navigator, which Hilt has filled in by the time super.onCreate
        // returns.
        searchViewModel.init(screenNavigation)
    }

    companion object
}
