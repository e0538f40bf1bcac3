/*
 * Shows each UserMention's full name in the platform's one-line list row. items is final and
 * public, so callers change its contents in place and then notify the adapter. currentQuery is a
 * public field that callers set.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import zentalio.kajabiapp.datamodels.mentions.UserMention;

/**
 * Suggestions shown while an "@" mention is typed; currentQuery is the text typed so far.
 */
public class MentionablesAdapter extends RecyclerView.Adapter<MentionablesAdapter.MentionHolder> {

    public final ArrayList<UserMention> items = new ArrayList<>();
    public String currentQuery = "";
    private final LayoutInflater inflater;

    public MentionablesAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MentionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds because simple_list_item_1's root view is a TextView, and the holder
        // keeps that same view as name.
        return new MentionHolder((TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MentionHolder holder, int position) {
        // Binding only sets the text, so a recycled row just takes the new name.
        holder.name.setText(items.get(position).getFullName());
    }

    public static class MentionHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public MentionHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
