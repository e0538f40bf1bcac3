package mellemex.kajabiui.pageradapters;

import android.view.View;

/**
 * Custom Click listener for the ViewPager to generate functionality and to
 * propagate the data passed up. Actions 0, 1, and 2 are available.
 */

public final class QuestionnaireClickListener implements View.OnClickListener {

    public final int pageIndex;
    public final ZentalioCustomPagerAdapter owner;
    public final int action;


    /**
     * Defines the actions to run with the click listener
     * @param owner adapter whose listener receives the click
     * @param pageIdx index of the page the button belongs to
     * @param action action to run on click
     */
    public QuestionnaireClickListener(ZentalioCustomPagerAdapter owner, int pageIdx, int action) {
        this.action = action;
        this.owner = owner;
        this.pageIndex = pageIdx;

    }

    @Override
    public void onClick(View v) {
        // Action 0 reports 1418. Actions 1 and 2, and any unknown value, report 1417, because
        // default falls through into case 2.
        switch (this.action) {
            case 0:
                // The page index is sent along so the receiver knows which page's button was
                // pressed.
                this.owner.taskCompleteListener.onTaskComplete(pageIndex, 1418);
                break;
            case 1:
                this.owner.taskCompleteListener.onTaskComplete(pageIndex, 1417);
                break;
            default:
            case 2:
                this.owner.taskCompleteListener.onTaskComplete(pageIndex, 1417);
                break;
        }
    }
}
