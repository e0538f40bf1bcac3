/*
 * One click listener class serves several list adapters: the int type chosen at construction
 * decides which adapter and item classes the stored references are cast to, and which task id the
 * item is sent under to that adapter's listener. Most branches first drop the click while the
 * adapter's pendingUpdate flag is set. The comment and reply branches send a
 * CommentsAdapter.AddNewCommentObject holding comment ids instead of the item itself. The casts
 * run at click time, so each type must be paired with the matching adapter and item classes.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mellemex.kajabiui.recycleradapters.VideoPlayerSelectionsRecyclerviewAdapter;

import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.Product;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.dialogutils.VideoPlayerBottomSheetDialogFragment;

public final class AdapterClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 7 each name one adapter class, and any other value falls
     * to the video player selections branch.
     */
    public final int type;
    /**
     * Held as the base type and cast in onClick to the class that type implies.
     */
    public final RecyclerView.Adapter adapter;
    public final Object item;

    // The first int argument is not used; the second selects the click action
    public AdapterClickDispatcher(ParentRecyclerAdapter adapter, Comment item, int ignored, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    public AdapterClickDispatcher(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                CommentsAdapter ca = (CommentsAdapter) adapter;
                Comment c = (Comment) item;

                // While the adapter has pendingUpdate set, the click does nothing.
                if (ca.pendingUpdate) break;
                CommentsAdapter.AddNewCommentObject obj = new CommentsAdapter.AddNewCommentObject();
                // Only parentCommentId is filled, taken from the clicked comment; any exception
                // from getId or the listener is swallowed and the click is dropped.
                try {
                    obj.parentCommentId = c.getId();
                    if(ca.listener != null) ca.listener.onTaskComplete(obj, 7360);
                } catch (Exception e) { }
                break;
            case 1:
                CommunityCommentsAdapter cca = (CommunityCommentsAdapter) adapter;
                ForStaticClasses.MediaEmbed me = (ForStaticClasses.MediaEmbed) item;
                // Case 1 forwards the media embed unchanged under the same task id as case 2, so
                // the listener gets one id for embeds from both the comments adapter and the posts
                // adapter.
                cca.listener.onTaskComplete(me, 7434);
                break;
            case 2:
                CommunityPostsAdapter ce = (CommunityPostsAdapter) adapter;
                ForStaticClasses.MediaEmbed mec = (ForStaticClasses.MediaEmbed) item;
                if(ce.listener != null) ce.listener.onTaskComplete(mec, 7434);
                break;
            case 3:
                CommunitySearchAdapter csa = (CommunitySearchAdapter) adapter;
                CommunityParentObject co = (CommunityParentObject) item;

                if(csa.pendingUpdate) break;
                csa.listener.onTaskComplete(co, 7377);
                break;
            case 4:
                DownloadsAdapter da = (DownloadsAdapter) adapter;
                Post.DownloadObject dao = (Post.DownloadObject) item;

                if(da.pendingUpdate) break;
                da.listener.onTaskComplete(dao, 7356);
                break;
            case 5:
                ProductsAdapter pa = (ProductsAdapter) adapter;
                Product p = (Product) item;

                if(pa.pendingUpdate) break;
                // Products are sent with task id 0, unlike the nonzero ids of the other branches.
                if(pa.listener != null) pa.listener.onTaskComplete(p, 0);
                break;
            case 6:
                RepliesAdapter repAdapter = (RepliesAdapter) adapter;
                Comment repComment = (Comment) item;

                if(repAdapter.listener == null || repAdapter.pendingUpdate) break;
                CommentsAdapter.AddNewCommentObject replyObj = new CommentsAdapter.AddNewCommentObject();
                // The object carries two ids: replyToCommentId is the clicked reply, while
                // parentCommentId comes from the adapter's parentId rather than from the clicked
                // comment.
                try {
                    replyObj.replyToCommentId = repComment.getId();
                    replyObj.parentCommentId = repAdapter.parentId;
                    repAdapter.listener.onTaskComplete(replyObj, 7360);
                } catch (Exception e) {}
                break;
            case 7:
                TopicsAdapter ta = (TopicsAdapter) adapter;
                Topic t = (Topic) item;

                if(ta.pendingUpdate) break;
                if(ta.listener != null) ta.listener.onTaskComplete(t, 7380);
                break;
            default:
                // Any type outside 0 to 7 lands here; the adapter's setting listener, not a
                // listener field, receives the options object with task id 908.
                VideoPlayerSelectionsRecyclerviewAdapter vpsra = (VideoPlayerSelectionsRecyclerviewAdapter) adapter;
                VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject vpoo = (VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject) item;

                vpsra.setting.onTaskComplete(vpoo, 908);
                break;
        }
    }
}
