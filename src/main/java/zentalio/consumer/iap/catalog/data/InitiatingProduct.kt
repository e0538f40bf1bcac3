package zentalio.consumer.iap.catalog.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType

/**
 * The product whose offers the catalog shows; productType tells where a finished purchase leads.
 */
@Parcelize
data class InitiatingProduct(
    val productId: Long,
    val title: String,
    val imageUrl: String?,
    val productType: ScreenWidgetProductType?
) : Parcelable
