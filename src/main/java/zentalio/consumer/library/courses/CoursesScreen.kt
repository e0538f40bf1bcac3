/*
 * Renders the courses tab from CoursesViewModel's view state: a grid, a launch announcement, an
 * empty message or a loading screen, with errors shown as a toast. hiltViewModel scopes the view
 * model to the nearest owner, so its state survives recomposition. UI events reach the view model
 * through CoursesEvents and the announcement's click.
 */
package zentalio.consumer.library.courses

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.vm.Error
import zentalio.consumer.library.courses.compose.CoursesProductsGrid
import zentalio.consumer.library.courses.compose.LaunchAnnouncementFrame
import zentalio.kajabiapp.R

/**
 * The courses tab: the member's courses in a grid, the one opened last on top, with more pages
 * loaded as the grid reaches its end; or the site's launch announcement. A failed load is toasted.
 */
@Composable
fun CoursesScreen(tuc: ToastUseCase?) {
    val viewModel = hiltViewModel<CoursesViewModel>()
    val state = viewModel.getViewState().observeAsState().value
    // Keyed on Unit, so it runs once when the screen enters composition. The null check skips the
    // refresh when a retained view model already has state.
    LaunchedEffect(Unit) {
        if (viewModel.getViewState().value == null) viewModel.refreshData()
    }
    // An Error state draws nothing and toasts once per distinct state, or never when no
    // ToastUseCase was given. Null and any other state show the loading screen.
    when (state) {
        is CoursesViewModel.ViewState.Success -> CoursesProductsGrid(
            coursesItems = state.coursesItems,
            loadingMorePages = state.loadingMorePages,
            events = CoursesEvents(
                onProductClicked = { viewModel.onProductClick(it) },
                onRecentlyViewedProductClicked = { viewModel.onRecentlyViewedProductClick(it) },
                onLoadMore = { viewModel.loadMoreCourses() },
            ),
        )
        is CoursesViewModel.ViewState.LaunchAnnouncement -> LaunchAnnouncementFrame(state.launchAnnouncement) {
            // Only the announcement's store url reaches the view model.
            viewModel.onSwitchNowButtonClicked(it.storeUrl)
        }
        is Error -> LaunchedEffect(state) { tuc?.showToast(state.message) }
        CoursesViewModel.ViewState.Empty -> Text(
            text = stringResource(R.string.no_products),
            modifier = Modifier.padding(AppDimensions.h),
            style = appTextStyle(color = TextColor.Charcoal200),
        )
        else -> LoadingScreen()
    }
}
