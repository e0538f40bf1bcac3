package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.datamodels.dbmodels.Topic;

/**
 * Host side of the community screens: the current topic and the web community.
 */
public interface CommunityUtilsListener {
    void setTopic(Topic topic);

    Topic getTopic();

    void openCommunityWebView(String url, String cookieToAttach);
}
