/*
 * Renders a settings list whose rows are SettingsAdapterObject entries of six kinds: site rows
 * with an add button, an email heading, email rows, a row for using another email, playback
 * options and reset device. getItemViewType returns each item's type int, and onCreateViewHolder
 * maps that int back through parseType to inflate the matching layout and holder. onBindViewHolder
 * then fills the holder and, when a listener exists, attaches a
 * SettingsEmailOrCommentClickListener with a per-row code. selectedPosition and pendingAnimation
 * are shared between calls: selectItem sets them, and the next bind of that row plays the
 * animation once and clears them.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;

import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.customutils.ZentalioWebUtils;
import zentalio.kajabiapp.datamodels.SettingsAdapterObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.utilities.AnimationUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

import mellemex.kajabiui.customui.ZentalioButtonBlue;

/**
 * {@link RecyclerView.Adapter} that can display a different type of layout
 * depending on the item type they're trying to render.
 */
public class SettingsSitesEmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that the caller assigns directly. Each element is cast to SettingsAdapterObject in
     * getItemViewType and onBindViewHolder, so elements must be that type or null.
     */
    public List items;//Data structure for all objects, data, etc, to populate the RV
    public final OnTaskCompleteListener listener;//Listener for all clicks
    public final Techniques animationTechnique; //Animation technique
    public final LayoutInflater inflater;
    public final String playbackText;
    public final String resetText;
    /**
     * Background applied to the "use another email" row while its selection animation plays.
     */
    public final int blueHighlightColor;
    public final int whiteColor;
    /**
     * square_image_sizing in pixels, truncated to int by the cast, and used as both width and
     * height of the site image.
     */
    public final int imageSize;
    public final String addText;

    /**
     * Adapter position whose next bind plays the animation. It is -1 after clearSelection, and
     * starts at 0 with pendingAnimation false, so nothing animates until selectItem runs.
     */
    public int selectedPosition;
    /**
     * Must be true together with a matching selectedPosition for a bind to animate. Each bind that
     * animates resets it through clearSelection.
     */
    public boolean pendingAnimation;

    /**
     * Enum for the different adapter types, which
     * corresponds to the different resulting row layouts
     */
    public enum SettingsAdapterTypes {

        TYPE_ITEM(0, R.layout.settings_sites_email_adapter_item),
        TYPE_EMAIL_TEXT(1, R.layout.settings_sites_email_adapter_email_text),
        TYPE_USE_ANOTHER_EMAIL_WITH_CHEVRON(3, R.layout.settings_sites_email_adapter_another_email),
        TYPE_EMAIL_WITH_CHEVRON_AND_LINE_UNDERNEATH(4, R.layout.settings_sites_email_adapter_email_with_chevron),
        TYPE_PLAYBACK_OPTIONS(44, R.layout.settings_sites_email_adapter_playback_options),
        TYPE_RESET_DEVICE(5, R.layout.settings_sites_reset_device);

        /**
         * Value used as the RecyclerView view type and sent to the listener. The values are not
         * contiguous (0, 1, 3, 4, 5, 44), so they cannot be used as indexes.
         */
        int typeIntValue;
        /**
         * Layout inflated for this kind of row in onCreateViewHolder.
         */
        int layoutInt;//Int ID of the layout to be parsed

        SettingsAdapterTypes(int typeInt, int layoutInt) {
            this.typeIntValue = typeInt;
            this.layoutInt = layoutInt;
        }

        /**
         * Helper method to return a proper ENUM based on the type int
         */
        public static SettingsAdapterTypes parseType(int input){
            // default shares the TYPE_ITEM branch, so any unknown int, such as 2, yields
            // TYPE_ITEM. Each known value maps back to its own constant, which keeps the round
            // trip from getItemViewType to onCreateViewHolder consistent.
            switch (input){
                default:
                case 0:
                    return TYPE_ITEM;
                case 1:
                    return TYPE_EMAIL_TEXT;
                case 5:
                    return TYPE_RESET_DEVICE;

                case 3:
                    return TYPE_USE_ANOTHER_EMAIL_WITH_CHEVRON;
                case 4:
                    return TYPE_EMAIL_WITH_CHEVRON_AND_LINE_UNDERNEATH;
                case 44:
                    return TYPE_PLAYBACK_OPTIONS;
            }
        }

    }
    /**
     * Constructor. Requires an {@link android.app.Activity} for the
     * {@link LayoutInflater}, {@link OnTaskCompleteListener} (can be null),
     * and optional {@link Techniques} animation style (If null, it reverts to
     * default of {@link Techniques#Pulse}
     */
    public SettingsSitesEmailAdapter(Context activity,
                            OnTaskCompleteListener listener,
                            Techniques animation) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(activity);
        this.animationTechnique = (animation == null) ? Techniques.Pulse : animation;//If NULL, default to Pulse
        // Strings and colors are resolved once here, so each bind reuses them instead of looking
        // up resources.
        addText = activity.getString(R.string.add);
        int zentalioBlue = ContextCompat.getColor(activity, R.color.zentalioBlue);
        this.blueHighlightColor = ContextCompat.getColor(activity, R.color.zentalioBlueSemiTransparent5);
        int zentalioLightGrey = ContextCompat.getColor(activity, R.color.zentalioLightGrey);
        this.whiteColor = ContextCompat.getColor(activity, R.color.white);

        resetText = activity.getString(R.string.reset_device);
        playbackText = activity.getString(R.string.playback_options);

        Resources resources = activity.getResources();
        // getDimension returns pixels as a float for the current density. For example, 47.9
        // becomes 47 after the cast.
        int imageLength = (int) (resources.getDimension(R.dimen.square_image_sizing));
        this.imageSize = imageLength;

    }

    /**
     * Clear the animation selection tags
     */
    public void clearSelection(){
        // -1 matches no adapter position, so no bind animates until selectItem sets a new
        // position.
        this.selectedPosition = -1;
        this.pendingAnimation = false;
    }

    /**
     * Selects the row at position as a tap would: it animates on its next bind and the listener
     * gets item with its type's value.
     */
    public void selectItem(int position, SettingsAdapterObject item) {
        this.selectedPosition = position;
        this.pendingAnimation = true;
        // Rebinding that one row is what triggers the pendingAnimation check in onBindViewHolder,
        // so the animation plays even though the row's data is unchanged.
        notifyItemChanged(position);
        // The listener is called only when the listener, the item and its type are all present.
        // For example, selecting a reset device item sends the item with 5.
        if (listener != null && item != null && item.getType() != null) {
            listener.onTaskComplete(item, item.getType().typeIntValue);
        }
    }

    /**
     * Return the layout corresponding to the position of the object in the List
     * if it matches. if no reference is found, it returns the TYPE_ITEM layout.
     */
    @Override
    public int getItemViewType(int position) {
        if(MiscUtilities.isValidPosition(items, position)){//makes sure the list is valid & item in teh position exists
            SettingsAdapterObject item = (SettingsAdapterObject) items.get(position);
            if (item != null) {
                // This int is the type onCreateViewHolder receives. A playback options item
                // returns 44, which parseType turns back into TYPE_PLAYBACK_OPTIONS.
                return item.getType().typeIntValue;
            }
        }
        return SettingsAdapterTypes.TYPE_ITEM.layoutInt;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(MiscUtilities.isValidPosition(items, position)){//makes sure the list is valid & item in teh position exists
            // Most rows animate for 500 ms. The "use another email" row subtracts 100 ms from this
            // value.
            long animationDurationLong = 500L;
            // This cast sits outside every try block below, so an element of another type is not
            // caught here.
            SettingsAdapterObject item = (SettingsAdapterObject) items.get(position);
            // Used to hide the bottom separator on the final row. With 6 items, only position 5
            // hides it.
            boolean isLastInList = (position == getItemCount()-1);
            if(item != null) {
                item.getSitesDataOLD();
                Site site = item.getSite();
                String tempEmail = item.getEmail();
                boolean isConfirmed = item.isConfirmed();
                SettingsAdapterTypes type = item.getType();
                TextView emailCenterTV;
                switch (type) {
                    case TYPE_ITEM:
                    // default shares this branch, so any type without its own case is bound as a
                    // site row.
                    default:
                        // A site row without a site returns before touching the holder's views, so
                        // they keep whatever they showed before.
                        if(site == null){
                            return;
                        }
                        // A ClassCastException happens if the holder was created for a different
                        // view type than this item's type. It is caught, printed, and the row is
                        // left as it is.
                        try{
                            HolderItemType myHolder = (HolderItemType) holder;
                            //Read out all values
                            String title = site.getTitle();
                            String imageUrl = site.getImageUrl();
                            String subtitle = ZentalioWebUtils.stripScheme(site.getSiteUrl());

                            //Parse
                            TextView titleTV = myHolder.titleText;
                            TextView subtitleTV = myHolder.subtitleText;
                            ZentalioButtonBlue button = myHolder.actionButton;
                            ImageView imageView = myHolder.siteImage;

                            //Set
                            titleTV.setText(title);
                            subtitleTV.setText(subtitle);
                            String finalImageURL = imageUrl;
                            ZentalioUtilities.loadPicassoImage(finalImageURL, R.mipmap.zentalio_icon, imageSize, imageSize, imageView);
                            button.setText(addText);
                            // Clearing the transformation method drops any transformation such as
                            // the all-caps one that button styles often apply, so addText shows
                            // exactly as the string resource spells it.
                            button.setTransformationMethod(null);
                            button.setEnabled(true);

                            if (listener != null) {
                                // Click code 0 marks the add button of a site row. Codes 1 to 4
                                // belong to the other clickable rows below.
                                button.setOnClickListener(new SettingsEmailOrCommentClickListener(this, item, type, 0));
                            }

                            // clearSelection runs before the animation starts, so a later rebind
                            // of the same row does not replay it.
                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                AnimationUtilities.animateView(myHolder.rootLayout, animationDurationLong, animationTechnique);
                            }
                        } catch (ClassCastException cce){
                            cce.printStackTrace();
                        }

                        break;

                    case TYPE_EMAIL_TEXT:
                        try{
                            HolderEmailText myHolder = (HolderEmailText) holder;
                            //Parse
                            emailCenterTV = myHolder.emailText;
                            // INVISIBLE rather than GONE keeps the heading's space in the layout
                            // when there is no email.
                            if (StringUtilities.isNullOrEmpty(tempEmail)) {
                                emailCenterTV.setVisibility(View.INVISIBLE);
                            }
                            else {
                                emailCenterTV.setVisibility(View.VISIBLE);
                                // The heading always shows the email in upper case.
                                tempEmail = tempEmail.toUpperCase();
                                TextFieldUtilities.setText(emailCenterTV, tempEmail, false);
                            }

                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                AnimationUtilities.animateView(myHolder.rootLayout, animationDurationLong, animationTechnique);
                            }
                        } catch (ClassCastException cce){
                            cce.printStackTrace();
                        }

                        break;
                    case TYPE_EMAIL_WITH_CHEVRON_AND_LINE_UNDERNEATH:
                        try{
                            HolderEmailWithChevronAndLine myHolder = (HolderEmailWithChevronAndLine) holder;
                            //Parse
                            String email = tempEmail;
                            if (StringUtilities.isNullOrEmpty(email)) {
                                if (site != null) {
                                    email = site.getMemberEmail();
                                }
                            }
                            if (StringUtilities.isNullOrEmpty(email)) {
                                email = "";
                            }

                            //Parse
                            TextView emailTV = myHolder.emailText;
                            View thickSeparator = myHolder.bottomSeparator;
                            View rootview = myHolder.rootLayout;

                            //Set
                            emailTV.setText(email);

                            if (listener != null) {
                                // Click code 2 marks an existing email row.
                                rootview.setOnClickListener(new SettingsEmailOrCommentClickListener(this, item, type, 2));
                            }

                            // The separator is hidden only on the last row, so the list does not
                            // end with a line.
                            if (isLastInList) {
                                thickSeparator.setVisibility(View.INVISIBLE);
                            } else {
                                thickSeparator.setVisibility(View.VISIBLE);
                            }

                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                AnimationUtilities.animateView(myHolder.rootLayout, animationDurationLong, animationTechnique);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        break;
                    case TYPE_USE_ANOTHER_EMAIL_WITH_CHEVRON:
                        try{
                            HolderUseAnotherEmailWithChevron myHolder = (HolderUseAnotherEmailWithChevron) holder;

                            //Parse
                            View rootview = myHolder.rootLayout;
                            View thickSeparator = myHolder.bottomSeparator;

                            if (listener != null) {
                                // Click code 1 marks the "use another email" row.
                                rootview.setOnClickListener(new SettingsEmailOrCommentClickListener(this, item, type, 1));
                            }
                            if (isLastInList) {
                                thickSeparator.setVisibility(View.INVISIBLE);
                            } else {
                                thickSeparator.setVisibility(View.VISIBLE);
                            }
                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                // The highlight is set before the animation. The runnable posted
                                // below receives this adapter and holder.
                                rootview.setBackgroundColor(blueHighlightColor);
                                final Handler handler = new Handler(Looper.getMainLooper());
                                // The animation and the delayed runnable both use 500 - 100 = 400
                                // ms, so the runnable runs on the main thread when the animation
                                // ends.
                                AnimationUtilities.animateView(myHolder.rootLayout, (animationDurationLong-100L), animationTechnique);
                                handler.postDelayed(new EmailHolderBackgroundRunnable(this, myHolder),
                                        (animationDurationLong-100L));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        break;
                    case TYPE_RESET_DEVICE:
                        try{
                            HolderResetDevice myHolder = (HolderResetDevice) holder;

                            //Parse
                            emailCenterTV = myHolder.resetText;
                            View thickSeparator = myHolder.bottomSeparator;
                            View rootview = myHolder.rootLayout;

                            //Set
                            emailCenterTV.setText(resetText);

                            if (listener != null) {
                                // Click code 4 marks the reset device row.
                                rootview.setOnClickListener(new SettingsEmailOrCommentClickListener(this,
                                        item, type, 4));
                            }

                            if (isLastInList) {
                                thickSeparator.setVisibility(View.INVISIBLE);
                            } else {
                                thickSeparator.setVisibility(View.VISIBLE);
                            }

                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                AnimationUtilities.animateView(myHolder.rootLayout,
                                        animationDurationLong,
                                        animationTechnique);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case TYPE_PLAYBACK_OPTIONS:
                        try{
                            HolderPlaybackOptions myHolder = (HolderPlaybackOptions) holder;

                            //Parse
                            emailCenterTV = myHolder.optionsText;
                            View thickSeparator = myHolder.bottomSeparator;
                            View rootview = myHolder.rootLayout;

                            //Set
                            emailCenterTV.setText(playbackText);

                            if (listener != null) {
                                // Click code 3 marks the playback options row.
                                rootview.setOnClickListener(new SettingsEmailOrCommentClickListener(this, item, type, 3));
                            }

                            if (isLastInList) {
                                thickSeparator.setVisibility(View.INVISIBLE);
                            } else {
                                thickSeparator.setVisibility(View.VISIBLE);
                            }

                            if(pendingAnimation && selectedPosition == position){
                                clearSelection();
                                AnimationUtilities.animateView(myHolder.rootLayout,
                                        animationDurationLong,
                                        animationTechnique);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Method to get the size of the list
     */
    @Override
    public int getItemCount() {
        // A null or empty list reports 0 rows, so onBindViewHolder is not called.
        if(MiscUtilities.isListNullOrEmpty(this.items)){
            return 0;
        } else {
            return this.items.size();
        }
    }

    /**
     * Override for generating the ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int type) {
        TextView centerTV;
        ImageView rightIV;

        // Unknown ints fall to TYPE_ITEM here as well, matching the default branch of the switch
        // below.
        SettingsAdapterTypes transposedType = SettingsAdapterTypes.parseType(type);
        switch (transposedType) {
            case TYPE_ITEM:
            default: {

                // The parent is passed so its layout params apply, while attachToRoot is false
                // because RecyclerView attaches the view itself.
                final View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                HolderItemType viewHolder = new HolderItemType(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.actionButton = view.findViewById(R.id.settings_sites_email_adapter_item_button);
                viewHolder.titleText = view.findViewById(R.id.settings_sites_email_adapter_item_tv1);
                viewHolder.subtitleText = view.findViewById(R.id.settings_sites_email_adapter_item_tv2);
                LinearLayout linearLayoutHorizontal = view.findViewById(R.id.settings_sites_email_adapter_item_linlay);
                viewHolder.siteImage = view.findViewById(R.id.settings_sites_email_adapter_item_iv);
                return viewHolder;
            }
            case TYPE_EMAIL_TEXT: {
                View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                HolderEmailText viewHolder = new HolderEmailText(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.emailText = view.findViewById(R.id.settings_sites_email_adapter_email_text_tv1);
                return viewHolder;
            }
            case TYPE_RESET_DEVICE: {
                View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                HolderResetDevice viewHolder = new HolderResetDevice(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.bottomSeparator = view.findViewById(R.id.bottom_separator);
                RelativeLayout leftLayout = view.findViewById(R.id.settings_sites_reset_device_layout);
                rightIV = view.findViewById(R.id.settings_sites_reset_device_right_iv);
                ImageView leftIV = view.findViewById(R.id.settings_sites_email_adapter_email_with_chevron_right_iv);
                centerTV = view.findViewById(R.id.settings_sites_reset_device_center_tv);
                viewHolder.resetText = centerTV;
                return viewHolder;
            }
            case TYPE_PLAYBACK_OPTIONS: {
                View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                HolderPlaybackOptions viewHolder = new HolderPlaybackOptions(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.bottomSeparator = view.findViewById(R.id.bottom_separator);
                RelativeLayout leftLayout = view.findViewById(R.id.settings_sites_email_adapter_playback_options_layout);
                rightIV = view.findViewById(R.id.settings_sites_email_adapter_playback_options_left_iv);
                ImageView leftIV = view.findViewById(R.id.settings_sites_email_adapter_playback_options_right_iv);
                centerTV = view.findViewById(R.id.settings_sites_email_adapter_playback_options_center_tv);
                viewHolder.optionsText = centerTV;
                return viewHolder;
            }
            case TYPE_USE_ANOTHER_EMAIL_WITH_CHEVRON: {
                View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                // Only the root and separator are kept, because bind sets no text on this row.
                HolderUseAnotherEmailWithChevron viewHolder = new HolderUseAnotherEmailWithChevron(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.bottomSeparator = view.findViewById(R.id.bottom_separator);
                RelativeLayout thickSeparatorLayout = view.findViewById(R.id.settings_sites_email_adapter_email_add_another_email_layout);
                ImageView leftChevron = view.findViewById(R.id.settings_sites_email_adapter_email_add_another_email_left_iv);
                ImageView rightIcon = view.findViewById(R.id.settings_sites_email_adapter_email_add_another_email_right_iv);
                TextView text = view.findViewById(R.id.settings_sites_email_adapter_email_add_another_email_center_tv);
                return viewHolder;
            }
            case TYPE_EMAIL_WITH_CHEVRON_AND_LINE_UNDERNEATH: {
                View view = this.inflater.inflate(transposedType.layoutInt,
                        viewGroup,
                        false);
                HolderEmailWithChevronAndLine viewHolder = new HolderEmailWithChevronAndLine(view);
                viewHolder.rootLayout = view.findViewById(R.id.rootview);
                viewHolder.bottomSeparator = view.findViewById(R.id.bottom_separator);
                RelativeLayout linearMiddleLayout = view.findViewById(R.id.settings_sites_email_adapter_email_with_chevron_layout);
                ImageView leftChevron = view.findViewById(R.id.settings_sites_email_adapter_email_with_chevron_left_iv);
                ImageView rightIcon = view.findViewById(R.id.settings_sites_email_adapter_email_with_chevron_right_iv);
                viewHolder.emailText = view.findViewById(R.id.settings_sites_email_adapter_email_with_chevron_center_tv);
                return viewHolder;
            }
        }
    }

    //region Viewholders
    /**
     * Holder for the email text row
     */
    public class HolderEmailText extends RecyclerView.ViewHolder {
        /**
         * Heading text, hidden when the item has no email.
         */
        public TextView emailText;
        /**
         * Assigned from findViewById, whose result is cast to this field's type. The rootview in
         * the email text layout must therefore be a LinearLayout, while the other holders expect a
         * RelativeLayout.
         */
        public LinearLayout rootLayout;

        public HolderEmailText(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the playback options row
     */
    public class HolderPlaybackOptions extends RecyclerView.ViewHolder {
        public TextView optionsText;
        public View bottomSeparator;
        public RelativeLayout rootLayout;

        public HolderPlaybackOptions(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the reset device row
     */
    public class HolderResetDevice extends RecyclerView.ViewHolder {
        public TextView resetText;
        public View bottomSeparator;
        public RelativeLayout rootLayout;

        public HolderResetDevice(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the "use another email" row
     */
    public class HolderUseAnotherEmailWithChevron extends RecyclerView.ViewHolder {
        /**
         * Bind only sets this row's click listener, its separator visibility and its highlight, so
         * no text view is held.
         */
        public View bottomSeparator;
        public RelativeLayout rootLayout;

        public HolderUseAnotherEmailWithChevron(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the email row with chevron and separator line
     */
    public class HolderEmailWithChevronAndLine extends RecyclerView.ViewHolder {
        public TextView emailText;
        public View bottomSeparator;
        public RelativeLayout rootLayout;

        public HolderEmailWithChevronAndLine(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the site item row
     */
    public class HolderItemType extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public ZentalioButtonBlue actionButton;
        public ImageView siteImage;
        /**
         * Target of the selection animation for site rows.
         */
        public RelativeLayout rootLayout;

        public HolderItemType(View itemView) {
            super(itemView);
        }
    }
    //endregion
}
