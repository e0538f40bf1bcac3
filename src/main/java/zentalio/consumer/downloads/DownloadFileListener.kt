/*
 * Relays the outcome of a download started by DownloadsViewModel.onDownloadFile back into that
 * view model. Success records analytics, stores the file's wrapper in downloadedUri and
 * republishes the Success state with a completion snackbar. Failure logs the message and posts a
 * ShowError command with its default text.
 */
package zentalio.consumer.downloads

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.library.coaching.action.DownloadAssetUseCase
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.kajabiapp.R

/** Reports the result of a file download back to the view model. */
class DownloadFileListener(private val viewModel: DownloadsViewModel) : DownloadAssetUseCase.Listener {
    override fun onDownloadComplete(wrapper: UriWrapper?) {
        val state = viewModel.getSuccessState()
        if (state != null) {
            viewModel.learningAnalytics.sendDownloadedFile(state.postType)
        }
        viewModel.downloadedUri.postValue(wrapper)

        // The snackbar needs a Success state to copy; without one, nothing is posted to state and
        // only an error report is logged.
        viewModel.getSuccessState()?.let { successState ->
            successState.copy(
                snackBarDomain = SnackBarDomain(
                    viewModel.resourceProvider.getStringById(R.string.exo_download_completed),
                    viewModel.resourceProvider.getStringById(R.string.open)
                )
            ).also {
                viewModel.state.postValue(it)
            }
        } ?: Logger.logErrorReport("Cannot show download complete snackbar - no valid state")
    }

    override fun onDownloadError(errorMsg: String) {
        Logger.logErrorReport("Download failed: $errorMsg")
        viewModel.commands.postValue(DownloadsViewModel.ViewCommand.ShowError())
    }
}
