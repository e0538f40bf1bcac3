package zentalio.consumer.iap

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tells open screens that a purchase or restore went through, so they reload what the member may
 * now access. Each purchase emits a new count; the value itself means nothing.
 */
@Singleton
class PurchaseWasMadeUseCase @Inject constructor() {
    private var purchases = 0
    private val mutablePurchaseFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val purchaseFlow: SharedFlow<Int> = mutablePurchaseFlow

    suspend operator fun invoke() {
        mutablePurchaseFlow.emit(++purchases)
    }
}
