/*
 * Dispatches one callback of the downloads screen, chosen by kind, on a target that is cast to the
 * type that kind expects. Kinds 0 to 2 treat target as DownloadsViewModel and the argument as a
 * DownloadDomain: 0 sets the PreviewOrDownload bottom sheet on the Success state, 1 posts a
 * PreviewFile command, and 2 records download analytics and posts a DownloadFile command. Any
 * other kind treats target as DownloadsActivity and the argument as a ViewCommand, routing it back
 * to view model methods or to an error dialog. A target or argument of the wrong type for its kind
 * throws ClassCastException.
 */
package zentalio.consumer.downloads

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.course.domain.DownloadDomain

class DownloadsActionHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(target as DownloadsViewModel) {
                val download = p1 as DownloadDomain
                val state = getSuccessState()
                if (state != null) {
                    this.state.postValue(state.copy(bottomSheet = DownloadsViewModel.BottomSheet.PreviewOrDownload(download)))
                } else {
                    Logger.logErrorReport("Cannot show download options for: ${download.name} - no valid state")
                }
            }
            1 -> with(target as DownloadsViewModel) {
                val download = p1 as DownloadDomain
                commands.postValue(DownloadsViewModel.ViewCommand.PreviewFile(download))
            }
            2 -> with(target as DownloadsViewModel) {
                val download = p1 as DownloadDomain
                val state = getSuccessState()
                if (state != null) {
                    downloadsAnalytics.sendDownloadedFile(siteIdUseCase.getSiteId(), state.postId, state.postType, state.productId)
                } else {
                    Logger.logErrorReport("Cannot download file: ${download.name} - no valid state")
                }
                // Posted even when no Success state exists; only the analytics event depends on
                // that state.
                commands.postValue(DownloadsViewModel.ViewCommand.DownloadFile(download))
            }
            else -> with(target as DownloadsActivity) {
                when (val command = p1 as DownloadsViewModel.ViewCommand) {
                    is DownloadsViewModel.ViewCommand.ShowError -> {
                        messageDialog.Builder().apply {
                            showError(command.msg)
                            show(true, true)
                        }
                    }
                    is DownloadsViewModel.ViewCommand.PreviewFile -> viewModel().previewFile(command.download, screenNavigation)
                    DownloadsViewModel.ViewCommand.OpenDownloadsPage -> viewModel().openDownloadsPage(screenNavigation)
                    is DownloadsViewModel.ViewCommand.DownloadFile -> viewModel().onDownloadFile(command.download, downloadAssetUseCase)
                }
            }
        }
    }
}
