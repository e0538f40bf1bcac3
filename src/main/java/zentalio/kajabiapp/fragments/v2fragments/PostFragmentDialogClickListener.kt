/*
 * Closes a dialog when it is clicked, with the callbackType given at construction choosing which
 * one. 0 dismisses the PostFragment comment dialog, 1 also clears the comment input and resets the
 * comment type, and any other value dismisses the FavoritesFragment alert dialog.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import zentalio.kajabiapp.datamodels.dbmodels.Post

class PostFragmentDialogClickListener(private val fragment: Fragment, private val callbackType: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (callbackType) {
            // The cast requires a PostFragment, and the !! throws if commentDialog is null.
            0 -> {
                (fragment as PostFragment).commentDialog!!.dismiss()
            }
            1 -> {
                //Close the dialog and reset the comment input
                val pFrag = (fragment as PostFragment)
                try {
                    pFrag.commentDialog?.dismiss()

                    pFrag.clearCommentInput()
                    // The comment type is reset to Unknown after the input is cleared, so no
                    // earlier type carries over to the next comment.
                    pFrag.createCommentType = PostFragment.CreateCommentType.Unknown
                } catch (e: Exception) { }
                val curPost: Post? = pFrag.currentPost
            }
            else -> (fragment as FavoritesFragment).alertDialog.dismiss()
        }
    }
}
