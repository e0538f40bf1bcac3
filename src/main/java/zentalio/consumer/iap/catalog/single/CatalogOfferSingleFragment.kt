/*
 * Shows one catalog offer by building a CatalogOfferSingleView from a screen-scoped offer view
 * model, activity-scoped shared and toolbar view models, and injected navigation, dialog and toast
 * helpers. onCreateView must run first because it sets mainView. onViewCreated then observes state
 * and commands and asks the offer view model to load its current domain. onResume repeats that
 * load, so on first display updateDomain runs twice.
 */
package zentalio.consumer.iap.catalog.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel

@AndroidEntryPoint
class CatalogOfferSingleFragment @Inject constructor() : Hilt_CatalogOfferSingleFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: CatalogOfferSingleView

    private val offerViewModel: CatalogOfferSingleViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of this activity and
     * outlives this fragment.
     */
    private val sharedViewModel: CatalogSharedViewModel by activityViewModels()
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    @Inject lateinit var screenNavigation: ScreenNavigation
    @Inject lateinit var dialogUseCase: DialogUseCase
    @Inject lateinit var toastUseCase: ToastUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view gets the activity as its lifecycle owner, so anything it observes with it stays
        // active until the activity is destroyed, not just this fragment's view.
        mainView = CatalogOfferSingleView(
            offerViewModel = offerViewModel,
            sharedViewModel = sharedViewModel,
            toolbarViewModel = toolbarViewModel,
            screenNavigation = screenNavigation,
            toastUseCase = toastUseCase,
            inflater = inflater,
            container = container,
            lifecycleOwner = requireActivity(),
            dialogUseCase = dialogUseCase,
        )
        return mainView.rootView
    }

    override fun onResume() {
        super.onResume()
        val view = mainView
        // Reuses the product id already loaded; if domainData has no value yet, null is passed.
        view.offerViewModel.updateDomain(
            domain = view.offerViewModel.currentDomain,
            externalProductId = view.offerViewModel.domainData.value?.externalProductId,
            screenNavigation = view.screenNavigation,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no arguments or the key was not set.
        val selectedOfferId = arguments?.getString(ARG_SELECTED_OFFER_ID)

        val singleView = mainView
        // The same handler class serves both state streams, told apart by its second argument;
        // viewLifecycleOwner detaches these observers when the view is destroyed.
        singleView.sharedViewModel.uiState.observe(viewLifecycleOwner, Observer(CatalogOfferSingleStateHandler(singleView, 1)))
        val viewModel = singleView.offerViewModel
        viewModel.viewState.observe(viewLifecycleOwner, Observer(CatalogOfferSingleStateHandler(singleView, 0)))
        viewModel.commands.observerIn(viewLifecycleOwner, CatalogOfferSingleCommandObserver(singleView))
        viewModel.updateDomain(
            domain = viewModel.currentDomain,
            externalProductId = selectedOfferId,
            screenNavigation = singleView.screenNavigation,
        )
    }

    companion object {
        const val ARG_SELECTED_OFFER_ID = "selected_offer_id"
    }
}
