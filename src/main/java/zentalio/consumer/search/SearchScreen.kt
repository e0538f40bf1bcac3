/*
 * Draws the search screen: a divider, then a column with the query input above content chosen by
 * the view model's current state. The Success and Empty branches each show their frame, while
 * Loading shows none. Every branch pushes that state's toolbar configuration to the shared
 * ToolbarViewModel. Query edits and lesson clicks are forwarded to the view model.
 */
package zentalio.consumer.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.distinctUntilChanged
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.search.compose.SearchEmptyFrame
import zentalio.consumer.search.compose.SearchFrame
import zentalio.consumer.search.compose.SearchInput
import zentalio.kajabiapp.R

@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    toolbarViewModel: ToolbarViewModel,
) {
    customDivider()

    // ViewState
    val viewState = viewModel.viewState.distinctUntilChanged().observeAsState(SearchViewModel.initialViewState)
    // The input's text is taken from this state, and only Success carries a query, so while
    // Loading or Empty the input shows no text.
    val searchQuery = (viewState.value as? SearchViewModel.ViewState.Success)?.searchQuery ?: ""

    // Search input events
    val onSearchQueryChanged = remember(viewModel) { viewModel::onSearch }

    // UI
    SearchContainer(
        searchQuery = searchQuery,
        onSearchQueryChanged = onSearchQueryChanged
    ) {
        // ViewResults
        when (val state = viewState.value) {
            is SearchViewModel.ViewState.Loading -> {
                // This runs during composition, so it repeats on every recomposition while in this
                // state.
                toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            }
            is SearchViewModel.ViewState.Success -> {
                // Built fresh on each recomposition; both handlers forward straight to the view
                // model.
                val searchEvents = SearchEvents(
                    onLessonClicked = viewModel::onLessonClicked,
                    onSearchQueryChanged = viewModel::onSearch
                )
                SearchFrame(
                    data = state.results,
                    events = searchEvents
                )
                toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            }
            is SearchViewModel.ViewState.Empty -> {
                SearchEmptyFrame()
                toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            }
        }
    }
}

@Composable
fun SearchContainer(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    content: @Composable () -> Unit
) {
    // Keeps the input pinned at the top with results directly beneath it, at full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Input
        SearchInput(
            text = searchQuery,
            hint = stringResource(id = R.string.search_the_course),
            onValueChange = onSearchQueryChanged
        )

        // Results
        content()
    }
}
