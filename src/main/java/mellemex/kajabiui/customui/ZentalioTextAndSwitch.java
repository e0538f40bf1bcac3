/*
 * Inflates a label and a SwitchCompat into this LinearLayout and keeps a boolean copy of the
 * switch state. setChecked writes both the field and the switch, detaching any stored listener
 * around the switch update so that changes made in code do not call it back. Nothing in this class
 * updates checked when the user flips the switch, so getChecked reflects only the last setChecked
 * call.
 */
package mellemex.kajabiui.customui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.utilities.StringUtilities;

import zentalio.kajabiapp.activities.ParentActivity;

import mellemex.kajabiui.R;

/**
 * Set text and then have a boolean switch beside it.
 */
public class ZentalioTextAndSwitch extends LinearLayout {

    public final Context context;
    public final TextView notificationText;
    public final SwitchCompat notificationSwitch;
    public boolean checked;
    public CompoundButton.OnCheckedChangeListener checkChangeListener;

    public static final int layoutId = R.layout.zentalio_text_and_switch;

    /**
     * Returns the stored field, false until setChecked is called, and does not read the switch
     * itself.
     */
    public boolean getChecked() {
        return checked;
    }

    public String getText() {
        // Guards against a null CharSequence from the TextView; empty text already yields an empty
        // string through toString.
        if(this.notificationText.getText() == null){
            return "";
        }
        return this.notificationText.getText().toString();
    }

    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
        this.notificationSwitch.setOnCheckedChangeListener(checkChangeListener);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if(this.checkChangeListener != null){
            // Removing the listener first means, for example, that setChecked(true) does not call
            // it; the listener is put back right after the switch changes.
            this.notificationSwitch.setOnCheckedChangeListener(null);
            this.notificationSwitch.setChecked(checked);
            this.notificationSwitch.setOnCheckedChangeListener(this.checkChangeListener);
        } else {
            this.notificationSwitch.setChecked(checked);
        }
    }

    /**
     * Sets the TextView's text
     * @param text String to set
     */
    public void setText(String text) {
        // Null is turned into an empty string before it reaches the TextView.
        if(StringUtilities.isNullOrEmpty(text)){
            text = "";
        }
        this.notificationText.setText(text);
    }

    /**
     * Sets the TextView's text color
     * @param color Color resource id, or a color int if no such resource exists
     */
    public void setTextColor(int color) {
        // The value is first treated as a color resource id; if no resource has that id,
        // NotFoundException is caught and the value is used as a raw color int. A raw color equal
        // to a real resource id would be read as that resource.
        try {
            this.notificationText.setTextColor(ContextCompat.getColor(this.context, color));
        } catch (Resources.NotFoundException nfe){
            this.notificationText.setTextColor(color);
        }
    }

    /**
     * Default constructor
     * @param context Activity hosting this view
     */
    public ZentalioTextAndSwitch(ParentActivity context){
        super(context);
        this.context = context;
        this.checked = false;
        LayoutInflater li = LayoutInflater.from(context);
        li.inflate(layoutId, this, true);
        RelativeLayout root = this.findViewById(R.id.zentalio_text_and_switch_root);
        this.notificationText = this.findViewById(R.id.zentalio_text_and_switch_push_notification_tv);
        this.notificationSwitch = this.findViewById(R.id.zentalio_text_and_switch_push_notification_switch);
        // checkChangeListener is still null at this point, so this leaves the switch with no
        // listener until setCheckChangeListener is called.
        this.notificationSwitch.setOnCheckedChangeListener(this.checkChangeListener);
    }
}
