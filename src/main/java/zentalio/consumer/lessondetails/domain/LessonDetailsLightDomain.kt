package zentalio.consumer.lessondetails.domain

import android.os.Parcel
import android.os.Parcelable

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.favorites.domain.ThumbnailDomain

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in a Bundle; every field type, including SubTitle and
 * ThumbnailDomain, must itself be parcelable.
 */
@Parcelize
data class LessonDetailsLightDomain(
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
    val thumbnailDomain: ThumbnailDomain?,
    val restrictedAccess: Boolean,
) : Parcelable
