/*
 * Renders state into the offer view, with kind picking the source. Kind 0 takes the offer view
 * model's own state and fills the title, description, price, link buttons, action button, header
 * image and toolbar. Any other kind takes the shared catalog state. That state is passed to
 * viewModel.updateDomain, shown as an error with a no-offers message, turned into the loader, or
 * shown as the empty state. Values arrive untyped, so each branch casts to the state type it
 * expects.
 */
package zentalio.consumer.iap.catalog.single

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import zentalio.consumer.common.ui.resolve
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel
import zentalio.kajabiapp.R

class CatalogOfferSingleStateHandler(
    private val view: CatalogOfferSingleView,
    // 0 renders the offer's own view state, anything else the shared catalog state
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(view) {
            when (kind) {
                0 -> {
                    // A null value passes the nullable cast, then throws at !!, and a value of
                    // another type throws at the cast, so this branch requires a non-null offer
                    // state.
                    val state = (value as CatalogOfferSingleViewModel.ViewState?)!!
                    when (state) {
                        is CatalogOfferSingleViewModel.ViewState.Empty -> {
                            showEmptyState()
                            toolbarConfigurator.configure(state.toolbarConfiguration)
                        }
                        is CatalogOfferSingleViewModel.ViewState.Success -> {
                            val data = state.data
                            // The setter also refreshes the adapter
                            adapterHolder.items = data.courses

                            titleView.visibility = View.VISIBLE
                            titleView.text = data.titleText

                            val description = data.description
                            // A null or empty description hides the view instead of loading empty
                            // HTML.
                            if (!description.isNullOrEmpty()) {
                                descriptionView.visibility = View.VISIBLE
                                viewModel.loadDescriptionHtml(descriptionView, description)
                            } else {
                                descriptionView.visibility = View.GONE
                            }

                            subtitleView.visibility = if (data.costVisible) View.VISIBLE else View.GONE
                            subtitleView.text = data.costText

                            termsButton.visibility = if (data.isSubscription) View.VISIBLE else View.GONE
                            restoreButton.visibility = if (data.isSubscription) View.VISIBLE else View.GONE
                            privacyButton.visibility = if (data.isSubscription) View.VISIBLE else View.GONE

                            actionButton.text = data.actionBtnText
                            actionButton.isEnabled = data.actionBtnEnable

                            sharedViewModel.loadImage(headerView, data.topImageUrl)
                            loadingView.visibility = View.GONE

                            privacyButton.visibility = if (data.availableForPurchase) View.VISIBLE else View.GONE
                            termsButton.visibility = if (data.availableForPurchase) View.VISIBLE else View.GONE
                            restoreButton.visibility = if (data.availableForPurchase) View.VISIBLE else View.GONE

                            // The action_bg view must be a ConstraintLayout, or this cast throws.
                            val layout = findCachedView(R.id.action_bg) as ConstraintLayout
                            val set = ConstraintSet()
                            // Cloning copies the layout's current constraints, so applyTo below
                            // changes only the membership_terms margin and keeps the rest.
                            set.clone(layout)
                            // The margin is 0 times density, so on a density of 2.0 it is (0 *
                            // 2.0).toInt() = 0 px. A non-subscription sets the bottom margin to 0
                            // and a subscription sets the top margin to 0.
                            if (!data.isSubscription) {
                                set.setMargin(R.id.membership_terms, ConstraintSet.BOTTOM, (0 * containerView.context.resources.displayMetrics.density).toInt())
                            } else {
                                set.setMargin(
                                    R.id.membership_terms,
                                    ConstraintSet.TOP,
                                    (0 * containerView.context.resources.displayMetrics.density).toInt(),
                                )
                            }
                            set.applyTo(layout)

                            toolbarConfigurator.configure(state.toolbarConfiguration)
                        }
                    }
                }
                else -> {
                    // A null shared state returns silently, unlike the offer branch; a value of
                    // another type still throws at the cast.
                    val state = value as CatalogSharedViewModel.ViewState? ?: return
                    when (state) {
                        is CatalogSharedViewModel.ViewState.Success -> {
                            // Success feeds the shared data into updateDomain with the current
                            // external product id; a null domainData gives a null id.
                            viewModel.updateDomain(
                                state.data,
                                viewModel.domainData.value?.externalProductId,
                                screenNavigation,
                            )
                            loadingView.visibility = View.GONE
                        }
                        is CatalogSharedViewModel.ViewState.Error -> {
                            val message = state.msg
                            // The title is blanked and the description view shows the no-offers
                            // string, while the state's own message goes to the error display.
                            titleView.text = ""
                            viewModel.loadDescriptionHtml(
                                descriptionView,
                                requireContext().getString(R.string.no_mobile_offers),
                            )
                            subtitleView.visibility = View.GONE
                            errorDisplay.show(message.resolve(requireContext()))
                            loadingView.visibility = View.GONE
                        }
                        CatalogSharedViewModel.ViewState.Loading -> loadingView.visibility = View.VISIBLE
                        // NoOffers reuses the same empty state as the offer Empty state, but
                        // leaves the toolbar unconfigured.
                        CatalogSharedViewModel.ViewState.NoOffers -> showEmptyState()
                    }
                }
            }
        }
    }
}
