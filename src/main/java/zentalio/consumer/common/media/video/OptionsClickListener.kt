package zentalio.consumer.common.media.video

import android.view.View
import androidx.compose.runtime.MutableState

/** The player's options button: kind 0 shows the options overlay and its menu; any other kind hides both. */
class OptionsClickListener(
    private val anchor: View,
    private val kind: Int,
    private val overlayVisibleState: MutableState<Boolean>,
    private val menuVisibleState: MutableState<Boolean>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only an enabled button opens the menu.
        val show = kind == 0 && anchor.isEnabled
        overlayVisibleState.value = show
        menuVisibleState.value = show
    }
}
