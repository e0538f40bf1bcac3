/*
 * Dispatches callbacks from feed views to the feed fragment by result code. Variant 0 handles only
 * list paging: 7477 refreshes the feed and 7478 loads more. Any other variant maps a range of
 * codes to post, comment, topic, media and link actions, converting result to the type each action
 * needs. For most action codes, a result of the wrong type becomes null instead of throwing, and
 * the fragment method receives that null. Codes it does not recognize, along with 7391, are
 * ignored.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.interfaces.CommunityUtilsListener;
import zentalio.kajabiapp.interfaces.NavigateToFragmentListener;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

public final class FeedTaskCompleteListener implements OnTaskCompleteListener {
    /**
     * 0 selects the paging handler; any other value selects the action dispatcher.
     */
    public final int variant;
    public final ParentFeedFragment fragment;

    public FeedTaskCompleteListener(ParentFeedFragment parentFeedFragment, int variant) {
        this.variant = variant;
        this.fragment = parentFeedFragment;
    }

    @Override // zentalio.kajabiapp.utilities.OnTaskCompleteListener
    public final void onTaskComplete(Object result, int code) {
        CommunityComment communityComment;
        int variant = this.variant;
        ParentFeedFragment parentFeedFragment = this.fragment;
        switch (variant) {
            case 0:
                // Every other code is ignored in this variant, including all the action codes
                // handled by the other branch.
                if (code == 7477) {
                    parentFeedFragment.refreshFeed();
                    return;
                } else if (code != 7478) {
                    return;
                } else {
                    parentFeedFragment.loadMoreFeed();
                    return;
                }
            default:
                // 7391 returns before any other check, so it never reaches the nested switches.
                if (code == 7391) {
                    return;
                }
                if (code == 7434) {
                    // Unlike the post and comment codes, 7434 and 7456 cast result directly. A
                    // result of another type throws ClassCastException instead of becoming null,
                    // and a null result is passed on as null.
                    parentFeedFragment.openMediaEmbed((ForStaticClasses.MediaEmbed) result);
                    return;
                } else if (code == 7456) {
                    parentFeedFragment.openLink((String) result);
                    return;
                } else {
                    CommunityPost communityPost = null;
                    // The codes are split across three nested switches, but each code appears in
                    // only one of them. A code that falls through every default has no effect.
                    switch (code) {
                        case 7393:
                            // instanceof is false for null, so both a null result and a result of
                            // another type leave communityPost null, and the branch ends here.
                            if (result instanceof CommunityPost) {
                                communityPost = (CommunityPost) result;
                            }
                            if (communityPost == null) {
                                return;
                            }
                            // The post's own topic_id is preferred. If it is 0 or negative, the
                            // embedded topic's id is used instead. For example, topic_id 0 with a
                            // topic whose id is 12 proceeds with 12.
                            long topic_id = communityPost.getTopic_id();
                            if (topic_id <= 0 && communityPost.getTopic() != null) {
                                topic_id = communityPost.getTopic().getId();
                            }
                            // Without a positive id from either source, the click does nothing.
                            if (topic_id > 0) {
                                CommunityUtilsListener communityUtilsListener = parentFeedFragment.communityUtilsListener;
                                if (communityUtilsListener != null) {
                                    // When topic_id came from the post itself, the embedded topic
                                    // may still be null, and setTopic then receives null.
                                    communityUtilsListener.setTopic(communityPost.getTopic());
                                }
                                // Tell the other fragments which topic is now selected
                                FragmentToFragmentViewModel viewModel = parentFeedFragment.fragmentToFragmentViewModel;
                                Topic topic = communityPost.getTopic();
                                if (topic != null) {
                                    // No update is posted when the post has no embedded topic,
                                    // even if topic_id was positive.
                                    FragmentCommsObject commsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateTopic);
                                    commsObject.topic = topic;
                                    viewModel.topicUpdates.postValue(commsObject);
                                }
                                // Navigation to the topic screen is requested whether or not a
                                // topic update was posted above.
                                NavigateToFragmentListener navigateToFragmentListener = parentFeedFragment.navigateToFragmentListener;
                                if (navigateToFragmentListener != null) {
                                    navigateToFragmentListener.navigateTo(FragmentTypes.TopicFragment);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 7394:
                            // For comment codes 7394 to 7396 and 7406 to 7408, a result that is
                            // not a CommunityComment becomes null, and the fragment method is
                            // still called with it.
                            if (result instanceof CommunityComment) {
                                communityComment = (CommunityComment) result;
                            } else {
                                communityComment = null;
                            }
                            parentFeedFragment.toggleLikeComment(communityComment);
                            return;
                        case 7395:
                            if (result instanceof CommunityComment) {
                                communityComment = (CommunityComment) result;
                            } else {
                                communityComment = null;
                            }
                            parentFeedFragment.startReplyToComment(communityComment);
                            return;
                        case 7396:
                            if (result instanceof CommunityComment) {
                                communityComment = (CommunityComment) result;
                            } else {
                                communityComment = null;
                            }
                            parentFeedFragment.showCommentOptions(communityComment);
                            return;
                        default:
                            switch (code) {
                                case 7398:
                                    // Post codes 7398 to 7405 call the fragment even when result
                                    // is not a CommunityPost. Unlike 7393, they have no early
                                    // return for null.
                                    if (result instanceof CommunityPost) {
                                        communityPost = (CommunityPost) result;
                                    }
                                    parentFeedFragment.toggleLikePost(communityPost);
                                    return;
                                case 7399:
                                    if (result instanceof CommunityPost) {
                                        communityPost = (CommunityPost) result;
                                    }
                                    parentFeedFragment.startReplyToPost(communityPost);
                                    return;
                                case 7400:
                                    if (result instanceof CommunityPost) {
                                        communityPost = (CommunityPost) result;
                                    }
                                    parentFeedFragment.showPostOptions(communityPost);
                                    return;
                                case 7401:
                                    if (result instanceof CommunityPost) {
                                        communityPost = (CommunityPost) result;
                                    }
                                    parentFeedFragment.openCommunityPost(communityPost);
                                    return;
                                default:
                                    switch (code) {
                                        case 7402:
                                            if (result instanceof CommunityPost) {
                                                communityPost = (CommunityPost) result;
                                            }
                                            parentFeedFragment.startEditPost(communityPost);
                                            return;
                                        case 7403:
                                            if (result instanceof CommunityPost) {
                                                communityPost = (CommunityPost) result;
                                            }
                                            parentFeedFragment.confirmDeletePost(communityPost);
                                            return;
                                        case 7404:
                                            if (result instanceof CommunityPost) {
                                                communityPost = (CommunityPost) result;
                                            }
                                            parentFeedFragment.confirmReportPost(communityPost);
                                            return;
                                        case 7405:
                                            if (result instanceof CommunityPost) {
                                                communityPost = (CommunityPost) result;
                                            }
                                            parentFeedFragment.pinPost(communityPost);
                                            return;
                                        case 7406:
                                            if (result instanceof CommunityComment) {
                                                communityComment = (CommunityComment) result;
                                            } else {
                                                communityComment = null;
                                            }
                                            parentFeedFragment.startEditComment(communityComment);
                                            return;
                                        case 7407:
                                            if (result instanceof CommunityComment) {
                                                communityComment = (CommunityComment) result;
                                            } else {
                                                communityComment = null;
                                            }
                                            parentFeedFragment.confirmDeleteComment(communityComment);
                                            return;
                                        case 7408:
                                            if (result instanceof CommunityComment) {
                                                communityComment = (CommunityComment) result;
                                            } else {
                                                communityComment = null;
                                            }
                                            parentFeedFragment.confirmReportComment(communityComment);
                                            return;
                                        // Codes outside 7391, 7393 to 7396, 7398 to 7408, 7434 and
                                        // 7456 end here. For example, 7397 passes through all
                                        // three switches and does nothing.
                                        default:
                                            return;
                                    }
                            }
                    }
                }
        }
    }
}
