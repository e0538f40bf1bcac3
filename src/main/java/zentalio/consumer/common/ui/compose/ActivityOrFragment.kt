package zentalio.consumer.common.ui.compose

import androidx.activity.ComponentActivity

/** The screen that hosts a composed layout. */
sealed class ActivityOrFragment {
    data class AppActivity(val activity: ComponentActivity) : ActivityOrFragment()
}
