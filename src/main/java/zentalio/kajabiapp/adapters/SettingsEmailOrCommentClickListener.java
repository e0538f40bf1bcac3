/*
 * Serves two click jobs chosen by type. Types 0 to 4 forward a SettingsAdapterObject to the
 * SettingsSitesEmailAdapter's listener, using the payload's typeIntValue as the task id, so the
 * listener tells rows apart by payload, not by type. Any other type toggles a comment's replies
 * container in the CommentsAdapter; there, item is the row's holder and payload is the label text.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;

public final class SettingsEmailOrCommentClickListener implements View.OnClickListener {

    public final int type;

    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * Its class depends on type: a SettingsAdapterTypes for 0 to 4, and a String label otherwise.
     */
    public final Object payload;

    public SettingsEmailOrCommentClickListener(RecyclerView.Adapter adapter, Object item, Object payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            // Cases 0 to 4 run identical code; the case value does not change the task id, which
            // comes only from the payload.
            case 0:
                SettingsSitesEmailAdapter ssea = (SettingsSitesEmailAdapter) this.adapter;
                SettingsAdapterObject sao = (SettingsAdapterObject) this.item;
                SettingsSitesEmailAdapter.SettingsAdapterTypes settingsAdapterTypes = (SettingsSitesEmailAdapter.SettingsAdapterTypes) this.payload;

                // For example, a payload whose typeIntValue is 5 sends the object with task id 5,
                // whichever of cases 0 to 4 ran.
                ssea.listener.onTaskComplete(sao, settingsAdapterTypes.typeIntValue);
                break;
            case 1:
                ssea = (SettingsSitesEmailAdapter) this.adapter;
                sao = (SettingsAdapterObject) this.item;
                settingsAdapterTypes = (SettingsSitesEmailAdapter.SettingsAdapterTypes) this.payload;

                ssea.listener.onTaskComplete(sao, settingsAdapterTypes.typeIntValue);
                break;
            case 2:
                ssea = (SettingsSitesEmailAdapter) this.adapter;
                sao = (SettingsAdapterObject) this.item;
                settingsAdapterTypes = (SettingsSitesEmailAdapter.SettingsAdapterTypes) this.payload;

                ssea.listener.onTaskComplete(sao, settingsAdapterTypes.typeIntValue);
                break;
            case 3:
                ssea = (SettingsSitesEmailAdapter) this.adapter;
                sao = (SettingsAdapterObject) this.item;
                settingsAdapterTypes = (SettingsSitesEmailAdapter.SettingsAdapterTypes) this.payload;

                ssea.listener.onTaskComplete(sao, settingsAdapterTypes.typeIntValue);
                break;
            case 4:
                ssea = (SettingsSitesEmailAdapter) this.adapter;
                sao = (SettingsAdapterObject) this.item;
                settingsAdapterTypes = (SettingsSitesEmailAdapter.SettingsAdapterTypes) this.payload;

                ssea.listener.onTaskComplete(sao, settingsAdapterTypes.typeIntValue);
                break;
            default:
                // In this branch, item must be a CommentsAdapter.AdapterHolderType1 and payload
                // must be a String, or the casts throw.
                CommentsAdapter ca = (CommentsAdapter) this.adapter;
                CommentsAdapter.AdapterHolderType1 holder = (CommentsAdapter.AdapterHolderType1) this.item;
                String comment = (String) this.payload;

                if(ca.pendingUpdate) break;
                View view = holder.repliesContainer;
                AppCompatTextView tvDisplayName = holder.repliesToggleText;

                // With a label of "3 replies", collapsing sets the text to "3 replies", and
                // expanding sets it to the hide string, a space, then "3 replies".
                if(view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    // Formatting uses the adapter's locale; with the bare %s pattern, the text
                    // equals the label itself.
                    tvDisplayName.setText(String.format(ca.locale, "%s", new Object[]{comment}));
                } else {
                    view.setVisibility(View.VISIBLE);
                    tvDisplayName.setText(String.format(ca.locale, "%s %s", new Object[]{ca.context.getString(R.string.hide), comment}));
                }
                break;
        }
    }
}
