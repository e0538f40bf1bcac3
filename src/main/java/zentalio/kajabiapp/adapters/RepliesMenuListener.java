/*
 * Whenever its callback fires, shows a popup on the reply row's menuAnchor using the
 * product_menu_is_author resource for every reply, ignoring the callback's object and task id.
 */
package zentalio.kajabiapp.adapters;

import androidx.appcompat.widget.PopupMenu;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class RepliesMenuListener implements OnTaskCompleteListener {

    public final RepliesAdapter adapter;
    public final RepliesAdapter.AdapterHolderType1 holder;
    public final Comment comment;

    public RepliesMenuListener(RepliesAdapter adapter, RepliesAdapter.AdapterHolderType1 holder, Comment c) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = c;
    }

    @Override
    public void onTaskComplete(Object object, int taskId) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.menuAnchor);
        popupMenu.inflate(R.menu.product_menu_is_author);
        // Without a listener on the adapter, the menu still opens, but no item click handler is
        // attached.
        if(this.adapter.listener != null) popupMenu.setOnMenuItemClickListener(new CommentMenuClickListener(this.adapter, this.comment, 3));
        popupMenu.show();
    }
}
