/*
 * Lays out the Success content: a lazy list of favorite rows, each followed by a divider, and the
 * removal alert over it when one is pending.
 */
package zentalio.consumer.favorites.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.favorites.FavoriteLessonRow
import zentalio.consumer.favorites.FavoritesEvents
import zentalio.consumer.favorites.FavoritesViewModel
import zentalio.consumer.favorites.RemoveFavoriteAlert
import zentalio.consumer.favorites.domain.FavoriteLessonDomain

/** The favorite lessons, one row each, and the removal alert while [alertDialog] is set. */
@Composable
fun FavoritesFrame(lessons: List<FavoriteLessonDomain>, events: FavoritesEvents, alertDialog: FavoritesViewModel.AlertDialogDomain?) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows are keyed by lesson id, so ids must be unique within the list; Compose throws on a
        // repeated key.
        items(lessons, key = { it.id }) { lesson ->
            FavoriteLessonRow(lesson, events)
            customDivider()
        }
    }
    // The alert is a dialog, so placing it after the list does not change the list's layout.
    alertDialog?.let { RemoveFavoriteAlert(it, events) }
}
