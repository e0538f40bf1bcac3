/*
 * Maps a server custom link to its display form, copying id, title and url and choosing a drawable
 * from the icon type.
 */
package zentalio.consumer.customlinks.domain

import javax.inject.Inject
import zentalio.consumer.common.network.actionlinks.ActionLinkResponse
import zentalio.kajabiapp.R

class ActionLinkDomainUseCase @Inject constructor() {
    /**
     * Type matching is exact and case sensitive, so "Email" or a null type falls to the generic
     * link icon.
     */
    fun toDomain(response: ActionLinkResponse): ActionLinkDomain = ActionLinkDomain(
        id = response.id,
        title = response.title,
        url = response.url,
        icon = when (response.iconType) {
            "email", "mail" -> R.drawable.ic_mail
            "shop", "cart" -> R.drawable.ic_cart
            "phone" -> R.drawable.ic_phone_tone
            "calendar" -> R.drawable.ic_calendar_simple
            "help" -> R.drawable.ic_help
            else -> R.drawable.ic_link
        },
    )
}
