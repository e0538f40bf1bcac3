/*
 * Gives root view implementations shortcuts to the context and child views of hostView.
 */
package zentalio.consumer.common.ui.rootview

import android.content.Context
import android.view.View

abstract class RootViewImpl : RootView {

    val viewContext: Context
        get() = hostView.context

    fun findChildView(id: Int): View? {
        return hostView.findViewById(id)
    }
}
