/*
 * Builds an offer row entirely in code: a vertical layout holding the offer name and its price
 * text, padded from a shared dimension, with one click handler made from this holder. The adapter
 * creates each row once and then calls bind as it scrolls.
 */
package zentalio.consumer.iap.catalog.list

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zentalio.consumer.iap.catalog.list.domain.CatalogOfferItemUIDomain
import zentalio.kajabiapp.R

/**
 * An offer row: its name and its store price.
 */
class CatalogOffersItemView(parent: ViewGroup, val listener: CatalogOffersListView.MyAdapterListener) :
    RecyclerView.ViewHolder(LinearLayout(parent.context)) {
    private val nameView = TextView(parent.context).apply { textSize = 17f }
    private val costView = TextView(parent.context)

    init {
        val margin = parent.resources.getDimensionPixelSize(R.dimen.catalog_item_vertical_margin)
        (itemView as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Horizontal padding is twice the vertical one; a 16px margin gives 32px left and
            // right, 16px top and bottom.
            setPadding(margin * 2, margin, margin * 2, margin)
            addView(nameView)
            addView(costView)
            // The click handler receives this holder, not a bound item, so rebinding a recycled
            // row needs no new listener.
            setOnClickListener(CatalogOfferClickListener(this@CatalogOffersItemView))
        }
    }

    /**
     * Replaces both texts on every bind, so a recycled row never keeps the previous offer's
     * values.
     */
    fun bind(item: CatalogOfferItemUIDomain) {
        nameView.text = item.name
        costView.text = item.cost
    }
}
