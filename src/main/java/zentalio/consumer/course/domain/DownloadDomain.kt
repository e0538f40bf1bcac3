/*
 * Parcelable download entry with an icon id, a display name and an asset URL.
 */
package zentalio.consumer.course.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadDomain(
    val icon: Int,
    val name: String,
    val assetUrl: String
) : Parcelable
