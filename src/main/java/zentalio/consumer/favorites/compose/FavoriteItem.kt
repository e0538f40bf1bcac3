package zentalio.consumer.favorites.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.favorites.FavoriteLessonRow
import zentalio.consumer.favorites.FavoritesEvents
import zentalio.consumer.favorites.domain.FavoriteLessonDomain

/** One favorite of the list at [index]; a divider separates it from the next one. */
@Composable
fun FavoriteItem(index: Int, item: FavoriteLessonDomain, items: List<FavoriteLessonDomain>, events: FavoritesEvents) {
    FavoriteLessonRow(item, events)
    if (index < items.lastIndex) customDivider()
}
