/*
 * Fetches site cookie attributes on an injected dispatcher and exposes the outcome through
 * viewState. Each getCookieAttributes call launches a coroutine in viewModelScope that posts
 * Success with the value, or logs the thrown failure and posts Error.
 */
package zentalio.consumer.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.cookies.site.SiteCookieAttributesUseCase
import zentalio.consumer.common.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PostViewModel @Inject constructor(
    private val cookieAttributesUseCase: SiteCookieAttributesUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    sealed class ViewState {
        data class Success(val cookie: String) : ViewState()
        data object Error : ViewState()
    }

    val viewState = MutableLiveData<ViewState>()

    fun getCookieAttributes() {
        // postValue is used because the coroutine runs on the injected dispatcher, which need not
        // be the main thread.
        viewModelScope.launch(dispatcher) {
            try {
                // A null result becomes an empty string, so Success is posted even when no
                // attributes exist.
                val cookie = cookieAttributesUseCase.getCookieAttributes() ?: ""
                viewState.postValue(ViewState.Success(cookie))
            } catch (e: Throwable) {
                Logger.logErrorReport("Failure to get cookieAttributes - $e")
                viewState.postValue(ViewState.Error)
            }
        }
    }
}
