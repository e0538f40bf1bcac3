package zentalio.consumer.products.domain

import android.webkit.URLUtil
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger

/**
 * Checks a store link before the app offers to open it; a bad one is reported.
 */
class ValidateUrlUseCase @Inject constructor() {
    fun validate(url: String): Boolean =
        URLUtil.isValidUrl(url).also { valid -> if (!valid) Logger.logErrorReport("Invalid store url [$url]") }
}
