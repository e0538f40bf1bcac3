/*
 * A custom link ready for display: id, title, target url, icon.
 */
package zentalio.consumer.customlinks.domain

import androidx.annotation.DrawableRes

data class ActionLinkDomain(
    val id: Long,
    val title: String,
    val url: String,
    @DrawableRes val icon: Int,
)
