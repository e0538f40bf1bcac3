package zentalio.consumer.nativecommunity.common

/**
 * Callbacks with a {} default are optional no-ops; the rest must be passed. Data-class equality
 * compares the lambda instances, so freshly created lambdas make otherwise identical PostEvents
 * unequal.
 */
internal data class PostEvents(
    val onReactionMetricsClicked: (PostMetadataUiState) -> Unit,
    val onActionButtonClicked: (NewReactionUseCase, PostMetadataUiState) -> Unit,
    val onBottomSheetDismissed: () -> Unit,
    val onPostOptionsClicked: (PostMetadataUiState) -> Unit,
    val onCopyLinkClicked: (NewUrlToClipBoardUseCase, CopyToClipBoardUseCase, NativeCommunityDomain, PostMetadataUiState) -> Unit,
    val onCommentMetricsClicked: (PostMetadataUiState) -> Unit,
    val onReadMoreClicked: (PostMetadataUiState) -> Unit = {},
    val onEditPostClicked: (PostMetadataUiState) -> Unit,
    val onDeletePostClicked: (PostMetadataUiState) -> Unit,
    val onPinToChannelClicked: (PostMetadataUiState) -> Unit = {},
    val onPinToFeedClicked: (PostMetadataUiState) -> Unit = {},
    val onUnpinFromChannelClicked: (PostMetadataUiState) -> Unit = {},
    val onUnpinFromFeedClicked: (PostMetadataUiState) -> Unit = {},
    val onReportPostClicked: (PostMetadataUiState) -> Unit,
    val onFooterInputFieldClicked: (PostMetadataUiState) -> Unit = {},
)
