/*
 * Holds the module screen's view state as LiveData. ConfigureToolbar wraps the home toolbar
 * configuration that ModuleActivity posts and then applies to its ToolbarViewModel.
 */
package zentalio.consumer.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHome
import zentalio.consumer.common.vm.SingleLiveEvent

@HiltViewModel
class ModuleActivityViewModel @Inject constructor() : ViewModel() {

    /**
     * Public and mutable so the activity can post to it.
     */
    val viewState = MutableLiveData<ViewState>()

    private val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand
    sealed class ViewState {
        data class ConfigureToolbar(val configuration: ConfigurationHome) : ViewState()
    }
}
