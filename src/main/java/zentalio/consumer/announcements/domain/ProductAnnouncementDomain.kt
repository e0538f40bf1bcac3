package zentalio.consumer.announcements.domain

import javax.inject.Inject
import zentalio.consumer.announcements.repo.AnnouncementResponse
import zentalio.consumer.comments.domain.FriendlyTimeDifferenceUseCase

/** An announcement as the screens show it: its age, a short text for the list and the full html. */
data class ProductAnnouncementDomain(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val age: String,
    @JvmField val shortBody: String,
    @JvmField val body: String,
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
