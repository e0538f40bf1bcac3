/*
 * Lets the community drill-down screens read and change the host's current post and comment, a
 * comment flag and the mention lookup, so every screen in the drill-down sees the same values.
 */
package zentalio.kajabiapp.interfaces;

import com.google.common.collect.HashBiMap;

import java.util.List;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;

/**
 * Host state shared by the community drill-down screens: the post, the comment and mentions.
 */
public interface DrillDUtilsListener {
    void setCommunityPost(CommunityPost communityPost);

    CommunityPost getCommunityPost();

    long getCommunityPostIdOrDefault();

    long getCommentIdOrDefault();

    CommunityComment getCommentOrNull();

    void setCommentValue(CommunityComment comment);

    void setCommentFlag(boolean shouldSet);

    boolean isCommentFlagSet();

    /**
     * A Guava bidirectional map, so names can be looked up from either side through inverse().
     */
    HashBiMap<String, String> getMentionables();

    void setMentionables(List<?> list);
    void setDrillDownMode(boolean drillDownMode);
}
