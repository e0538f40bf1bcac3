/*
 * Title-cases the first character only when it is lowercase, so "hello" becomes "Hello"; empty
 * strings return unchanged.
 */
package zentalio.consumer.common.ui

import java.util.Locale

fun String.capitalize(): String {
    return if (isNotEmpty()) {
        val first = this[0]
        val str = if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first
            .toString()
        str + substring(1)
    } else {
        this
    }
}
