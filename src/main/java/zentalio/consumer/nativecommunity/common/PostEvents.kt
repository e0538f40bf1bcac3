package zentalio.consumer.nativecommunity.common

import zentalio.consumer.nativecommunity.feed.domain.Post

/**
 * Callbacks with a {} default are optional no-ops; the rest must be passed. Data-class equality
 * compares the lambda instances, so freshly created lambdas make otherwise identical PostEvents
 * unequal. Ids are post or comment ids; copy-link gets the community url and name, the channel id
 * and the id of the post or comment; onItemSelected gets the id of the post or comment whose
 * options dialog is opened.
 */
internal data class PostEvents(
    val onReactionMetricsClicked: (postId: String) -> Unit,
    val onActionButtonClicked: (post: Post, emoji: String, hasReaction: Boolean) -> Unit,
    val onBottomSheetDismissed: () -> Unit,
    val onEmojiSelected: (post: Post, emoji: String) -> Unit,
    val onCopyLinkClicked: (communityUrl: String?, communityName: String?, channelId: String?, id: String) -> Unit,
    val onCommentMetricsClicked: (Post) -> Unit,
    val onReadMoreClicked: (Post) -> Unit = {},
    val onEditPostClicked: (postId: String) -> Unit,
    val onDeletePostClicked: (postId: String) -> Unit,
    val onPinToChannelClicked: (postId: String) -> Unit = {},
    val onPinToFeedClicked: (postId: String) -> Unit = {},
    val onUnpinFromChannelClicked: (postId: String) -> Unit = {},
    val onUnpinFromFeedClicked: (postId: String) -> Unit = {},
    val onReportPostClicked: (postId: String) -> Unit,
    val onFooterInputFieldClicked: (Post) -> Unit = {},
    val onItemSelected: (id: String) -> Unit = {},
)
