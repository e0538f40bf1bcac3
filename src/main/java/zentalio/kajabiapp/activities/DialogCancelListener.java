/*
 * A dialog cancel listener whose onCancel does nothing, so cancelling the dialog triggers no
 * further action.
 */
package zentalio.kajabiapp.activities;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
    }

}
