/*
 * Supplies the toolbar of the experimentation flags screen as its only view state.
 * configureToolbar builds a titled home configuration from the given navigation and publishes it,
 * and viewState holds no value until that call.
 */
package zentalio.consumer.featureflags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.kajabiapp.R

@HiltViewModel
class ExperimentationFlagsViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    fun configureToolbar(screenNavigation: ScreenNavigation) {
        // Assigns value directly, so this call must come from the main thread.
        _viewState.value = ViewState.ConfigureToolbar(
            ConfigurationHomeTitle(screenNavigation, false).apply {
                title = resourceProvider.getStringById(R.string.experimentation_flags)
            }
        )
    }

    sealed class ViewState {
        data class ConfigureToolbar(val configuration: Configuration) : ViewState()
    }
}
