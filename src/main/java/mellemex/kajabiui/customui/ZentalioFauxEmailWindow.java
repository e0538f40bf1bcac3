/*
 * A LinearLayout that keeps one OnTaskCompleteListener and a public constant that
 * ZentalioFauxEmailTextWatcher reads; the text setters are declared for the hint, the field text
 * and three top labels.
 */
package mellemex.kajabiui.customui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Holds a single callback, and exposes a shared default that ZentalioFauxEmailTextWatcher reads.
 */
public class ZentalioFauxEmailWindow extends LinearLayout {

    public static final int defaultValue = 0;

    public OnTaskCompleteListener callbackListener;

    public void setCallbackListener(@NonNull OnTaskCompleteListener listener){
        this.callbackListener = listener;
    }

    public void setETHint(String text){
        throw null;
    }

    public void setETText(String text){
        throw null;
    }

    public void setTopCenterTV(String text){
        throw null;
    }

    public void setTopLeftTV(String text){
        throw null;
    }

    public void setTopRightTV(String text){
        throw null;
    }

    protected ZentalioFauxEmailWindow() {
        super(null);
    }

}
