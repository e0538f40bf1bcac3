/*
 * Shows one server-driven screen from its view model's state: a loading screen until there is a
 * result, an empty message with retry, or the content. On success the content is either a single
 * embed widget filling the screen or the whole widget list. Each state pushes its toolbar
 * configuration to the shared toolbar view model during composition.
 */
package zentalio.consumer.customscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.customscreen.domain.CustomScreenWidget
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.consumer.sdui.common.compose.FullScreenWidgetFrame
import zentalio.consumer.sdui.common.compose.Ref
import zentalio.consumer.sdui.home.HomeScreenArgs

/**
 * A server-driven screen. A screen made of one embed-code widget fills the screen with it, when
 * the host lends what that web view needs (cookies, user agent, preferences); otherwise the widgets
 * are listed.
 */
@Composable
fun CustomScreen(
    id: Long,
    title: String,
    slug: String?,
    homeScreenArgs: HomeScreenArgs,
    toolbarViewModel: ToolbarViewModel = hiltViewModel(),
    cookiesUseCase: CookiesUseCase? = null,
    sanitizeUserAgentUseCase: SanitizeUserAgentUseCase? = null,
    preferences: MySharedPreferences? = null,
) {
    val viewModel = hiltViewModel<CustomScreenViewModel>()
    // Keyed on id and slug, this runs on first composition and again only when one of them
    // changes, not on each recomposition. It builds the same NavigateCallback as the retry button,
    // but with last argument 0 instead of 1.
    LaunchedEffect(id, slug) {
        NavigateCallback(homeScreenArgs, viewModel, id, title, 0).invoke()
    }
    // observeAsState yields null until the LiveData holds a value, and the null branch shows that
    // as loading too.
    when (val state = viewModel.viewState.observeAsState().value) {
        is CustomScreenViewModel.ViewState.Success -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            // singleOrNull gives null for an empty list or for more than one item, so only a
            // screen whose sole widget is embed code can take the full-screen path.
            val embed = (state.domain.items.singleOrNull() as? CustomScreenWidget.EmbedCode)?.domain
            // The three host helpers default to null, so a caller that omits any of them gets the
            // widget list even for a lone embed widget.
            if (embed != null && cookiesUseCase != null && sanitizeUserAgentUseCase != null && preferences != null) {
                FullScreenWidgetFrame(
                    state.domain,
                    Ref { ScreenProvider(homeScreenArgs, 1).invoke() as ScreenNavigation },
                    id,
                    cookiesUseCase,
                    sanitizeUserAgentUseCase,
                    preferences,
                )
            } else {
                ScreenWidgetsContent(state.domain, homeScreenArgs)
            }
        }
        is CustomScreenViewModel.ViewState.Empty -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            CustomScreenEmpty { NavigateCallback(homeScreenArgs, viewModel, id, title, 1).invoke() }
        }
        is CustomScreenViewModel.ViewState.Loading -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            LoadingScreen()
        }
        null -> LoadingScreen()
    }
}
