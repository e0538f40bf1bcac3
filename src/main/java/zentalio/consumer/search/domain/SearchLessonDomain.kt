/*
 * Holds one lesson search result as an immutable value: lesson data, category publish state,
 * progress, and an optional subtitle and thumbnail, which SearchLessonDomainUseCase builds from a
 * PostLight.
 */
package zentalio.consumer.search.domain

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.lessondetails.domain.SubTitle

data class SearchLessonDomain(
    val id: Long,
    val title: String,
    val duration: Float,
    val postType: PostType,
    val categoryPublishedState: PublishedState,
    val progressPercent: Int,
    val isCompleted: Boolean,
    val categoryTitle: String?,
    val subTitle: SubTitle?,
    val thumbnailDomain: ThumbnailDomain?
)
