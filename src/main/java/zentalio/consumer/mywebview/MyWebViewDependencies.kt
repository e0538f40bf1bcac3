package zentalio.consumer.mywebview

import android.view.View
import zentalio.consumer.common.ui.bar.StatusBarViewImpl
import zentalio.consumer.common.ui.bar.ToolbarViewImpl
import zentalio.consumer.common.ui.title.TitleViewImpl

/**
 * Lazily creates the activity's dependencies; [index] selects which one:
 * 0 content view, 1 title view, 2 view model factory, 3 toolbar view, otherwise status bar view.
 */
class MyWebViewDependencies(
    private val activity: MyWebViewActivity,
    private val index: Int
) : () -> Any? {
    /**
     * Each invoke builds a fresh object; nothing is cached here.
     */
    override fun invoke(): Any? = when (index) {
        0 -> activity.findViewById<View>(android.R.id.content)
        // Indices 1 and 3 both wrap activity.lazyViewState.value.
        1 -> TitleViewImpl(view = activity.lazyViewState.value)
        2 ->
            MyWebViewViewModelFactory(
                drawable = activity.zentalioDrawable,
                toolbarColorUseCase = activity.toolbarColorUseCase,
                statusBarColorUseCase = activity.statusBarColorUseCase,
                cookiesUseCase = activity.cookiesUseCase
            )
        3 -> ToolbarViewImpl(view = activity.lazyViewState.value)
        else -> StatusBarViewImpl(activity)
    }
}
