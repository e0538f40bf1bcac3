/*
 * Immutable value describing one lesson for display. FavoriteLessonDomainUseCase fills it from a
 * PostLight, and its nullable fields may simply be absent.
 */
package zentalio.consumer.favorites.domain

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.lessondetails.domain.SubTitle

data class FavoriteLessonDomain(
    val id: Long,
    val title: String,
    val duration: Float,
    val postType: PostType,
    val categoryPublishedState: PublishedState,
    val progressPercent: Int,
    val isCompleted: Boolean,
    val categoryTitle: String?,
    val subTitle: SubTitle?,
    val productId: Long?,
    val thumbnailDomain: ThumbnailDomain?
)
