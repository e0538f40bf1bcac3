package zentalio.consumer.common.ui.compose

/** Width divided by height. */
enum class AspectRatio(val value: Float) {
    RATIO_16_9(16f / 9f)
}
