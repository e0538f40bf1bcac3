/*
 * Shows the podcasts tab from PodcastsViewModel's state and hands taps back to the view model
 * through a PodcastsEvents.
 */
package zentalio.consumer.library.podcasts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.library.podcasts.compose.PodcastsFrame
import zentalio.kajabiapp.R

/**
 * The podcasts tab: one row per podcast; a tap opens its details. A failed load is toasted.
 */
@Composable
fun PodcastsScreen(
    tuc: ToastUseCase?,
    resourceProvider: ResourceProvider?,
) {
    val viewModel = hiltViewModel<PodcastsViewModel>()
    // Keyed on the view model, so the same events object survives recompositions and is rebuilt
    // only for a new view model.
    val events = remember(viewModel) { PodcastsEvents(onPodcastClicked = viewModel::onPodcastClicked) }
    when (val state = viewModel.viewState.observeAsState().value) {
        is PodcastsViewModel.ViewState.Success -> PodcastsFrame(state.domain.data, events)
        // Keyed on the state, the toast is shown once when Error arrives rather than on each
        // recomposition. It is skipped when either resourceProvider or tuc is null.
        PodcastsViewModel.ViewState.Error -> LaunchedEffect(state) {
            resourceProvider?.let { tuc?.showToast(it.getStringById(R.string.something_went_wrong)) }
        }
        PodcastsViewModel.ViewState.Empty -> Unit
        PodcastsViewModel.ViewState.Loading, null -> LoadingScreen()
    }
}
