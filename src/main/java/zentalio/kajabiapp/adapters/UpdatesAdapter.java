/*
 * Shows ProductAnnouncement entries as cards with a date, title, short body and an optional
 * read-more view. It relies on the inflater and listener inherited from ParentRecyclerAdapter.
 * Every row uses the same layout and holder, so there is no view type mapping. When a listener
 * exists, a click on the card sends code 0 and a click on read-more sends code 1, both through
 * AnnouncementClickListener with the row's announcement.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.TextFieldUtilities;

/**
 * Adapter for the list of product updates
 */
public class UpdatesAdapter extends ParentRecyclerAdapter {

    /**
     * Assigned directly by the caller. When it is null or empty, the adapter shows no rows.
     */
    public List<ProductAnnouncement> updates;

    /**
     * Required constructor, take the context and listener
     */
    public UpdatesAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    /**
     * Method to get the size of the list
     */
    @Override
    public int getItemCount() {
        if(MiscUtilities.isListNullOrEmpty(this.updates)){
            return 0;
        } else {
            return this.updates.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list, or a missing list, leave the holder untouched.
        if(MiscUtilities.isValidPosition(updates, position)){//makes sure the list is valid & item in teh position exists
            // This cast is not guarded, which holds because onCreateViewHolder only ever creates
            // AdapterHolderUpdates.
            final AdapterHolderUpdates myHolder = (AdapterHolderUpdates) holder;
            ProductAnnouncement announcement = updates.get(position);
            if(announcement != null){
                //Pieces to parse
                AppCompatTextView dateTV = myHolder.dateText;
                AppCompatTextView titleTV = myHolder.titleText;
                AppCompatTextView bodyTV = myHolder.bodyText;
                View readMoreVG = myHolder.readMoreText;

                //Get items from the object
                String title = announcement.getTitle();
                String shortBody = announcement.getShortBody();
                boolean shouldShowMore = announcement.isShouldShowMore();

                //Set
                //Set the date
                dateTV.setText(ZentalioUtilities.formatDateMonthDayYear(announcement.getDate()));

                //Set the title
                titleTV.setText(title);

                //Set the body
                TextFieldUtilities.setText(bodyTV, shortBody, null);

                //Read more visibility
                if(shouldShowMore){
                    readMoreVG.setVisibility(View.VISIBLE);
                } else {
                    readMoreVG.setVisibility(View.GONE);
                }
                //Click listeners
                if(listener != null){
                    myHolder.rootLayout.setOnClickListener(new AnnouncementClickListener(this,
                            announcement, 0));
                    readMoreVG.setOnClickListener(new AnnouncementClickListener(this,
                            announcement, 1));
                }

            }
        }
    }

    /**
     * Override for generating the ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The type argument is ignored, and every row inflates the same card layout.
        View v = inflater.inflate(R.layout.adapter_updates, viewGroup, false);
        AdapterHolderUpdates vh = new AdapterHolderUpdates(v);
        CardView cardview = v.findViewById(R.id.updates_adapter_card_view_cardview);
        vh.rootLayout = v.findViewById(R.id.rootview_updates);
        vh.dateText = v.findViewById(R.id.updates_adapter_date_tv);
        vh.titleText = v.findViewById(R.id.updates_adapter_title_tv);
        vh.bodyText = v.findViewById(R.id.updates_adapter_body_tv);
        vh.readMoreText = v.findViewById(R.id.updates_adapter_read_more_tv);
        return vh;
    }

    //region Helper Classes
    /**
     * Holder class, for the announcement object
     */
    public class AdapterHolderUpdates extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public AppCompatTextView dateText;
        public AppCompatTextView titleText;
        public AppCompatTextView bodyText;
        /**
         * Bind only changes this view's visibility and click listener.
         */
        public AppCompatTextView readMoreText;

        public AdapterHolderUpdates(View v) {
            super(v);
        }
    }
    //endregion
}
