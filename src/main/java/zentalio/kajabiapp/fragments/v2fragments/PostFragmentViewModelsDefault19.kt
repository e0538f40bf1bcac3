/*
 * Resolves CreationExtras by returning the first non-null of three sources. First comes the
 * caller's extras producer, if one was given. Next come the owner's default creation extras, when
 * the owner implements HasDefaultViewModelProviderFactory. Last comes CreationExtras.Empty, so the
 * result is never null.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class PostFragmentViewModelsDefault19(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        var extras: CreationExtras?
        if (extrasProducer != null) {
            // A producer that returns null does not end the search; control falls through to the
            // owner's extras.
            var defaultViewModelCreationExtras = extrasProducer.invoke()
            defaultViewModelCreationExtras?.let {
                return it
            }
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
            extras?.let {
                return it
            }
        }
        extras = CreationExtras.Empty
        return extras
    }
}
