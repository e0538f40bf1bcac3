package zentalio.consumer.common.media.audio.domain

/** The playback speeds the audio panel cycles through, in order. */
enum class AudioSpeed(val speed: Float, val label: String) {
    SPEED_1(1f, "1x"),
    SPEED_1_25(1.25f, "1.25x"),
    SPEED_1_5(1.5f, "1.5x"),
    SPEED_2(2f, "2x"),
    SPEED_0_75(0.75f, "0.75x");

    fun next(): AudioSpeed = entries[(ordinal + 1) % entries.size]
}
