/*
 * Holds CatalogActivity's screen state in a MutableLiveData. The activity posts a Success carrying
 * the toolbar configuration and target fragment, then observes it. The value stays null until the
 * first post.
 */
package zentalio.consumer.iap.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.iap.catalog.data.CatalogTargetFragment

@HiltViewModel
internal class CatalogViewModel @Inject constructor() : ViewModel() {

    data class CatalogActivityDomain(
        val toolbarConfiguration: Configuration,
        val initialFragment: CatalogTargetFragment
    )

    internal sealed class ViewState {

        data class Success(val data: CatalogActivityDomain) : ViewState()
    }

    /**
     * A null value tells onCreate that the intent still has to be handled.
     */
    val viewState = MutableLiveData<ViewState>()
}
