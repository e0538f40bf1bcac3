/*
 * Hosts the favorites screen: setContent wraps FavoritesScreen in the shared toolbar layout. The
 * activity turns the view model's LiveData into actions, reloading on a Refresh command and
 * navigating to lesson details for each lesson to open. The view model is started last with the
 * injected navigation, which sets its toolbar and triggers the first load.
 */
package zentalio.consumer.favorites

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel

/** Started with the extra "product_id". */
@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    private val viewModel: FavoritesViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                FavoritesScreen(viewModel, toolbarViewModel)
            }
        }
        viewModel.loadingState.observe(this) {
            when (it) {
                FavoritesViewModel.ViewCommand.Refresh -> viewModel.load()
            }
        }
        viewModel.openLesson.observe(this) {
            screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(it))
        }
        // Runs on every onCreate, so a recreated activity reloads the list through the retained
        // view model.
        viewModel.init(screenNavigation)
    }
}
