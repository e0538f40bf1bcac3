/*
 * Renders the favorites screen from FavoritesViewModel's view state. Each state first pushes its
 * toolbar configuration to ToolbarViewModel; then Loading shows the loader, Empty a centred
 * message, and Success the list frame with any pending removal alert. Rows and the alert report
 * taps, long presses and button clicks only through the view model's FavoritesEvents, so every
 * state change happens in the view model.
 */
package zentalio.consumer.favorites

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.favorites.compose.FavoritesFrame
import zentalio.consumer.favorites.compose.LessonThumbnail
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.kajabiapp.R

@Composable
fun FavoritesScreen(viewModel: FavoritesViewModel, toolbarViewModel: ToolbarViewModel) {
    val events = viewModel.events
    // Without an initial value, observeAsState starts from the LiveData's current value, which the
    // view model seeds with Loading.
    when (val state = viewModel.viewState.observeAsState().value) {
        is FavoritesViewModel.ViewState.Loading -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            LoadingScreen()
        }
        is FavoritesViewModel.ViewState.Empty -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            FavoritesEmptyFrame()
        }
        is FavoritesViewModel.ViewState.Success -> {
            toolbarViewModel.setConfiguration(state.toolbarConfiguration)
            FavoritesFrame(state.lessons, events, state.alertDialog)
        }
        // While the LiveData holds no value, nothing is drawn and the toolbar is left as it is.
        null -> {}
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FavoriteLessonRow(lesson: FavoriteLessonDomain, events: FavoritesEvents) {
    // A tap opens the lesson, and a long press asks the view model to show the removal alert for
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { events.onLessonLongPressed(lesson) },
                onClick = { events.onLessonTapped(lesson) }
            )
            .padding(AppDimensions.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail and the subtitle are optional; without them the row shows only the title,
        // wrapped to at most two lines.
        lesson.thumbnailDomain?.let { LessonThumbnail(it) }
        // Weight 1 lets the text column fill the width beside the thumbnail.
        Column(modifier = Modifier.padding(start = AppDimensions.padding).weight(1f)) {
            Text(
                text = lesson.title,
                maxLines = 2,
                style = appTextStyle(fontWeight = AppFontWeight.Medium, fontSize = 15.sp)
            )
            lesson.subTitle?.let {
                Text(text = it.text, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
            }
        }
    }
}

@Composable
internal fun RemoveFavoriteAlert(alert: FavoritesViewModel.AlertDialogDomain, events: FavoritesEvents) {
    // Tapping outside or pressing back goes through onAlertDismissed just like Cancel, so the view
    // model clears the alert from its state either way. The message formats the lesson title into
    // the string resource.
    AlertDialog(
        onDismissRequest = { events.onAlertDismissed(alert.item) },
        text = { Text(stringResource(R.string.remove_item_from_favorites, alert.item.title)) },
        confirmButton = {
            TextButton(onClick = { events.onAlertConfirmed(alert.item) }) { Text(stringResource(R.string.remove)) }
        },
        dismissButton = {
            TextButton(onClick = { events.onAlertDismissed(alert.item) }) { Text(stringResource(R.string.cancel)) }
        }
    )
}

@Composable
private fun FavoritesEmptyFrame() {
    // Title and hint are centred both ways within the full padded screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(AppDimensions.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.no_favorites_yet),
            style = appTextStyle(fontWeight = AppFontWeight.SemiBold, fontSize = 17.sp)
        )
        Text(
            text = stringResource(R.string.no_favorites_hint),
            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
        )
    }
}
