package zentalio.kajabiapp.datamodels.misc;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

/**
 * The community post and comment a push notification points at, fetched together.
 */
public class MultiplePNObjectsPojo {
    public long productId;
    public long communityPostId;
    public long communityCommentId;
    public CommunityPost communityPost;
    public CommunityComment communityComment;
}
