/*
 * Lays out a full-size white column with an optional toolbar strip at the top and the screen
 * content filling the rest. toolbarContentScreen uses the view model's configuration state to
 * decide whether to show the toolbar. toolbarHost embeds the toolbar as a 48 dp high Android view,
 * and toolbarBox centres the content across the full width.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationGone
import zentalio.kajabiapp.R

@Composable
fun toolbarBox(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Composable
fun toolbarHost(toolbarView: ToolbarView) {
    // The AndroidView factory returns the existing view instead of inflating a new one, so the
    // ToolbarView instance set up by the caller is the one shown.
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(colorResource(id = R.color.white), shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) { AndroidView({ toolbarView.view }, Modifier.fillMaxWidth().fillMaxHeight()) }
}

@Composable
fun toolbarContentScreen(
    toolbarView: ToolbarView,
    toolbarViewModel: ToolbarViewModel,
    content: @Composable () -> Unit,
) {
    // Any configuration other than ConfigurationGone shows the toolbar.
    val configurationGone = toolbarViewModel.configurationState.value is ConfigurationGone

    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!configurationGone) {
            toolbarHost(toolbarView)
        }

        // A weight of 1 gives the content all the height left after the toolbar, or the whole
        // column when the toolbar is hidden.
        toolbarBox(modifier = Modifier.weight(1f)) { content() }
    }
}
