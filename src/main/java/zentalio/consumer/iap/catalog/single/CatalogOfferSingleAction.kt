/*
 * Wraps one of three view-bound actions behind a single no-argument function, chosen by kind. The
 * first builds the adapter over the view's adapter holder. The second routes to community or
 * course by the domain's initiating product. The third reads the vertical item margin in pixels.
 * Callers must cast the Any result to what their kind yields.
 */
package zentalio.consumer.iap.catalog.single

import zentalio.consumer.common.network.sdui.ScreenWidgetProductType
import zentalio.kajabiapp.R

class CatalogOfferSingleAction(
    private val view: CatalogOfferSingleView,
    // 0 creates the adapter, 1 navigates after a purchase, anything else gives the item margin
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        with(view) {
            when (kind) {
                0 -> CatalogOfferSingleAdapter(adapterHolder)
                1 -> {
                    val productType = viewModel.currentDomain?.initiatingProduct?.productType
                    // A missing domain or product gives null, which is not COMMUNITY, so the
                    // course opens.
                    if (productType == ScreenWidgetProductType.COMMUNITY) {
                        viewModel.onNavigateToCommunity(screenNavigation = screenNavigation)
                    } else {
                        viewModel.openCourse(screenNavigation = screenNavigation)
                    }
                    // Unit gives the navigation branch a value for the Any result type.
                    Unit
                }
                else ->
                    requireContext().resources.getDimensionPixelSize(
                        R.dimen.catalog_item_vertical_margin,
                    )
            }
        }
}
