/*
 * Loads the home screen's widgets and exposes them as view state, plus commands for errors. The
 * state starts in Loading, and the first fetch runs on creation. refresh repeats the fetch on the
 * injected dispatcher. It posts Success with the built screen, Empty when the screen has no items
 * or any step fails, and an error command on failure. Image taps run the image's action, or open
 * the image itself in the in-app web view.
 */
package zentalio.consumer.sdui.home

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.customscreen.domain.CustomScreenDomainUseCase
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase
import zentalio.consumer.sdui.common.repo.ScreensRepository
import zentalio.kajabiapp.R

/**
 * The site's home screen: the widgets of the server screen whose type is "home".
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val screensRepository: ScreensRepository,
    private val customScreenDomainUseCase: CustomScreenDomainUseCase,
    private val screenWidgetActionUseCase: ScreenWidgetActionUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Loading is only the initial value; refresh never sets it back, so a pull keeps the old
     * content until the new result is posted.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val domain: CustomScreenDomain) : ViewState()
        data object Empty : ViewState()
    }

    sealed class ViewCommand : BaseViewCommand {
        data class ShowError(@StringRes val msg: Int = R.string.something_went_wrong) : ViewCommand()
    }

    /**
     * Starts in Loading so the screen shows its loader before the first fetch ends.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    /**
     * Errors travel apart from the state, which on failure only becomes Empty.
     */
    val viewCommand = SingleLiveEvent<ViewCommand>()

    init {
        refresh()
    }

    fun refresh() {
        // postValue is used below because the work runs on the injected dispatcher, which may be
        // off the main thread.
        viewModelScope.launch(dispatcher) {
            // Any exception in this block goes to onFailure. On success the state is Success only
            // when the built screen has at least one item; zero items gives Empty.
            runCatching {
                // first throws NoSuchElementException when no navigation screen has the type
                // "home", and that failure is handled like a network error.
                val homeScreen = screensRepository.getDynamicScreens().data.navScreens.first { it.screenType == HOME }
                // Builds the screen's widget model from the found screen's id.
                customScreenDomainUseCase(homeScreen.id)
            }.onSuccess { domain ->
                viewState.postValue(if (domain.items.isEmpty()) ViewState.Empty else ViewState.Success(domain))
            }.onFailure {
                Logger.logErrorReport("Failed to get the home screen [$it]")
                // On failure the state falls to Empty, so content shown before a failed refresh is
                // replaced by nothing.
                viewState.postValue(ViewState.Empty)
                // ShowError carries its default message.
                viewCommand.postValue(ViewCommand.ShowError())
            }
        }
    }

    /**
     * An image runs its own action when it has one; otherwise the image itself is opened.
     */
    fun onImageClicked(screenNavigation: ScreenNavigation, image: ScreenWidgetImage) {
        // The action is read once into a local, so the null check and the call use the same value.
        val action = image.action
        if (action != null) {
            screenWidgetActionUseCase.handle(screenNavigation, action)
        } else {
            // Without an action, the image url opens in the in-app web view, titled with the image
            // title.
            screenNavigation.navigate(
                ScreenNavigation.Destination.MyWebView(MyWebViewParams(image.title, image.imageUrl, UrlType.CommunityAccessUrl, false))
            )
        }
    }

    /**
     * Compared exactly against each screen's screenType, so the case must match.
     */
    private companion object {
        const val HOME = "home"
    }
}
