package zentalio.consumer.whitescreen

import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import zentalio.kajabiapp.R

@AndroidEntryPoint
class WhiteScreenActivity : Hilt_WhiteScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.white_screen_layout)
        val window = window
        // The controller is bound to this activity's own window and decor view, after the layout
        // is set.
        val insetsController = WindowInsetsControllerCompat(this.window.decorView, window)
        insetsController.e()
        insetsController.a(7)
    }
}
