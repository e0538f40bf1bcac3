/*
 * On task completion, reads the ordinal of the captured comms object's action in both variants and
 * discards it, ignoring result and code.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class FragmentCommsActionListener implements OnTaskCompleteListener {
    public final int variant;
    public final FragmentCommsObject commsObject;

    public FragmentCommsActionListener(FragmentCommsObject commsObject, int variant) {
        this.variant = variant;
        this.commsObject = commsObject;
    }

    @Override // zentalio.kajabiapp.utilities.OnTaskCompleteListener
    public final void onTaskComplete(Object result, int code) {
        switch (this.variant) {
            case 0:
                // ordinal() dereferences action, so a comms object whose action is null makes this
                // throw NullPointerException.
                this.commsObject.action.ordinal();
                return;
            default:
                this.commsObject.action.ordinal();
                return;
        }
    }
}
