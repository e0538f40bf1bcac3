/*
 * Binds Product entries into adapter_products cells, each with a title and an image. Callers fill
 * products directly and then call refreshItems to redraw every cell. A tap goes to
 * AdapterClickDispatcher with the product and code 5.
 */
package zentalio.kajabiapp.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.utilities.ImageUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/**
 * Grid of the selected site's products. A tap reports the product to listener with code 0.
 */
class ProductsAdapter(context: Context, listener: OnTaskCompleteListener?, screenWidth: Float) :
    ParentRecyclerAdapter(context, listener, screenWidth) {

    @JvmField
    var products: ArrayList<Product> = ArrayList()

    /**
     * Redraws the whole list, since callers edit products without telling the adapter which cells
     * changed.
     */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductHolder(inflater.inflate(R.layout.adapter_products, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        val productHolder = holder as ProductHolder
        productHolder.title.text = product.title
        // The width changes only when the parent's thumbnailWidth is positive; otherwise the cell
        // keeps the width it was inflated with or last given.
        if (thumbnailWidth > 0) {
            productHolder.image.layoutParams.width = thumbnailWidth
        }
        ImageUtilities.loadImage(product.imageUrl, productHolder.image, R.mipmap.null_large, true)
        // The dispatcher is rebuilt on each bind so it carries the product now shown in this cell.
        productHolder.itemView.setOnClickListener(AdapterClickDispatcher(this, product, 5))
    }

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.adapter_products_iv)
        val title: TextView = itemView.findViewById(R.id.adapter_products_tv)
    }
}
