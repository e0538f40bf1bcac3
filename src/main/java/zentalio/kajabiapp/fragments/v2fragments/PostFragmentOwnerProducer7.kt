/*
 * Wraps another owner producer and forwards each call to it, returning whatever owner it yields,
 * with no caching.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.ViewModelStoreOwner

class PostFragmentOwnerProducer7(
    private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
