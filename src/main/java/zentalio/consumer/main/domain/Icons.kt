/*
 * Parcelable pair of drawable resource ids for a tab's selected and unselected icons.
 */
package zentalio.consumer.main.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Icons(
    @DrawableRes val selected: Int,
    @DrawableRes val unselected: Int
): Parcelable
