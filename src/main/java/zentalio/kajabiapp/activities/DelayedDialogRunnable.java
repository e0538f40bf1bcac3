/*
 * Defers a progress-dialog call. It captures the activity, delay and cancelable flag now and
 * passes them unchanged to ZentalioDialogUtilities.showProgressDialog when run.
 */
package zentalio.kajabiapp.activities;

import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;

public final class DelayedDialogRunnable implements Runnable
{


    public final ParentActivity activity;
    public final long delayMillis;
    public final boolean cancelable;

    public DelayedDialogRunnable(ParentActivity activity, long delayMillis, boolean cancelable)
    {
        this.activity = activity;
        this.delayMillis = delayMillis;
        this.cancelable = cancelable;
    }

    @Override
    public final void run()
    {
        ZentalioDialogUtilities.showProgressDialog(activity, delayMillis, cancelable);
    }

}
