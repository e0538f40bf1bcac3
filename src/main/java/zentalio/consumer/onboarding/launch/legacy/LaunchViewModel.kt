package zentalio.consumer.onboarding.launch.legacy

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.site.LoginStatusUseCase

@HiltViewModel
class LaunchViewModel @Inject constructor(
    private val loginStatusUseCase: LoginStatusUseCase,
) : ViewModel() {
    /**
     * Clears the logged-in flag; the post-launch screen decides again where the user goes.
     */
    fun logout() {
        loginStatusUseCase.setLoggedOut()
    }
}
