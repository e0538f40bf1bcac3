/*
 * Builds MyWebViewViewModel by hand from the four dependencies it holds and supplies
 * Dispatchers.IO as its coroutine dispatcher. As a result, the cookie fetch in onInit runs on the
 * IO pool.
 */
package zentalio.consumer.mywebview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.ui.ZentalioDrawable
import zentalio.consumer.common.ui.bar.StatusBarColorUseCase
import zentalio.consumer.common.ui.bar.ToolbarColorUseCase
import kotlinx.coroutines.Dispatchers

class MyWebViewViewModelFactory(
    private val drawable: ZentalioDrawable,
    private val toolbarColorUseCase: ToolbarColorUseCase,
    private val statusBarColorUseCase: StatusBarColorUseCase,
    private val cookiesUseCase: CookiesUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This test also passes when ViewModel or another supertype is requested, because the
        // created instance can be assigned to those types.
        if (modelClass.isAssignableFrom(MyWebViewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyWebViewViewModel(
                drawable = drawable,
                toolbarColorUseCase = toolbarColorUseCase,
                statusBarColorUseCase = statusBarColorUseCase,
                cookiesUseCase = cookiesUseCase,
                dispatcher = Dispatchers.IO
            ) as T
        }
        // A request for any unrelated class fails with this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
