/*
 * Watches layout passes of the activity window to detect the soft keyboard. The first
 * visible-frame bottom it sees is stored in pendingRequestCode as a baseline, which must start at
 * -1. Each later pass sends setPendingFlag the gap between the content height and the visible
 * bottom, with true when the bottom has dropped below the baseline.
 */
package zentalio.kajabiapp.activities;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener
{

   public final ParentActivity activity;

    public KeyboardVisibilityListener(ParentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout()
    {
        ParentActivity parentActivity = this.activity;
        if ((parentActivity.contentView != null) && (parentActivity.activityWindow != null))
        {Rect rect = new Rect();
            parentActivity.activityWindow.getDecorView().getWindowVisibleDisplayFrame(rect);

            if (rect.bottom >= 0)
            {
                // The first measured bottom is the baseline; a smaller one later means the keyboard is shown
                if (parentActivity.pendingRequestCode == -1)
                    parentActivity.pendingRequestCode = rect.bottom;
                else {
                    // Example: a content height of 2000 and a visible bottom of 1200 give 800;
                    // with a baseline of 2000, the flag is true.
                    int hue = (parentActivity.contentView.getHeight() - rect.bottom);
                    if (rect.bottom < parentActivity.pendingRequestCode)
                        parentActivity.setPendingFlag(hue,true);
                    else
                        parentActivity.setPendingFlag(hue,false);
                }
            }
        }
    }

}
