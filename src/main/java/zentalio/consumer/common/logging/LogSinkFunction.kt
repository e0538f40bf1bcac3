package zentalio.consumer.common.logging

/**
 * Callback that receives every log call made through [Logger].
 */
typealias LogSinkFunction = (
    /* severity: */ Int,
    /* text: */ String,
    /* debugTag: */ String,
) -> Unit
