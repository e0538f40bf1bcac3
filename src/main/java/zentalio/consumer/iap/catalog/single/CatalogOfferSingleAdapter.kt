/*
 * Lists the titles of the holder's courses, one plain text view per row, reading the holder's list
 * on every count and bind.
 */
package zentalio.consumer.iap.catalog.single

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The titles of the courses an offer gives access to.
 */
class CatalogOfferSingleAdapter(private val holder: CatalogOfferSingleView.AdapterHolder) :
    RecyclerView.Adapter<CatalogOfferSingleAdapter.ProductRow>() {
    /**
     * The row's whole view is the title text view itself.
     */
    class ProductRow(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRow(TextView(parent.context))

    override fun onBindViewHolder(row: ProductRow, position: Int) {
        /**
         * Reads the holder's current list; its setter redraws the list, so the count and these
         * reads stay in step.
         */
        row.title.text = holder.items[position].title
    }

    override fun getItemCount(): Int = holder.items.size
}
