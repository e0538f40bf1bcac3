package zentalio.consumer.videoplayer

import android.app.Activity
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.scopes.ActivityScoped

import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.resolve
import zentalio.kajabiapp.R

@ActivityScoped
class PlaybackSpeedDialogUseCase(
    private val activity: Activity
) {
    fun showSpeedDialog(
        title: TextResource.StringValue,
        items: Array<String>,
        selectedIndex: Int,
        onPlaybackSpeedChanged: DialogInterface.OnClickListener
    ) {
        // The same selectedIndex marks the adapter row and the checked item. Choosing a row does
        // not close the dialog, while back or an outside tap cancels it.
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
