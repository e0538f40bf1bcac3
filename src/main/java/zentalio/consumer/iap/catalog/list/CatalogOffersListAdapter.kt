/*
 * Draws the offer rows straight from the listener's current domain, which is read on each count
 * and bind rather than copied.
 */
package zentalio.consumer.iap.catalog.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per offer of the listener's domain.
 */
class CatalogOffersListAdapter(private val listener: CatalogOffersListView.MyAdapterListener) :
    RecyclerView.Adapter<CatalogOffersItemView>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CatalogOffersItemView(parent, listener)

    override fun onBindViewHolder(holder: CatalogOffersItemView, position: Int) {
        // With no domain or no items the row is left unbound; getItemCount reports zero in that
        // case.
        holder.bind(listener.domain?.items?.get(position) ?: return)
    }

    override fun getItemCount(): Int = listener.domain?.items?.size ?: 0
}
