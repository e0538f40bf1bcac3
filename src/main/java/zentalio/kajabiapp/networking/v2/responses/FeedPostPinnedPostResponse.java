package zentalio.kajabiapp.networking.v2.responses;

import java.util.List;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

/**
 * One page of a community feed: the pinned posts and the regular posts.
 */
public class FeedPostPinnedPostResponse {
    private List<CommunityPost> pinned_posts;
    private List<CommunityPost> posts;

    public List<CommunityPost> getPinned_posts() { return pinned_posts; }
    public void setPinned_posts(List<CommunityPost> pinned_posts) { this.pinned_posts = pinned_posts; }
    public List<CommunityPost> getPosts() { return posts; }
    public void setPosts(List<CommunityPost> posts) { this.posts = posts; }
}
