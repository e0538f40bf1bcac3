/*
 * Supplies the ViewModelStore of the owner held by the lazy delegate, forcing the delegate on
 * first call; a value that is not an owner throws.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class PostFragmentViewModelsDefault13(private val ownerDelegate: Lazy<Any>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
