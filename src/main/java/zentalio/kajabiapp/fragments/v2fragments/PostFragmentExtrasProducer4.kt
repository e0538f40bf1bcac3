/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer's result first, then
 * the owner's default extras when the owner has a default factory, then CreationExtras.Empty.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.ViewModelStoreOwner

class PostFragmentExtrasProducer4(
    private val extrasProducer: (kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The Lazy owner is resolved only when the producer is null or returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
