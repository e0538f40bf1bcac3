/*
 * Describes which catalog screen to open, either every offer of a product or one offer by id, and
 * can rebuild that screen's fragment from itself after being passed around as a Parcelable.
 */
package zentalio.consumer.iap.catalog.data

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import zentalio.consumer.iap.catalog.list.CatalogOffersFragment
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleFragment

/**
 * The screen the catalog opens on: every offer of a product, or one offer.
 */
sealed class CatalogTargetFragment : Parcelable {
    /**
     * Each read builds a new fragment instance.
     */
    abstract val fragment: Fragment

    @Parcelize
    data class Offers(val product: InitiatingProduct) : CatalogTargetFragment() {
        /**
         * The offers screen is built with no arguments; the product is not passed to it here.
         */
        override val fragment: Fragment get() = CatalogOffersFragment()
    }

    @Parcelize
    data class SingleOffer(val selectedOfferId: String) : CatalogTargetFragment() {
        override val fragment: Fragment
            get() = CatalogOfferSingleFragment().apply {
                // The offer id goes into the fragment's arguments under the fragment's own key,
                // which Android restores when it recreates the fragment.
                arguments = bundleOf(CatalogOfferSingleFragment.ARG_SELECTED_OFFER_ID to selectedOfferId)
            }
    }
}
