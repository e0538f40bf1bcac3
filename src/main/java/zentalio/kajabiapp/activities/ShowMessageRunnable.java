/*
 * Holds an activity and a message, and when run passes both to L.showToast in mode 0 or
 * L.showLongToast in any other mode. AppBarClickListener posts it in mode 1 through runOnUiThread.
 */
package zentalio.kajabiapp.activities;

import zentalio.kajabiapp.utilities.L;

public final class ShowMessageRunnable implements Runnable
{
    public final int mode;
    public final ParentActivity activity;
    public final String message;

    public ShowMessageRunnable(ParentActivity activity, String message,final int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                L.showToast(activity, message);
                break;

            default:

                L.showLongToast(activity, message);
                break;
        }


    }
}
