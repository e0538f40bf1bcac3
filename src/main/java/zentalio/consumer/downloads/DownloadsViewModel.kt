/*
 * Holds the downloads screen's state and one-off commands, and carries out the navigation and
 * download work those commands ask for. The UI observes state (Loading, Empty or Success),
 * downloadedUri and commands. DownloadsActionHandler posts commands, the activity routes them back
 * into previewFile, openDownloadsPage or onDownloadFile, and DownloadFileListener reports download
 * results. Most updates depend on the screen already being in Success, which they reach through
 * getSuccessState. Navigation failures are logged and turned into a ShowError command rather than
 * thrown.
 */
package zentalio.consumer.downloads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.learning.LearningAnalytics
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.course.domain.DownloadDomain
import zentalio.consumer.library.coaching.action.DownloadAssetUseCase
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import zentalio.kajabiapp.R

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    val downloadsAnalytics: DownloadsAnalytics,
    val learningAnalytics: LearningAnalytics,
    val resourceProvider: ResourceProvider,
    val siteIdUseCase: SiteIdUseCase
) : ViewModel() {
    sealed class ViewState {
        data class Loading(
            val toolbarConfiguration: ConfigurationInvisible
        ) : ViewState()

        data class Empty(
            val toolbarConfiguration: Configuration,
            val bottomSheet: BottomSheet?
        ) : ViewState()

        /**
         * The only state that carries the list, the post and product identifiers used for
         * analytics, and the snackbar shown after a download.
         */
        data class Success(
            val data: List<DownloadDomain>?,
            val postId: Long,
            val postType: PostType,
            val productId: Long,
            val toolbarConfiguration: Configuration,
            val bottomSheet: BottomSheet?,
            val snackBarDomain: SnackBarDomain?
        ) : ViewState()
    }

    companion object {
        val loadingState = ViewState.Loading(ConfigurationInvisible())
    }

    sealed class ViewCommand {
        data class PreviewFile(val download: DownloadDomain) : ViewCommand()
        data class DownloadFile(val download: DownloadDomain) : ViewCommand()
        data object OpenDownloadsPage : ViewCommand()
        /**
         * Defaults to the generic unsuccessful-download string, which is what every ShowError
         * posted in these files uses.
         */
        data class ShowError(val msg: Int = R.string.download_unsuccessful) : ViewCommand()
    }

    sealed class BottomSheet {
        data class PreviewOrDownload(val download: DownloadDomain) : BottomSheet()
    }

    val state = MutableLiveData<ViewState>()
    /**
     * Starts null and is set when a download completes; openDownloadsPage reads it to choose its
     * destination.
     */
    val downloadedUri = MutableLiveData<UriWrapper?>(null)
    val commands = SingleLiveEvent<ViewCommand>()

    /**
     * Reads the current value, so a postValue not yet applied on the main thread is not seen.
     * Every call that finds no Success state logs an error report.
     */
    fun getSuccessState(): ViewState.Success? = (state.value as? ViewState.Success).let {
        if (it != null) {
            it
        } else {
            Logger.logErrorReport("no domain data: not in success state")
            null
        }
    }

    fun previewFile(download: DownloadDomain, screenNavigation: ScreenNavigation) {
        try {
            screenNavigation.navigate(ScreenNavigation.Destination.OpenDownloads)
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to preview download file: ${download.name}", throwable = e)
            commands.postValue(ViewCommand.ShowError())
        }
    }

    /**
     * With a URI from a completed download, tries to open it and falls back to the general
     * downloads page. Each failure is logged, and ShowError is posted only when the last attempt
     * fails.
     */
    fun openDownloadsPage(screenNavigation: ScreenNavigation) {
        val uri = downloadedUri.value
        if (uri != null) {
            try {
                screenNavigation.navigate(ScreenNavigation.Destination.OpenDownloadedUri(uri))
            } catch (e: Exception) {
                Logger.logErrorReport("Failed to open downloaded URI: ${uri.url}", throwable = e)
                // Fall back to the general downloads page
                try {
                    screenNavigation.navigate(ScreenNavigation.Destination.OpenDownloads)
                } catch (fallbackError: Exception) {
                    Logger.logErrorReport("Failed to open downloads page as fallback", throwable = fallbackError)
                    commands.postValue(ViewCommand.ShowError())
                }
            }
        } else {
            try {
                screenNavigation.navigate(ScreenNavigation.Destination.OpenDownloads)
            } catch (e: Exception) {
                Logger.logErrorReport("Failed to open downloads page", throwable = e)
                commands.postValue(ViewCommand.ShowError())
            }
        }
    }

    fun onDownloadFile(download: DownloadDomain, downloadAssetUseCase: DownloadAssetUseCase) {
        // Passes a new listener bound to this view model, so the result comes back through
        // downloadedUri, state and commands.
        downloadAssetUseCase.invoke(download.assetUrl, download.name, DownloadFileListener(this))
    }
}
