/*
 * Lists Comment replies, showing only the body and a menu button in adapter_comment_row. This
 * adapter's own holder hides the title, meta and reply views once when a row is inflated, so
 * binding only sets the body and the menu action. Callers fill items and set parentId directly.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Replies under the comment parentId, each with an options menu reported to listener.
 */
public class RepliesAdapter extends ParentRecyclerAdapter {

    public List<Comment> items = new ArrayList<>();
    public long parentId;

    public RepliesAdapter(Context context, OnTaskCompleteListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterHolderType1(inflater.inflate(R.layout.adapter_comment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdapterHolderType1 holder = (AdapterHolderType1) viewHolder;
        Comment reply = items.get(position);
        holder.bodyText.setText(reply.getBody());
        // The menu listener is built when the button is tapped and run at once through
        // onTaskComplete(null, 0). It receives the holder and the reply bound to the row at that
        // moment.
        holder.menuAnchor.setOnClickListener(v -> new RepliesMenuListener(this, holder, reply).onTaskComplete(null, 0));
    }

    public static class AdapterHolderType1 extends RecyclerView.ViewHolder {
        public final TextView bodyText;
        public final ImageView menuAnchor;

        public AdapterHolderType1(View itemView) {
            super(itemView);
            bodyText = itemView.findViewById(R.id.adapter_comment_row_body_tv);
            menuAnchor = itemView.findViewById(R.id.adapter_comment_row_menu_iv);
            // These are hidden in the holder rather than in bind because this adapter never shows
            // them, so once per inflated row is enough.
            itemView.findViewById(R.id.adapter_comment_row_title_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.adapter_comment_row_meta_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.adapter_comment_row_replies_tv).setVisibility(View.GONE);
        }
    }
}
