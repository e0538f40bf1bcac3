/*
 * Turns an incoming Intent into one navigation decision: onEntry starts onEntryCoroutine in
 * viewModelScope, which tries the paywall, email-open and email-confirmation parsers on the
 * Intent's URI, then the push notification director, and navigates to the first match.
 */
package zentalio.consumer.pushnotif.entry

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.pushnotif.PushNotificationDirector
import zentalio.consumer.pushnotif.deeplink.CheckEmailOpenUseCase
import zentalio.consumer.pushnotif.deeplink.CheckEmailOpenUseCaseV2
import zentalio.consumer.pushnotif.deeplink.CheckPaywallOpenUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/*
    Entry point for links and push notification taps opening the app.
 */
@HiltViewModel
class ExternalEntryViewModel @Inject constructor(
    val pushNotificationDirector: PushNotificationDirector,
    val checkEmailOpenUseCase: CheckEmailOpenUseCase,
    val checkEmailOpenUseCaseV2: CheckEmailOpenUseCaseV2,
    val checkPaywallOpenUseCase: CheckPaywallOpenUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The entry coroutine writes here with postValue, and each of its paths ends by posting Finish
     * or OpenLaunch for the observing screen.
     */
    val viewCommands: MutableLiveData<ViewCommand> = MutableLiveData()

    /** Runs on the main thread, where navigation belongs; the use cases switch to I/O themselves. */
    fun onEntry(screenAction: Intent, navigation: ScreenNavigation) {
        viewModelScope.launch { onEntryCoroutine(screenAction, navigation) }
    }

    /**
     * Finish follows navigation to a resolved destination; OpenLaunch is the fallback when nothing
     * matches or handling fails.
     */
    sealed class ViewCommand {
        data object OpenLaunch : ViewCommand()

        data object Finish : ViewCommand()
    }
}
