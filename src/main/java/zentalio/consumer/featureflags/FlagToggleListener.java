/*
 * Shared toggle listener for two screens. With kind 0 it reports an experimentation flag's new
 * checked state to the adapter's onFlagToggled callback; otherwise it reacts to a push
 * notification type switch in the site notifications settings activity. Target and value are
 * stored as Object and Enum and cast on each change, so they must match the kind.
 */
package zentalio.consumer.featureflags;

import android.widget.CompoundButton;

import zentalio.consumer.common.flags.ExperimentationFlag;
import zentalio.kajabiapp.activities.ParentActivity;
import zentalio.kajabiapp.activities.SettingsSiteNotificationsActivity;
import zentalio.kajabiapp.misc.Constants;

public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects whether this listens for an experimentation flag or a push notification type.
    public final int kind;
    public final Enum value;
    public final Object target;

    public FlagToggleListener(Object obj, Enum value, int i) {
        this.kind = i;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Enum value = this.value;
        Object obj = this.target;
        // A mismatched pair, such as kind 0 with a notification activity as the target, fails with
        // a ClassCastException when the switch changes.
        switch (this.kind) {
            case 0:
                ExperimentationFlagsAdapter experimentationFlagsAdapter = (ExperimentationFlagsAdapter) obj;
                ExperimentationFlag experimentationFlag = (ExperimentationFlag) value;
                int i = ExperimentationFlagsAdapter.ExperimentationFlagViewHolder.stability;
                experimentationFlagsAdapter.getOnFlagToggled().invoke(experimentationFlag, Boolean.valueOf(z));
                break;
            default:
                ParentActivity settingsSiteNotificationsActivity = (SettingsSiteNotificationsActivity) obj;
                Constants.PushNotificationTypes pushNotificationTypes = (Constants.PushNotificationTypes) value;
                int i2 = SettingsSiteNotificationsActivity.DEFAULT_NOTIFICATION_TYPE;
                // A non-null notification type marks the activity as pending, whether the switch
                // was turned on or off.
                if (pushNotificationTypes != null) {
                    settingsSiteNotificationsActivity.setPending(true);
                    break;
                } else {
                    settingsSiteNotificationsActivity.getClass();
                    break;
                }
        }
    }
}
