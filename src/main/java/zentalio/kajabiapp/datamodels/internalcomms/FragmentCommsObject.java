/*
 * Message passed between fragments: action says what happened, and only the payload fields that
 * action needs are filled, the rest staying null.
 */
package zentalio.kajabiapp.datamodels.internalcomms;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;

/**
 * A message one fragment sends to the others through FragmentToFragmentViewModel: what happened
 * (action) and the item or ids it concerns.
 */
public class FragmentCommsObject {

    public enum FragmentCommsActions {
        AddCommunityPost,
        AddCommunityPostPing,
        UpdateCommunityPost,
        UpdateCommunityPostPing,
        RemoveCommunityPost,
        AddCommunityComment,
        AddCommunityCommentPing,
        UpdateCommunityComment,
        UpdateCommunityCommentPing,
        RemoveCommunityComment,
        UpdateTopic,
        UpdateAnnouncement,
        ReloadPost,
        ReloadProduct,
        ReloadColors,
        RefreshAllValues,
        SearchSubmitted,
        SearchSubmittedWithHint
    }

    /**
     * Null when the object is built with the no-argument constructor, so check it before switching
     * on it; a switch on a null enum throws NullPointerException.
     */
    public FragmentCommsActions action;
    public CommunityPost communityPostObj;
    public CommunityComment communityCommentObj;
    public ProductAnnouncement productAnnouncement;
    public Topic topic;
    /**
     * Boxed Long and Boolean, so null tells "not given" apart from zero or false.
     */
    public Long singlePostIdToPass;
    public Long singleCommunityPostIdToPass;
    public Long singleCommunityCommentIdToPass;
    public Boolean shouldRefreshAllValues;

    public FragmentCommsObject() {}

    public FragmentCommsObject(FragmentCommsActions action) {
        this.action = action;
    }
}
