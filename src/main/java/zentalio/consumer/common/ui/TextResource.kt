package zentalio.consumer.common.ui

/**
 * Text given either as an Int value or as a literal String.
 */
sealed class TextResource {
    data class IntValue(val value: Int) : TextResource()
    data class StringValue(val value: String) : TextResource()
}
