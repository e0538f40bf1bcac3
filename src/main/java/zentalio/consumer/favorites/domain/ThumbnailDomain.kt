/*
 * Parcelable pair of an optional poster URL and an Int icon, so it fits in a Bundle.
 */
package zentalio.consumer.favorites.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThumbnailDomain(
    val posterImageUrl: String?,
    val thumbnailIcon: Int
): Parcelable
