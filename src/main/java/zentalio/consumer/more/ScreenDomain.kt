package zentalio.consumer.more

import androidx.annotation.DrawableRes

/**
 * A server screen as the More tab lists it.
 */
data class ScreenDomain(
    val id: Long,
    val title: String,
    @DrawableRes val icon: Int,
    val screenType: String,
    val subtype: String?,
)
