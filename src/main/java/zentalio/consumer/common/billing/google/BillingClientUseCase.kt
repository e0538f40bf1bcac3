/*
 * Builds a Google Play BillingClient with the given purchase listener and pending purchases
 * enabled. The client is hidden behind a one-method wrapper, so callers can only start its
 * connection, through an interface that can be swapped.
 */
package zentalio.consumer.common.billing.google

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject

class BillingClientUseCase @Inject constructor(
    private val context: Context,
) {
    interface BillingClientWrapper {
        fun startConnection(listener: BillingClientStateListener)
    }

    class BillingClientWrapperImpl(val client: BillingClient) : BillingClientWrapper {
        override fun startConnection(listener: BillingClientStateListener) = client.startConnection(listener)
    }

    /**
     * Each call builds a new client. Nothing connects until startConnection is called on the
     * returned wrapper.
     */
    fun createBillingClient(listener: PurchasesUpdatedListener): BillingClientWrapper =
        BillingClientWrapperImpl(
            BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        )
}
