/*
 * Shows a floating action button in the bottom-end corner and, next to it, a popup menu of links.
 * Nothing is drawn until the view model's LiveData reports Success with fabIsVisible set. The
 * composable fetches the links once when it enters composition and draws from the view model's
 * state. It passes button clicks, dismissals and item choices back to the view model. A separate
 * command flow from the view model opens MyWebViewActivity with each command's parameters.
 */
package zentalio.consumer.customlinks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.customlinks.compose.PopupMenu
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.kajabiapp.R

@Composable
fun CustomLinksFAB() {
    val viewModel: CustomLinksFABViewModel = hiltViewModel()
    val context = LocalContext.current
    // observeAsState starts as null until the LiveData emits, so the Success check below fails and
    // nothing is drawn until then.
    val viewState by viewModel.viewStateLiveData.observeAsState()

    // Remembered so it survives recomposition; the button's onGloballyPositioned callback rewrites
    // it on every layout, so the popup anchor tracks where the button is.
    var popupOffset by remember { mutableStateOf(Offset.Zero) }

    // A Unit key runs this once per entry into composition, but leaving and re-entering
    // composition fetches again.
    LaunchedEffect(key1 = Unit) {
        viewModel.fetchActionLinks()
    }

    // Collects the commands directly, so every emitted command is handled, including one equal
    // to the previous one.
    LaunchedEffect(key1 = Unit) {
        viewModel.viewCommands.collect { command ->
            when (command) {
                is CustomLinksFABViewModel.ViewCommand.ShowMyWebView -> {
                    context.startActivity(
                        MyWebViewActivity.createIntent(
                            context,
                            command.myWebViewParams
                        )
                    )
                }
                else -> {}
            }
        }
    }

    if (viewState is CustomLinksFABViewModel.ViewState.Success) {
        // The explicit cast is needed because viewState is a delegated property, which Kotlin
        // cannot smart-cast after the is check.
        val successState = viewState as CustomLinksFABViewModel.ViewState.Success
        if (successState.fabIsVisible) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The onGloballyPositioned modifier comes after padding, so it reports the
                // button's own top-left corner in root pixels, not the padded area's.
                FloatingActionButton(
                    onClick = {
                        viewModel.onFabClicked()
                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .onGloballyPositioned { coordinates ->
                            popupOffset = coordinates.positionInRoot()
                        },
                    backgroundColor = colorResource(id = R.color.wlColorAccent),
                    contentColor = colorResource(id = R.color.white)
                ) {
                    // The icon and its description follow showPopupMenu, so the button reads as
                    // close while the menu is open.
                    val iconResId = if (successState.showPopupMenu) R.drawable.ic_remove else R.drawable.ic_url
                    val iconContentDescriptionResId = if (successState.showPopupMenu) R.string.close else R.string.link_url
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = stringResource(id = iconContentDescriptionResId)
                    )
                }

                if (successState.showPopupMenu) {
                    PopupMenu(
                        items = successState.popupMenuItems,
                        anchorOffset = popupOffset,
                        onDismissRequest = { viewModel.onPopupDismissed() },
                        onItemClicked = { item ->
                            viewModel.onPopupItemClicked(item)
                        }
                    )
                }
            }
        }
    }
}
