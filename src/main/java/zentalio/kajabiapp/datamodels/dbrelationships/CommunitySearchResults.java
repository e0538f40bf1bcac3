/*
 * Plain holder, not a Room entity, for the posts and comments one community search returned, kept
 * as two separate lists; both stay null until set, so check them before iterating.
 */
package zentalio.kajabiapp.datamodels.dbrelationships;

import java.util.List;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

/**
 * The posts and comments a community search found.
 */
public class CommunitySearchResults {
    private List<CommunityPost> posts;
    private List<CommunityComment> comments;

    public List<CommunityPost> getPosts() { return posts; }
    public void setPosts(List<CommunityPost> posts) { this.posts = posts; }
    public List<CommunityComment> getComments() { return comments; }
    public void setComments(List<CommunityComment> comments) { this.comments = comments; }
}
