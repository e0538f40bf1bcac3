/*
 * Parcelable pair of a text and a drawable resource id for its left icon.
 */
package zentalio.consumer.lessondetails.domain

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubTitle(
    val text: String,
    @DrawableRes val leftIcon: Int
) : Parcelable
