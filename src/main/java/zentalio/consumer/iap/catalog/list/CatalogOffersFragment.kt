/*
 * Hosts the catalog offers list and hands its layout to a CatalogOffersListView built from the
 * list view model, two activity-scoped view models and injected navigation and toast helpers.
 * onCreateView must run first, since onViewCreated and onResume both use the lateinit mainView. On
 * every resume, the domain from the last Success state goes back to the list view model. The view
 * model then either opens a single offer or republishes the state for the observers to render.
 */
package zentalio.consumer.iap.catalog.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel

@AndroidEntryPoint
class CatalogOffersFragment @Inject constructor() : Hilt_CatalogOffersFragment() {
    private val listViewModel by viewModels<CatalogOffersListViewModel>()
    private val sharedViewModel by activityViewModels<CatalogSharedViewModel>()
    private val toolbarViewModel by activityViewModels<ToolbarViewModel>()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var toastUseCase: ToastUseCase
    lateinit var mainView: CatalogOffersListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainView = CatalogOffersListView(listViewModel, sharedViewModel, toolbarViewModel, screenNavigation, toastUseCase, inflater, container)
        return mainView.root
    }

    override fun onResume() {
        super.onResume()
        mainView.apply {
            // A state that is not Success, or no state yet, yields a null domain, which showDomain
            // still publishes as a Success.
            val info = (listViewModel.viewState.value as? CatalogOffersListViewModel.ViewState.Success)?.info
            listViewModel.showDomain(info?.domain, screenNavigation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainView.apply {
            // Both observers take the fragment's view lifecycle as owner and share mainView, told apart
            // by the second argument.
            sharedViewModel.uiState.observe(viewLifecycleOwner, Observer(CatalogOffersListObserver(this, 1)))
            listViewModel.viewState.observe(viewLifecycleOwner, Observer(CatalogOffersListObserver(this, 0)))
        }
    }

    companion object {
    }
}
