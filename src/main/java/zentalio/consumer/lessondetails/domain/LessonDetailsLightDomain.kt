/*
 * Lightweight, parcelable lesson summary carrying display text, completion and progress values, an
 * optional subtitle and thumbnail, and a restricted-access flag.
 */
package zentalio.consumer.lessondetails.domain

import android.os.Parcel
import android.os.Parcelable

import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.favorites.domain.ThumbnailDomain

import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonDetailsLightDomain(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val duration: String,
    @JvmField val postType: PostType,
    @JvmField val categoryPublishedState: PublishedState,
    @JvmField val progressPercent: Int,
    @JvmField val categoryTitle: String?,
    @JvmField val isCompleted: Boolean,
    @JvmField val subTitle: SubTitle?,
    @JvmField val progress: Float?,
    @JvmField val thumbnailDomain: ThumbnailDomain?,
    @JvmField val restrictedAccess: Boolean,
) : Parcelable
