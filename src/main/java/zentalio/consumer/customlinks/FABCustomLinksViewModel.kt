/*
 * Loads the current site's action links, turns them into popup menu items and publishes either a
 * success state carrying the items and the FAB's visibility, or an error state. The fetch runs in
 * viewModelScope on the injected dispatcher and reports through postValue, so it may finish off
 * the main thread. Visibility is computed from the two Compose flags at the moment results arrive,
 * so those flags must be set before calling fetchActionLinks.
 */
package zentalio.consumer.customlinks

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.menu.PopupMenuView
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.customlinks.domain.ActionLinkDomainUseCase
import zentalio.consumer.customlinks.domain.PopupMenuItemUseCase
import zentalio.consumer.customlinks.repo.ActionLinksRepository
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class FABCustomLinksViewModel @Inject constructor(
    private val actionLinksRepository: ActionLinksRepository,
    private val actionLinkDomainUseCase: ActionLinkDomainUseCase,
    private val popupMenuItemUseCase: PopupMenuItemUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val userAuthInfo: UserAuthInfo,
    private val featureFlagsPersistenceUseCase: FeatureFlagsPersistenceUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    val viewCommandLiveData: SingleLiveEvent<ViewCommand> = SingleLiveEvent()
    /**
     * Read only when a fetch completes; setting it later changes nothing until the next fetch.
     */
    val fabDismissed = mutableStateOf(false)
    /**
     * When false, the persisted feature flags are never read.
     */
    val fabFlagCheckEnabled = mutableStateOf(false)

    fun fetchActionLinks() {
        viewModelScope.launch(dispatcher) {
            // Any exception from the site id, the repository or the mapping becomes
            // ViewState.Error.
            runCatching {
                // Every link is converted to its domain form before take(7), so ten links still
                // map ten times but yield seven menu items.
                actionLinksRepository.getActionLinks(
                    siteId = siteIdUseCase.getSiteId().toString(),
                )
                    .map { actionLink -> actionLinkDomainUseCase.toDomain(actionLink) }
                    .take(7)
                    .map { popupMenuItemUseCase(it) }
            }.onSuccess { items ->
                // Visible for non-curated apps with links, unless dismissed or hidden by the feature flag
                val fabVisible =
                    !userAuthInfo.isCuratedApp() && items.isNotEmpty() && !fabDismissed.value &&
                            !(
                            if (fabFlagCheckEnabled.value) featureFlagsPersistenceUseCase.readFeatureFlags().customLinksFab == true
                            else false
                            )
                // Example: a non-curated app with three items, not dismissed, with the flag check
                // on and customLinksFab true gives fabVisible false; a null customLinksFab counts
                // as not hidden.
                viewStateLiveData.postValue(ViewState.Success(items, fabVisible))
            }.onFailure { throwable ->
                viewStateLiveData.postValue(
                    ViewState.Error(throwable.message ?: "Unable to get action links")
                )
            }
        }
    }

    sealed class ViewCommand {
        data class ShowMyWebView(val myWebViewParams: Any?) : ViewCommand()

        data class ShowPopupMenu(val items: List<PopupMenuView.Item>) : ViewCommand()
    }

    sealed class ViewState {
        data class Success(
            val popupMenuItems: List<PopupMenuView.Item>,
            val fabIsVisible: Boolean
        ) : ViewState()

        /**
         * Holds the throwable's message, or the fixed fallback text when it has none.
         */
        data class Error(val message: String) : ViewState()
    }

    companion object {}
}
