package zentalio.consumer.nativecommunity.feed

/**
 * Which community page is loaded: the member's feed, or none (DEFAULT loads nothing).
 */
enum class CommunityPageType {
    FEED,
    DEFAULT
}
