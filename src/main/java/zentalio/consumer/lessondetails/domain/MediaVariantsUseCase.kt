package zentalio.consumer.lessondetails.domain

class MediaVariantsUseCase(
    private val mediaVariantUseCase: MediaVariantUseCase
) {
    /**
     * MediaVariantComparator reads these ranks, and any label missing from this map sorts after
     * every listed one.
     */
    companion object {
        // Rank per resolution label; lower ranks sort first.
        val resolutionRanks = mapOf(
            "224p"  to  1,
            "480p"  to  2,
            "540p"  to  3,
            "720p"  to  4,
            "1080p" to  5,
            "4k"    to  6,
        )
    }
}
