/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result that is not an
 * owner throws.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.ViewModelStoreOwner

private class PostFragmentViewModelsDefault12(val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
