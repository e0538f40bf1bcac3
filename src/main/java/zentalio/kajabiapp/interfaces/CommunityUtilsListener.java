package zentalio.kajabiapp.interfaces;

import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;

/**
 * Host side of the community screens: the current topic and the web community.
 */
public interface CommunityUtilsListener {
    void setTopic(Topic topic);

    Topic getTopic();

    void openCommunityWebView(String url, String cookieToAttach);
    void setCurrentCommunityPost(CommunityPost communityPost);
    /** The comment a reply is being written to. */
    void onReplyToComment(CommunityComment comment);
    void setMentionables(List<?> list);
    /** Mention names to their API tags. */
    Map<String, String> getMentionsMap();
}
