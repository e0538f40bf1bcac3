package zentalio.consumer.announcements.domain

import javax.inject.Inject
import zentalio.consumer.announcements.repo.AnnouncementResponse
import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase

/** An announcement as the screens show it: its age, a short text for the list and the full html. */
data class ProductAnnouncementDomain(
    val id: Long,
    val title: String,
    val age: String,
    val shortBody: String,
    val body: String,
)

class ProductAnnouncementDomainUseCase @Inject constructor(private val friendlyTimeDifferenceUseCase: FriendlyTimeDifferenceUseCase) {
    operator fun invoke(response: AnnouncementResponse) = ProductAnnouncementDomain(
        response.id,
        response.title,
        friendlyTimeDifferenceUseCase(response.date),
        response.shortBody,
        response.body,
    )
}
