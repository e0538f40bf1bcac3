package zentalio.consumer.favorites

import zentalio.consumer.favorites.domain.FavoriteLessonDomain

/** What the favorites screen does on a tap, a long press and the removal alert's buttons. */
data class FavoritesEvents(
    @JvmField val onLessonTapped: (FavoriteLessonDomain) -> Unit,
    @JvmField val onLessonLongPressed: (FavoriteLessonDomain) -> Unit,
    @JvmField val onAlertConfirmed: (FavoriteLessonDomain) -> Unit,
    @JvmField val onAlertDismissed: (FavoriteLessonDomain) -> Unit
)
