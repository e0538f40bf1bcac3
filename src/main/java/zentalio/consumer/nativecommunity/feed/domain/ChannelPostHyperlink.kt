/*
 * Hyperlink on a channel post: required id, with an optional url and preview flag.
 */
package zentalio.consumer.nativecommunity.feed.domain

data class ChannelPostHyperlink(
    val id: String,
    val url: String?,
    val hasLinkPreview: Boolean?
)
