/*
 * Resolves the ViewModel factory. It reads the owner from the lazy delegate, which forces the
 * delegate on first use, and takes the owner's default factory when the owner offers one.
 * Otherwise it falls back to the fragment's own default factory. A delegate value that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class PostFragmentViewModelsDefault10(
    private val fragment: Fragment, private val ownerDelegate: Lazy<Any>
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        var factory: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // null for its factory.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
