/*
 * Shows Topic titles in CommunityPostsAdapter's row holder with the body, meta and menu hidden.
 * updateData copies the given list, gives replaceIdMap a further copy and redraws all rows. A tap
 * passes the topic to AdapterClickDispatcher with code 7.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/** Community topics by title; a tap opens the topic (7380). */
public class TopicsAdapter extends ParentRecyclerAdapter {

    public List<Topic> items = new ArrayList<>();

    public TopicsAdapter(Context context, int accentColor, OnTaskCompleteListener listener) {
        super(context, accentColor, listener);
    }

    public void updateData(List<Topic> topics) {
        // Null becomes an empty list, and the copy keeps later edits to the caller's list from
        // reaching the rows.
        items = topics == null ? new ArrayList<>() : new ArrayList<>(topics);
        replaceIdMap(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityPostsAdapter.AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CommunityPostsAdapter.AdapterHolderType1 holder = (CommunityPostsAdapter.AdapterHolderType1) viewHolder;
        Topic topic = items.get(position);
        holder.titleText.setText(topic.getTitle());
        // Hidden on every bind because the shared holder only hides the reply label itself.
        holder.collapsibleView.setVisibility(View.GONE);
        holder.linkedCollapsibleView.setVisibility(View.GONE);
        holder.menuAnchor.setVisibility(View.GONE);
        holder.rootView.setOnClickListener(new AdapterClickDispatcher(this, topic, 7));
    }
}
