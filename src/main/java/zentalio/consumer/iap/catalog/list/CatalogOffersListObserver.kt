/*
 * Drives the offers list screen from one of two state streams: the constructor's stateSource picks
 * which ViewState type every invoke call casts to, so one instance serves only one stream. Shared
 * states switch among the loading, content and no-offers views. A shared Success also turns the
 * shared data into the list domain through view.viewModel and fills in the title and image. List
 * Success states push the domain and toolbar configuration into the view and refresh the whole
 * adapter.
 */
package zentalio.consumer.iap.catalog.list

import android.view.View
import zentalio.consumer.common.ui.resolve
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel

/**
 * ViewModel.state Observer that updates relevant views based on the viewState supplied.
 *
 * @param view: CatalogOffersListView
 * @param stateSource: 0 handles CatalogOffersListViewModel states, any other value CatalogSharedViewModel states
 *
 */
class CatalogOffersListObserver(
    private val view: CatalogOffersListView,
    private val stateSource: Int
) : (Any?) -> Unit {
    override fun invoke(viewState: Any?) {
        when (stateSource) {
            // A null or differently typed state throws at this non-null cast. The else branch
            // skips a null state but still throws on a wrong type.
            0 -> handleViewModelViewState(viewState as CatalogOffersListViewModel.ViewState)
            else -> (viewState as CatalogSharedViewModel.ViewState?)?.let { handleSharedViewModelState(it) }
        }
    }

    private fun handleViewModelViewState(
        viewState: CatalogOffersListViewModel.ViewState
    ) = when (viewState) {
        is CatalogOffersListViewModel.ViewState.Success -> {
            // The listener's domain is replaced before notifyDataSetChanged, so the redraw that
            // call starts happens after the new domain is in place.
            view.adapterListener.domain = viewState.info.domain
            view.toolbarController.bind(viewState.info.toolbarConfiguration)
            view.adapter.value.notifyDataSetChanged()
        }
    }

    /**
     * Each state sets only the views it lists; Error hides the loading view and the content but
     * leaves the no-offers views as they were.
     */
    private fun handleSharedViewModelState(viewState: CatalogSharedViewModel.ViewState) {
        val noOffersGroup = view.noOffersGroup
        val loadingView = view.loadingView
        val contentGroup = view.contentGroup

        when (viewState) {
            is CatalogSharedViewModel.ViewState.Loading -> {
                loadingView.visibility = View.VISIBLE
                contentGroup.visibility = View.GONE
                noOffersGroup.visibility = View.GONE
            }

            is CatalogSharedViewModel.ViewState.Success -> {
                val domain = viewState.data
                // Converts the shared data with the use case, then passes the result and
                // screenNavigation to showDomain.
                view.viewModel.showDomain(view.viewModel.catalogOffersUIDomainUseCase(domain), view.screenNavigation)
                loadingView.visibility = View.GONE
                contentGroup.visibility = View.VISIBLE
                noOffersGroup.visibility = View.GONE
                // A null imageUrl skips loading, which leaves whatever image the view already
                // shows.
                domain.imageUrl?.let { view.sharedViewModel.loadImage(view.imageView, it) }
                view.titleView.text = domain.title
            }

            is CatalogSharedViewModel.ViewState.Error -> {
                loadingView.visibility = View.GONE
                contentGroup.visibility = View.GONE
                view.errorHandler.showError(viewState.msg.resolve(view.resourceContext()))
            }

            is CatalogSharedViewModel.ViewState.NoOffers -> {
                loadingView.visibility = View.GONE
                contentGroup.visibility = View.GONE
                noOffersGroup.visibility = View.VISIBLE
            }
        }
    }
}
