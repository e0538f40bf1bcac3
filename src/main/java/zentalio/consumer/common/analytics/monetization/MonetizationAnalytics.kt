/*
 * Records a completed purchase as one event. Its product_type property holds the name of the
 * ScreenWidgetProductType constant.
 */
package zentalio.consumer.common.analytics.monetization

import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType

/** Tracks in-app purchases. */
class MonetizationAnalytics @Inject constructor(
    private val analytics: MyAnalytics,
) {
    fun trackPurchase(productType: ScreenWidgetProductType) {
        // A new product type needs no change here, since its constant name is sent as it is.
        analytics.trackEvent(Event.PURCHASE_COMPLETED, Properties().put(Param.PRODUCT_TYPE.value, productType.name))
    }
}
