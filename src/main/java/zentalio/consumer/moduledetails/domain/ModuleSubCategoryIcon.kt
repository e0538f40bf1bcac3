/*
 * Wraps a drawable resource id as a Parcelable icon for a module.
 */
package zentalio.consumer.moduledetails.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleSubCategoryIcon(
    @DrawableRes val value: Int,
) : Parcelable
