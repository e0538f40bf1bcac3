/*
 * Loads action links for the current site into popup menu items for a floating action button and
 * publishes the result through viewStateLiveData. fetchActionLinks reads isPopupMenuOpen,
 * isFabEnabled and isCommunitySelected at fetch time, so they must be set before it is called.
 * Item clicks leave as ShowMyWebView commands on viewCommands, while FAB clicks and popup
 * dismissal go to CustomLinksFabUpdater.
 */
package zentalio.consumer.customlinks

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.menu.PopupMenuView
import zentalio.consumer.customlinks.domain.ActionLinkDomainUseCase
import zentalio.consumer.customlinks.domain.PopupMenuItemUseCase
import zentalio.consumer.customlinks.repo.ActionLinksRepository
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomLinksFABViewModel @Inject constructor(
    private val repository: ActionLinksRepository,
    private val actionLinkDomainUseCase: ActionLinkDomainUseCase,
    private val popupMenuItemUseCase: PopupMenuItemUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
    private val featureFlagsPersistenceUseCase: FeatureFlagsPersistenceUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    @JvmField
    val viewStateLiveData = MutableLiveData<ViewState>()
    val viewCommands = MutableSharedFlow<ViewCommand>()
    val isPopupMenuOpen = mutableStateOf(false)
    val isFabEnabled = mutableStateOf(false)

    /** Set while the community tab shows, where the FAB is hidden. */
    var isCommunitySelected = false

    fun fetchActionLinks() {
        viewModelScope.launch(dispatcher) {
            runCatching {
                repository.getActionLinks(siteIdUseCase.getSiteId().toString())
                    .map(actionLinkDomainUseCase::toDomain)
                    .take(7)
                    .map(popupMenuItemUseCase::invoke)
            }.onSuccess { items ->
                // The feature flags are only read when the FAB is enabled
                val fabIsVisible = !userAuthInfo.isCuratedApp() && !isCommunitySelected && items.isNotEmpty() && !isPopupMenuOpen.value && !(isFabEnabled.value && (featureFlagsPersistenceUseCase.readFeatureFlags().imagesForHelpFeatureDiscoveryEnabled ?: false))
                // postValue is used because this block runs on the injected dispatcher; a fetch
                // always reports showPopupMenu as false.
                viewStateLiveData.postValue(ViewState.Success(items, fabIsVisible, false))
            }.onFailure { throwable ->
                viewStateLiveData.postValue(ViewState.Error(throwable.message ?: "Unable to get action links"))
            }
        }
    }

    sealed class ViewCommand {
        data class ShowMyWebView(val myWebViewParams: MyWebViewParams) : ViewCommand()
    }

    fun onItemClicked(title: String, url: String) {
        viewModelScope.launch {
            // emit on this shared flow suspends until current collectors take the command; with no
            // collector the command is not kept.
            viewCommands.emit(ViewCommand.ShowMyWebView(MyWebViewParams(title, url, UrlType.CommunityAccessUrl, false)))
        }
    }

    fun onFabClicked() {
        // onFabClicked and onPopupDismissed differ only in the integer passed to
        // CustomLinksFabUpdater along with this view model.
        CustomLinksFabUpdater(this, 0).invoke()
    }

    fun onPopupDismissed() {
        CustomLinksFabUpdater(this, 1).invoke()
    }

    fun onPopupItemClicked(item: PopupMenuView.Item) {
        onPopupDismissed()
        onItemClicked(item.text, item.url)
    }

    sealed class ViewState {
        data class Success(
            val popupMenuItems: List<PopupMenuView.Item>,
            val fabIsVisible: Boolean,
            val showPopupMenu: Boolean
        ) : ViewState()

        data class Error(val message: String) : ViewState()
    }

    companion object
}
