package zentalio.consumer.common.ui.toolbar

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.configurations.Configuration

/**
 * Puts a toolbar into this container, bound to the activity's ToolbarViewModel, and shows
 * [configuration] on it. Its buttons navigate through the configuration's own [ScreenNavigation].
 */
fun ViewGroup.setupToolbar(
    activity: ComponentActivity,
    screenNavigation: ScreenNavigation,
    configuration: Configuration,
) {
    val viewModel = ViewModelProvider(activity)[ToolbarViewModel::class.java]
    ToolbarView(viewModel, activity.layoutInflater, this).observeViewModel(activity)
    viewModel.setConfiguration(configuration)
}
