package zentalio.consumer.nativecommunity.common.compose

/**
 * Where attachments are drawn; it sets their size and whether extra items collapse into a count.
 */
enum class AttachmentContext {
    COMMENT,
    FEED_POST,
    PINNED_POST
}
