package zentalio.consumer.common.ui.rootview

import android.view.View

/** A screen part built around one view. */
interface RootView {
    val hostView: View
}
