/*
 * Parcelable view of a single post: its category link, completion, flags, video fields and
 * downloads. next and previous nest further PostDomain values, so a post can carry its neighbours.
 * media is marked @RawValue, so Parcelize writes it with Parcel.writeValue instead of a generated
 * adapter.
 */
package zentalio.consumer.course.domain

import android.os.Parcelable
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PostDomain(
    val categoryPublishedState: PublishedState?,
    val categoryId: Long,
    val commentStatus: String?,
    val downloads: List<DownloadDomain>,
    val id: Long,
    val isCompleted: Boolean,
    val media: @RawValue WistiaDataModel?,
    val postType: String?,
    val title: String,
    val progressPercent: Int?,
    val category: String?,
    val description: String?,
    val isAssessment: Boolean,
    val isFavorite: Boolean,
    val publishedState: String?,
    val videoId: String?,
    val videoUrl: String?,
    val posterImageUrl: String?,
    val next: PostDomain?,
    val previous: PostDomain?
) : Parcelable
