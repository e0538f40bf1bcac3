/*
 * Turns each command from the offer view model into UI or navigation on the bound view. Errors
 * hide the loader and go to the error display. Refresh reloads the shared catalog for the
 * initiating product. Purchase success shows a dialog whose OK button routes to community or
 * course, and ShowViewState re-applies the domain. The terms and privacy commands, queued by the
 * click listener, open URLs read from string resources.
 */
package zentalio.consumer.iap.catalog.single

import android.view.View
import androidx.lifecycle.Observer
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.consumer.common.ui.resolve
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel
import zentalio.kajabiapp.R

class CatalogOfferSingleCommandObserver(
    private val view: CatalogOfferSingleView,
) : Observer<CatalogOfferSingleViewModel.ViewCommand> {
    override fun onChanged(command: CatalogOfferSingleViewModel.ViewCommand) {
        with(view) {
            // These locals are read once per command, so the dialog's button lambda below captures
            // these references rather than reading the view's properties again when tapped.
            val loadingView = loadingView
            val screenNavigation = screenNavigation
            val viewModel = viewModel

            // Errors are handled first so the loader set visible by ShowLoading is hidden before
            // the message, resolved against the current context, is shown.
            if (command is CatalogOfferSingleViewModel.ViewCommand.ShowError) {
                loadingView.visibility = View.GONE
                errorDisplay.show(command.msg.resolve(requireContext()))
                return
            }

            when (command) {
                // Shown above, before the when.
                is CatalogOfferSingleViewModel.ViewCommand.ShowError -> Unit
                CatalogOfferSingleViewModel.ViewCommand.Refresh -> {
                    // Refresh does nothing unless the shared catalog is already in Success; a
                    // Loading, Error, NoOffers or null state returns without updating.
                    val uiState = sharedViewModel.uiState.value
                    val data =
                        uiState as? CatalogSharedViewModel.ViewState.Success ?: return

                    val initProduct = data.data.initiatingProduct
                    // Reloads the shared catalog for the same initiating product that produced the
                    // current data.
                    sharedViewModel.updateCatalog(initProduct)
                }
                CatalogOfferSingleViewModel.ViewCommand.ShowPurchaseSuccess -> {
                    dialogUseCase.showDialog(
                        title = TextResource.IntValue(R.string.you_are_all_set),
                        message = TextResource.IntValue(R.string.purchase_successful),
                        positiveButton =
                            Button(TextResource.IntValue(R.string.ok)) {
                                // Read when OK is tapped, not when the dialog opens, so the domain
                                // current at that moment decides the route; a null domain or
                                // product opens the course.
                                val product = viewModel.currentDomain?.initiatingProduct
                                val productType = product?.productType

                                // A community purchase opens the community, anything else the course
                                if (productType == ScreenWidgetProductType.COMMUNITY) {
                                    viewModel.onNavigateToCommunity(
                                        screenNavigation = screenNavigation,
                                    )
                                } else {
                                    viewModel.openCourse(
                                        screenNavigation = screenNavigation,
                                    )
                                }
                            },
                    )
                }
                CatalogOfferSingleViewModel.ViewCommand.NavigateToCommunity -> {
                    viewModel.onNavigateToCommunity(
                        screenNavigation = screenNavigation,
                    )
                }
                CatalogOfferSingleViewModel.ViewCommand.NavigateToCourse -> {
                    viewModel.openCourse(
                        screenNavigation = screenNavigation,
                    )
                }
                CatalogOfferSingleViewModel.ViewCommand.ShowLoading -> {
                    loadingView.visibility = View.VISIBLE
                }
                CatalogOfferSingleViewModel.ViewCommand.ShowViewState -> {
                    // Re-applies the current domain with the latest external product id; a null
                    // domainData passes a null id.
                    viewModel.updateDomain(
                        viewModel.currentDomain,
                        viewModel.domainData.value?.externalProductId,
                        screenNavigation,
                    )
                }
                CatalogOfferSingleViewModel.ViewCommand.OnPrivacyPolicyClicked -> {
                    // The URL comes from a string resource through the view model's resource
                    // provider, not from the offer data.
                    val screenDestination =
                        ScreenNavigation.Destination.OpenExternalUrl(
                            viewModel.resourceProvider.getStringById(R.string.wl_privacy_policy_link),
                        )

                    screenNavigation.navigate(screenDestination)
                }
                CatalogOfferSingleViewModel.ViewCommand.OnTermsOfServiceClicked -> {
                    val screenDestination =
                        ScreenNavigation.Destination.OpenExternalUrl(
                            viewModel.resourceProvider.getStringById(R.string.wl_tos_link),
                        )

                    screenNavigation.navigate(screenDestination)
                }
            }
        }
    }
}
