/*
 * Shows a fixed white layout in immersive mode. After the content is set, the system bars are
 * hidden and come back only briefly when the user swipes from a screen edge.
 */
package zentalio.consumer.whitescreen

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import zentalio.kajabiapp.R

@AndroidEntryPoint
class WhiteScreenActivity : Hilt_WhiteScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.white_screen_layout)
        val window = window
        val insetsController = WindowInsetsControllerCompat(window, this.window.decorView)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
    }
}
