/*
 * Loads the welcome carousels for the current site and hands them to the activity as live data.
 * The fetch runs on the injected dispatcher, so results are posted rather than set. An error
 * becomes an Exit command instead of a view state. Button text and commands are also written from
 * the activity side: the page callback sets the label id and the button click sets
 * ShowNextCarousel.
 */
package zentalio.consumer.onboarding.welcomecarousels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.onboarding.welcomecarousels.domain.WelcomeCarouselDomain
import zentalio.consumer.onboarding.welcomecarousels.domain.WelcomeCarouselDomainUseCase
import zentalio.consumer.onboarding.welcomecarousels.repo.WelcomeCarouselsRepository
import zentalio.kajabiapp.utilities.SharedPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WelcomeCarouselsViewModel @Inject constructor(
    private val welcomeCarouselsRepository: WelcomeCarouselsRepository,
    private val welcomeCarouselDomainUseCase: WelcomeCarouselDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    sp: SharedPrefs,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    init {
        // The viewed flag is written when the view model is created, before any fetch, so it is
        // set even if loading fails or returns nothing.
        sp.putBoolean("welcome_carousels_viewed", true)
    }

    sealed class ViewState {
        data class Success(val welcomeCarousels: List<WelcomeCarouselDomain>) : ViewState()

        data object Empty : ViewState()
    }

    sealed class ViewCommand {
        data object ShowNextCarousel : ViewCommand()
        data object ShowPreviousCarousel : ViewCommand()
        data object Exit : ViewCommand()
    }

    val buttonTextLiveData = MutableLiveData<Int>()
    val viewStateLiveData = MutableLiveData<ViewState>()
    val commandEvent = SingleLiveEvent<ViewCommand>()

    enum class SwipeDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }


    fun getWelcomeCarousels() {
        viewModelScope.launch(dispatcher) {
            try {
                // Each repository response is converted to a domain item in order, and the site id
                // is passed as a string.
                val welcomeCarousels = welcomeCarouselsRepository.fetchWelcomeCarousels(siteIdUseCase.getSiteId().toString()).map { welcomeCarouselResponse ->
                    welcomeCarouselDomainUseCase.welcomeCarouselResponseToWelcomeCarouselDomain(welcomeCarouselResponse)
                }
                viewStateLiveData.postValue(
                    if (welcomeCarousels.isNotEmpty()) ViewState.Success(welcomeCarousels) else ViewState.Empty
                )
            } catch (throwable: Throwable) {
                Logger.logErrorReport(throwable = throwable)
                // Exit reaches the activity's shared observer, which finishes the activity.
                commandEvent.postValue(ViewCommand.Exit)
            }
        }
    }
}
