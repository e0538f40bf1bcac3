/*
 * Shows a loading screen or the community frame, depending on the view model's LiveData state. It
 * starts observeCommunityScreen once, when the screen enters composition.
 */
package zentalio.consumer.community

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.community.compose.CommunityFrame

@Composable
fun CommunityScreen(
    args: CommunityScreenArgs,
    redirectType: UrlType = UrlType.CommunityAccessUrl
) {
    val viewModel: CommunityViewModel = hiltViewModel()

    // The Unit key means the effect starts only once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        observeCommunityScreen(viewModel, redirectType)
    }

    // This flag is remembered across recompositions and passed down so that CommunityFrame can
    // read and change it.
    val hideChrome = remember { mutableStateOf(false) }
    val viewState = viewModel.viewState.observeAsState()
    val state = viewState.value

    when (state) {
        CommunityViewModel.ViewState.Loading -> LoadingScreen()
        is CommunityViewModel.ViewState.Success -> CommunityFrame(args, state, hideChrome)
        // Until the LiveData emits its first value, the screen draws nothing.
        null -> Unit
    }
}
