/*
 * Parcelable value holding a URL and its cookie attributes string.
 */
package zentalio.consumer.common.cookies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cookie(
  val url: String,
  val attributes: String
): Parcelable
