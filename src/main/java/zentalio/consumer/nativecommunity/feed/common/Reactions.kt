package zentalio.consumer.nativecommunity.feed.common

/**
 * The reactions a member can give, keyed by the server's reaction type, in the order the picker
 * shows them, and the label shown for each emoji.
 */
object Reactions {
    val reactionEmojis: Map<String, String> = linkedMapOf(
        "like" to "\uD83D\uDC4D",
        "love" to "\u2764\uFE0F",
        "laugh" to "\uD83D\uDE02",
        "wow" to "\uD83D\uDE2E",
        "sad" to "\uD83D\uDE22",
        "angry" to "\uD83D\uDE21"
    )

    val reactionLabels: Map<String, String> = mapOf(
        "\uD83D\uDC4D" to "Like",
        "\u2764\uFE0F" to "Love",
        "\uD83D\uDE02" to "Haha",
        "\uD83D\uDE2E" to "Wow",
        "\uD83D\uDE22" to "Sad",
        "\uD83D\uDE21" to "Angry"
    )

    /**
     * The reaction type of an emoji, or null when it is not one of the reactions.
     */
    fun reactionTypeOf(emoji: String): String? = reactionEmojis.entries.firstOrNull { it.value == emoji }?.key
}
