/*
 * Inserts the tapped mention suggestion into the host editor, looking the item up through the
 * adapter of the list that holds the tapped row.
 */
package zentalio.kajabiapp.customui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zentalio.kajabiapp.adapters.MentionablesAdapter;
import zentalio.kajabiapp.adapters.misc.RecyclerItemClickListener;

/**
 * A tapped suggestion is inserted as a mention in place of the "@" query being typed.
 */
public final class MentionItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    private final EditTextInputViewWithRoundedEdges hostView;

    public MentionItemClickListener(EditTextInputViewWithRoundedEdges hostView) {
        this.hostView = hostView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Assumes the tapped view is a direct child of a RecyclerView whose adapter is a
        // MentionablesAdapter; otherwise a cast throws.
        MentionablesAdapter adapter = (MentionablesAdapter) ((RecyclerView) view.getParent()).getAdapter();
        // Stale or out-of-range positions, such as -1 for a removed row, are ignored.
        if (adapter != null && position >= 0 && position < adapter.items.size()) {
            hostView.addMentionToEditor(adapter.items.get(position));
        }
    }
}
