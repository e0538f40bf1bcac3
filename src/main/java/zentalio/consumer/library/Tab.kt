/*
 * Defines the fixed set of library tabs, each carrying the string resource for its label.
 */
package zentalio.consumer.library

import androidx.annotation.StringRes
import zentalio.kajabiapp.R

sealed class Tab(
    @StringRes
    val valueRes: Int,
) {
    data object Podcasts : Tab(R.string.podcasts)

    data object Coaching : Tab(R.string.coaching)

    data object Courses : Tab(R.string.courses)
}
