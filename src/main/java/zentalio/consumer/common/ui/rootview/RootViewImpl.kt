package zentalio.consumer.common.ui.rootview

import android.content.Context
import android.view.View

abstract class RootViewImpl : RootView {

    abstract fun getHostView() : View

    fun getViewContext(): Context {
        return getHostView().context
    }

    /**
     * findViewById also checks the host view itself, not only its children.
     */
    fun findChildView(id: Int): View {
        return getHostView().findViewById(id)
    }
}
