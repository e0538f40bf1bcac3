/*
 * Parcelable lesson row for a module screen. ModuleDetailsDomainUseCase fills it from a post's raw
 * fields plus derived duration text, subtitle, progress, background color and thumbnail.
 */
package zentalio.consumer.moduledetails.domain

import android.os.Parcelable
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.favorites.domain.ThumbnailDomain
import zentalio.consumer.lessondetails.domain.SubTitle
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleDetailsLessonDomain(
    val id: Long,
    val title: String,
    val duration: String,
    val postType: PostType,
    val categoryPublishedState: PublishedState,
    val progressPercent: Int,
    val categoryTitle: String?,
    val isCompleted: Boolean,
    val subTitle: SubTitle?,
    val progress: Float?,
    val backgroundColor: Int,
    val courseId: Long?,
    val thumbnailDomain: ThumbnailDomain?,
) : Parcelable
