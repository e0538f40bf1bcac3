package zentalio.consumer.common.domain

/** A completion ratio from 0 to 1 and its caption, e.g. "1 of 2 completed". */
data class Progress(
    val value: Float,
    val caption: String,
)
