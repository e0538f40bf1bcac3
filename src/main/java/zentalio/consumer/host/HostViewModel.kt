package zentalio.consumer.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.resource.SharedPreferencesUseCase
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.kajabiapp.datamodels.dbmodels.Post

@HiltViewModel
internal class HostViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val sharedPreferencesUseCase: SharedPreferencesUseCase
) : ViewModel() {

    /**
     * Holds only the latest state. Observers registered later still receive it.
     */
    val viewState = MutableLiveData<ViewState>()

    sealed class ViewState {
        data class ConfigureToolbar(val configuration: ConfigurationHomeTitle) : ViewState()
    }

    // the post currently shown
    internal var currentPost: Post? = null

    // the fragment currently shown; navigating to the same one is skipped
    internal var currentTarget: HostActivity.TargetFragment? = null

    // id of the current post, passed to new fragments as an argument
    internal var currentPostId: Long? = null

    // id of the current product, passed to new fragments as an argument
    internal var currentProductId: Long? = null

    /**
     * postValue may be called from any thread and delivers on the main thread. Several calls
     * before delivery leave only the last configuration.
     */
    internal fun updateToolbar(configuration: ConfigurationHomeTitle) {
        viewState.postValue(ViewState.ConfigureToolbar(configuration))
    }
}
