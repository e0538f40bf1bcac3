/*
 * Shows a Material single-choice dialog for playback speed. showPlaybackSpeedDialog turns the
 * R.array.playback_speeds labels into numbers and passes the labels, title and preselected row to
 * showSpeedDialog, which builds the dialog on the injected activity.
 */
package zentalio.consumer.videoplayer

import android.app.Activity
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.resolve
import zentalio.kajabiapp.R

@ActivityScoped
class PlaybackSpeedDialogUseCase @Inject constructor(
    private val activity: Activity
) {
    /** The speed picker, [currentSpeed] checked: a pick goes to [onSpeedSelected] and closes the dialog. */
    fun showPlaybackSpeedDialog(activity: Activity, currentSpeed: Float, onSpeedSelected: (Float) -> Unit) {
        val items = activity.resources.getStringArray(R.array.playback_speeds)
        // "1.5x" becomes 1.5. A label that will not parse becomes 1f, so it still maps to a speed.
        val speeds = items.map { it.removeSuffix("x").toFloatOrNull() ?: 1f }
        // indexOf compares floats exactly. A speed not in the list gives -1, which becomes 0, so
        // the first row is checked.
        showSpeedDialog(
            TextResource.StringValue(activity.getString(R.string.select_playback_speed)),
            items,
            speeds.indexOf(currentSpeed).coerceAtLeast(0),
        ) { dialog, which ->
            onSpeedSelected(speeds[which])
            // A tap both applies the speed and closes the dialog, so there is no confirm button.
            dialog.dismiss()
        }
    }

    fun showSpeedDialog(
        title: TextResource.StringValue,
        items: Array<String>,
        selectedIndex: Int,
        onPlaybackSpeedChanged: DialogInterface.OnClickListener
    ) {
        // The dialog uses the constructor's activity, not the one passed to
        // showPlaybackSpeedDialog. Being cancelable, back or an outside tap closes it without
        // calling the listener.
        MaterialAlertDialogBuilder(activity, R.style.MyLightAlertDialogTheme).setCancelable(true)
            .setTitle(title.resolve(activity))

            .setSingleChoiceItems(
                SingleChoiceAdapter(activity, items, selectedIndex),
                selectedIndex,
                onPlaybackSpeedChanged
            )
            .show()
    }
}
