package zentalio.consumer.common.resource

import android.util.Patterns
import javax.inject.Inject

/** True for a well-formed web address. */
class IsValidUrlUseCase @Inject constructor() {
    operator fun invoke(url: String?): Boolean = url != null && Patterns.WEB_URL.matcher(url).matches()
}
