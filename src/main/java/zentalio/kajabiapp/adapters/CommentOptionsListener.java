/*
 * When its task completes, this listener opens a popup menu anchored on the holder's menu anchor
 * view. It picks the author or non-author menu from the flag it stores, and routes menu item
 * clicks to a CommentMenuClickListener built for the stored comment.
 */
package zentalio.kajabiapp.adapters;

import androidx.appcompat.widget.PopupMenu;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class CommentOptionsListener implements OnTaskCompleteListener {

	public final Comment comment;
	public final boolean isAuthor;
	public final CommentsAdapter.AdapterHolderType1 holder;
	public final CommentsAdapter commentsAdapter;

	public CommentOptionsListener(CommentsAdapter commentsAdapter,
						   CommentsAdapter.AdapterHolderType1 holder, 
						   boolean isAuthor, 
						   Comment comment) {
		this.commentsAdapter = commentsAdapter;
		this.holder = holder;
		this.isAuthor = isAuthor;
		this.comment = comment;
	}

	@Override
	public void onTaskComplete(Object object,
							   int productID) {//The second argument in this is actually a type indicator
        PopupMenu popup = new PopupMenu(commentsAdapter.context,
				holder.menuAnchorView);
        boolean isAuthor = this.isAuthor;
        if (isAuthor) {
            popup.inflate(R.menu.product_menu_is_author);
        } else {
            popup.inflate(R.menu.product_menu_is_not_author);
        }
		// The menu click listener gets only the adapter, the stored comment and a fixed 0. Neither
		// onTaskComplete argument reaches it.
		popup.setOnMenuItemClickListener(new CommentMenuClickListener(commentsAdapter
				, this.comment
				, 0));
        popup.show();
	}
}
