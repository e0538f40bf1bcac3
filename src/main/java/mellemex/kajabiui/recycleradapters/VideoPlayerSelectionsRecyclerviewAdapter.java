/*
 * Shows the public items list as padded text rows built in code, each held by a bare anonymous
 * ViewHolder. onBindViewHolder labels a row with String.valueOf of its option. It also wires a
 * click that passes that option and the code 908 to the listener. Callers fill items directly, and
 * the adapter itself sends RecyclerView no change notifications.
 */
package mellemex.kajabiui.recycleradapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mellemex.kajabiui.dialogsandutilities.VideoPlayerBottomSheetDialog.VideoPlayerOptionsObject;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * One text row per option of the video player sheet; a tapped row is sent to the listener with
 * code 908.
 */
public class VideoPlayerSelectionsRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's only data; getItemCount and onBindViewHolder both read it at the time of the
     * call.
     */
    public final ArrayList<VideoPlayerOptionsObject> items = new ArrayList<>();
    private final Context context;
    /** Gets each chosen option with code 908. */
    public final OnTaskCompleteListener setting;

    public VideoPlayerSelectionsRecyclerviewAdapter(Context context, OnTaskCompleteListener listener) {
        this.context = context;
        this.setting = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatTextView row = new AppCompatTextView(context);
        // 16 dp in pixels; a density of 2 gives 32 px of padding on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; it only holds
        // the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is captured at each bind, so a recycled row's new click listener replaces the
        // old one and a tap reports the option it now shows.
        VideoPlayerOptionsObject item = items.get(position);
        ((AppCompatTextView) holder.itemView).setText(String.valueOf(item));
        holder.itemView.setOnClickListener(v -> setting.onTaskComplete(item, 908));
    }

    @Override
    public int getItemCount() {
        // Read at each call, so the count follows whatever items holds then.
        return items.size();
    }
}
