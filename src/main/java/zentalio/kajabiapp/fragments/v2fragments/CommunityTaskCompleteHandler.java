/*
 * Routes task-completion callbacks to a CommunitySearchFragment. It picks the behaviour first by
 * the kind set at construction, then by the integer task token. Kind 0 handles the search text: it
 * schedules a search, hides the keyboard, or ends a search by marking it exhausted and clearing
 * the results. Any other kind handles a selected community item: it shares the item and stores it
 * through drillDUtilsListener. It then publishes the item on the shared
 * FragmentToFragmentViewModel and navigates to the matching drill-down screen. Tokens not listed
 * for a kind are ignored.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import zentalio.kajabiapp.datamodels.CommunityParentObject;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.utilities.GUIUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

public final class CommunityTaskCompleteHandler implements OnTaskCompleteListener {
    /**
     * Selects the branch of onTaskComplete: 0 for search-input tokens, any other value for item
     * selection.
     */
    public final int kind;
    public final CommunitySearchFragment fragment;

    public CommunityTaskCompleteHandler(CommunitySearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTaskComplete(Object returnData, int taskToken) {
        switch (kind) {
                case 0: {
                    CommunitySearchFragment communitySearchFragment = fragment;
                    // Token 7374 only schedules a search with the returned text. returnData must
                    // be a String here, or the cast throws.
                    if (taskToken == 7374) {
                        String str = (String) returnData;
                        communitySearchFragment.scheduleSearch(str);
                    } else if (taskToken == 7375) {
                        String str = (String) returnData;
                        communitySearchFragment.scheduleSearch(str);
                        GUIUtilities.hideKeyboard(communitySearchFragment.getHostActivity());
                    } else if (taskToken == 7376) {
                        GUIUtilities.hideKeyboard(communitySearchFragment.getHostActivity());
                        FeedAndCommentsViewModel feedAndCommentsViewModel = communitySearchFragment.feedAndCommentsViewModel;
                        if (feedAndCommentsViewModel.isSearching) {
                            feedAndCommentsViewModel.isSearchExhausted = true;
                        }
                        communitySearchFragment.showResults(null);
                        communitySearchFragment.setLoading(false);
                    }
                    break;
                }
                default: {
                    ParentV1CommunitiesFragment communitiesFragment = fragment;
                    if (taskToken == 7377) {
                        CommunityParentObject parentObject = (CommunityParentObject) returnData;
                        // A null object skips everything, including navigation.
                        if (parentObject != null) {
                            communitiesFragment.shareCommunityObject(parentObject);
                            // getTypePostOrComment picks the subtype: 1 casts returnData to
                            // CommunityPost and 2 casts it to CommunityComment. Any other value
                            // leaves the object shared but opens no screen.
                            if (parentObject.getTypePostOrComment() == 1) {
                                CommunityPost post = (CommunityPost) returnData;
                                // The post is stored before navigation so the drill-down screen
                                // can read it, and it is also posted to searchUpdates for
                                // observers of the shared view model.
                                communitiesFragment.drillDUtilsListener.setCommunityPost(post);
                                FragmentToFragmentViewModel fragmentToFragmentViewModel = communitiesFragment.fragmentToFragmentViewModel;
                                if (post != null) {
                                    FragmentCommsObject commsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateCommunityPost);
                                    commsObject.communityPostObj = post;
                                    // postValue hands the value to the main thread later, so
                                    // observers may receive it after navigation has started.
                                    fragmentToFragmentViewModel.searchUpdates.postValue(commsObject);
                                }
                                communitiesFragment.navigateToFragmentListener.navigateToFragment(FragmentTypes.DrillDCommunitySearchPostFragment);
                            } else if (parentObject.getTypePostOrComment() == 2) {
                                CommunityComment comment = (CommunityComment) returnData;
                                // Comments follow the same order but go out on searchCommentEvents
                                // and lead to DrillDCommunitySearchCommentFragment.
                                communitiesFragment.drillDUtilsListener.setCommentValue(comment);
                                FragmentToFragmentViewModel fragmentToFragmentViewModel = communitiesFragment.fragmentToFragmentViewModel;
                                if (comment != null) {
                                    FragmentCommsObject commsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateCommunityComment);
                                    commsObject.communityCommentObj = comment;
                                    fragmentToFragmentViewModel.searchCommentEvents.postValue(commsObject);
                                }
                                communitiesFragment.navigateToFragmentListener.navigateToFragment(FragmentTypes.DrillDCommunitySearchCommentFragment);
                            }
                        }
                    }
                    break;
                }
        }

    }

}
