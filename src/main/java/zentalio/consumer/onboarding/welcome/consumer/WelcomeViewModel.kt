package zentalio.consumer.onboarding.welcome.consumer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.common.vm.SingleLiveEvent

@HiltViewModel
class WelcomeViewModel @Inject constructor() : ViewModel() {
    /** Where the activity goes next; each value is delivered once. */
    val navigationEvent = SingleLiveEvent<Destination>()

    /** Index of the pager page on screen. */
    val currentPageLiveData = MutableLiveData(0)

    /** Taps the activity handles; each value is delivered once. */
    val viewCommand = SingleLiveEvent<ViewCommand>()

    fun onGetStartedClick() {
        navigationEvent.value = Destination.EnterEmailOnboarding()
    }

    fun onPageSelected(page: Int) {
        currentPageLiveData.value = page
    }

    sealed class ViewCommand {
        data object OnGetStartedClicked : ViewCommand()
    }
}
