package zentalio.kajabiapp.fragments.v2fragments

import android.content.DialogInterface

/** Buttons of the feed's dialogs: 0 keep writing, 1 discard the draft, 2 cancel a confirmation. */
class ParentFeedDialogListener(private val fragment: ParentFeedFragment, private val tag: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (tag == 1) fragment.resetComposer()
    }
}
