package zentalio.consumer.rich_text

/**
 * Represents a user that can be mentioned in the rich text editor
 */
data class MentionUser(
    val id: String,
    val fullName: String,
    val imageUrl: String?
)
