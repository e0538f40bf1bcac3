package zentalio.kajabiapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import zentalio.consumer.common.analytics.Param;
import zentalio.consumer.featureflags.FlagToggleListener;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.utilities.SharedPrefs;
import zentalio.kajabiapp.utilities.StringUtilities;

import mellemex.kajabiui.customui.ZentalioTextAndSwitch;

/**
 * Activity that allows the selection or deselection of which push notifications the user wants to
 * receive.
 */
@AndroidEntryPoint
public class SettingsSiteNotificationsActivity extends Hilt_SettingsSiteNotificationsActivity
        implements View.OnClickListener {
    /**
     * Default push type (product).
     */
    public static final int DEFAULT_NOTIFICATION_TYPE = 0;
    /**
     * Used to determine which push notifications to show.
     */
    public int notificationType;
    /**
     * Holds one switch per shown push type, in list order, so they can be changed after creation.
     */
    public ArrayList switchViews;
    public LinearLayout notificationsContainer;
    public TextView topTextView;
    public String screenTitle;

    /* Managers */
    @Inject
    public SharedPrefs sharedPrefs;

    // region override frameworks
    public final boolean isTabletLayout() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_site_notifications_activity);

        //Determine which notifications to show based on what came in from the entry point
        Intent i = getIntent();
        if (i == null) {
            notificationType = DEFAULT_NOTIFICATION_TYPE;
            screenTitle = getString(R.string.product_notifications);
        } else {
            // Type 1 shows the community title and switches; any other value, including a missing
            // extra, the product ones. notificationType keeps the raw extra, so an unknown value such
            // as 5 gets the product ones but counts as non-default in the event-name checks below.
            notificationType = i.getIntExtra("settings_activity_type_passed",
                    DEFAULT_NOTIFICATION_TYPE);
            switch (notificationType) {
                case 1:
                    screenTitle = getString(R.string.community_notifications);
                    break;
                case DEFAULT_NOTIFICATION_TYPE:
                default:
                    screenTitle = getString(R.string.product_notifications);
                    break;
            }
        }

        if (notificationType == DEFAULT_NOTIFICATION_TYPE) {
            String eventName = Param.USER_TURNED_ON_PRODUCT_NOTIFICATIONS.getValue();
        } else {
            String eventName = Param.USER_TURNED_ON_COMMUNITY_NOTIFICATIONS.getValue();
        }

        if (notificationType == DEFAULT_NOTIFICATION_TYPE) {
            String eventName = Param.USER_TURNED_OFF_PRODUCT_NOTIFICATIONS.getValue();
        } else {
            String eventName = Param.USER_TURNED_OFF_COMMUNITY_NOTIFICATIONS.getValue();
        }
        String userAttributesLog = String.valueOf(ResourceObserver2.getUserAttributes());
        switchViews = new ArrayList<>();

        setUpToolbar("SettingsSiteNotificationsActivity");
        notificationsContainer = findViewById(R.id.settings_site_notifications_activity_notifications_ll);
        ScrollView scrollView = findViewById(R.id.settings_site_notifications_activity_scrollview);
        topTextView = findViewById(R.id.settings_site_notifications_activity_top_tv);
        // A null or empty title, or the literal "Application Error" in any case, leaves the
        // toolbar title blank.
        boolean isEmptyVal = StringUtilities.isNullOrEmpty(screenTitle);
        boolean isUselessTitle = !isEmptyVal && screenTitle.equalsIgnoreCase("Application Error");
        setToolbarTitle(isEmptyVal || isUselessTitle ? "" : screenTitle);
        applyToolbarColor(primaryColor);
        applyToolbarTextColor(textColor);
        topTextView.setText(getString(R.string.notifications).toUpperCase());

        //Set up the notifications container to be able to handle text and a switch
        final LinearLayout.LayoutParams NOTIFICATION_CONTAINER_PARAMS
                = (LinearLayout.LayoutParams) notificationsContainer.getLayoutParams();
        // These are the container's own params, so the container changes too, and every switch row
        // shares this one instance.
        NOTIFICATION_CONTAINER_PARAMS.width = LinearLayout.LayoutParams.MATCH_PARENT;
        NOTIFICATION_CONTAINER_PARAMS.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        //Get all the push notification types from Constants, and create a simple
        //check box for each one.
        List<Constants.PushNotificationTypes> types
                = Constants.PushNotificationTypes.getAllPushNotificationTypes();
        for (final Constants.PushNotificationTypes type : types) {
            // ZentalioDefault is never offered as a switch.
            if (type == Constants.PushNotificationTypes.ZentalioDefault) {
                continue;
            }
            if (!isOnThisScreen(type)) {
                continue;
            }
            ZentalioTextAndSwitch ktas = new ZentalioTextAndSwitch(this);
            ktas.setLayoutParams(NOTIFICATION_CONTAINER_PARAMS);
            ktas.setText(type.name);

            //Retrieve the flag too (by id); a stored true means the type is turned off
            boolean isDisabled = sharedPrefs.getBoolean(type.id, false);
            // A type never saved reads as false, so it starts switched on.
            if (isDisabled) {
                ktas.setChecked(false);
            } else {
                ktas.setChecked(true);
            }
            //Set the listener for the switch
            ktas.setCheckChangeListener(new FlagToggleListener(this, type, 1));
            //Add the switch to an array list in the event we need to modify it:
            switchViews.add(ktas);

            //Add the switch to the container:
            notificationsContainer.addView(ktas);
        }
    }

    /**
     * Only this screen's types are offered and stored: community ones on type 1, product ones otherwise.
     */
    private boolean isOnThisScreen(Constants.PushNotificationTypes type) {
        return type.id.startsWith(notificationType == 1 ? "community_" : "product_");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Stores the switches once one was toggled: a type switched off is saved as true under its id.
     */
    @Override
    public final void onStop() {
        if (pending) {
            List<Constants.PushNotificationTypes> types = new ArrayList<>(Constants.PushNotificationTypes.getAllPushNotificationTypes());
            types.remove(Constants.PushNotificationTypes.ZentalioDefault);
            types.removeIf(type -> !isOnThisScreen(type));
            for (int index = 0; index < switchViews.size() && index < types.size(); index++) {
                ZentalioTextAndSwitch ktas = (ZentalioTextAndSwitch) switchViews.get(index);
                sharedPrefs.putBoolean(types.get(index).id, !ktas.notificationSwitch.isChecked());
            }
            pending = false;
        }
        super.onStop();
    }

    @Override
    public final void finishWithOkAfterUpdate() {
        setResult(Activity.RESULT_OK);
        closeScreen();
    }

    @Override
    public final void finishWithOk() {
        setResult(Activity.RESULT_OK);
        closeScreen();
    }

    @Override
    public final void isWifiConnected(boolean isConnected) {
    }

    @Override
    public final void onNetworkConnectionChanged(boolean connected) {

    }

    @Override
    public final void onDataChanged() {
    }

    public final void onSyncComplete() {

    }

    public final void onErrorMessage(String message) {

    }

    public final void onScreenRotationChanged(Constants.ScreenRotationOption screenRotationOption) {
    }

    public final void onScreenReady() {
    }

}
