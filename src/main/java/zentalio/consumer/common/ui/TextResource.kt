/*
 * Holds display text either as a string resource id, looked up through a Context in resolve, or as
 * a literal string.
 */
package zentalio.consumer.common.ui

import android.content.Context

sealed class TextResource {
    data class IntValue(val value: Int) : TextResource()
    data class StringValue(val value: String) : TextResource()
}

fun TextResource.resolve(context: Context): String = when (this) {
    is TextResource.IntValue -> context.getString(value)
    is TextResource.StringValue -> value
}
