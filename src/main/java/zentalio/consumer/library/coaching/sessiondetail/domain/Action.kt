package zentalio.consumer.library.coaching.sessiondetail.domain

import androidx.annotation.StringRes
import zentalio.kajabiapp.R

/** The session's main button; value is its label, null when there is no button. */
enum class Action(@StringRes val value: Int?) {
    JOIN(R.string.join),
    SCHEDULE(R.string.schedule),
    NONE(null)
}

data class ActionDomain(val which: Action)
