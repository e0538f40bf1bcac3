package zentalio.consumer.favorites.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.favorites.domain.ThumbnailDomain

/** Favorites show the same thumbnail as search results. */
@Composable
internal fun LessonThumbnail(domain: ThumbnailDomain) {
    zentalio.consumer.search.compose.LessonThumbnail(domain)
}
