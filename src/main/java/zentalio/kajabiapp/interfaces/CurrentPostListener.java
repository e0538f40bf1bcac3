package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.datamodels.dbmodels.Post;

/**
 * Holds the post (lesson) the host is showing.
 */
public interface CurrentPostListener {
    long getCurrentPostId();

    void setCurrentPost(Post post);

    Post getCurrentPost();
}
