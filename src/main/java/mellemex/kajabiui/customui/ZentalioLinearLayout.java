/*
 * A LinearLayout holding public width and height ratios, where -1 marks them unset; setVarDefaults
 * chooses between -1 and 1 for both, and getCurrentWidth and getCurrentHeight take different
 * branches for ratios inside and outside 0..1.
 */
package mellemex.kajabiui.customui;

import android.widget.LinearLayout;

public class ZentalioLinearLayout extends LinearLayout {

    //Size ratios in the range 0..1; -1 when unset
    public float widthRatio, heightRatio;

    public int getOriginalWidth() {
        return 0;
    }

    public int getOriginalHeight() {
        return 0;
    }

    /**
     * With false, both ratios become 1, the top of the allowed range; with true, both become -1.
     */
    private void setVarDefaults(boolean defaultToNegOne){
        if(defaultToNegOne){
            this.widthRatio = -1;
            this.heightRatio = -1;
        } else {
            this.widthRatio = 1;
            this.heightRatio = 1;
        }
    }

    public int getCurrentWidth(){
        if(this.widthRatio >= 0  && this.widthRatio <= 1){
            throw null;
        } else {
            throw null;
        }
    }

    public int getCurrentHeight(){
        // Both ends are inclusive: a ratio of 0 or 1 takes the first branch, and -1 takes the
        // second.
        if(this.heightRatio >= 0 && this.heightRatio <= 1){
            throw null;
        } else {
            throw null;
        }
    }

    protected ZentalioLinearLayout() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
