/*
 * Parses a URL string into an Android Uri through an injectable class.
 */
package zentalio.consumer.common.resource

import android.net.Uri
import javax.inject.Inject

class UriUseCase @Inject constructor() {
    fun parse(url: String): Uri = Uri.parse(url)
}
