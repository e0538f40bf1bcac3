package zentalio.consumer.common.cookies

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class Cookie(
  val url: String,
  val attributes: String
): Parcelable
