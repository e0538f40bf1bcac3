/*
 * Dispatches task completions for three fragment types, chosen by kind: 0 for FavoritesFragment, 1
 * for TopicsFragment and any other value for UpdatesFragment. The stored Fragment is cast to the
 * type for its kind before the token is checked, so a kind that does not match the fragment throws
 * ClassCastException on every callback. Favorites either opens a removal dialog or fetches the
 * full post. Topics are published and then opened. Updates open a tapped announcement.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import androidx.fragment.app.Fragment;

import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PostsViewModel;
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel;

public final class FragmentTaskCompleteHandler implements OnTaskCompleteListener {
    /**
     * UpdatesFragment passes 2, which lands in the default branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentTaskCompleteHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTaskComplete(Object returnData, int taskToken) {
        switch (kind) {
                case 0: {
                    FavoritesFragment fragment1 = (FavoritesFragment) fragment;
                    // Tokens 7371 and 7372 share one action: the removal dialog for the returned
                    // Post.
                    if ((taskToken == 7371) || (taskToken == 7372)) {
                        Post mPost1 = (Post) returnData;
                        fragment1.showRemoveDialog(true, mPost1);
                    } else if (taskToken == 7373) {
                        Post mPost = (Post) returnData;
                        // Both a post and a navigation listener are required; without either, the
                        // tap is dropped and no loading dialog appears.
                        if ((mPost != null) & (fragment1.navigateListener != null)) {
                            // The loading dialog is shown before the request.
                            // FragmentCommsTaskListener with kind 12 receives the result together
                            // with the tapped post.
                            fragment1.dialogUtilitiesLink.showLoadingDialog(true);
                            PostsViewModel postsViewModel = fragment1.postsViewModel;
                            FragmentCommsTaskListener fragmentCommsTaskListener = new FragmentCommsTaskListener(12, fragment1, mPost);
                            String bearerToken = SelectedSiteSingleton.instance.bearerToken;
                            long siteId = SiteUtilities.getSelectedSiteId();
                            // A post without its own product id falls back to the fragment's. Post
                            // product 0 with fragment product 55 gives 55, while post product 9
                            // keeps 9.
                            long productId = (mPost.getProductId() > 0) ? mPost.getProductId() : fragment1.productId;
                            postsViewModel.coreRepository.getPost(fragmentCommsTaskListener, bearerToken, siteId, productId, mPost.getId());

                        }
                    }
                    break;
                }
                case 1: {
                    TopicsFragment f;
                    f = (TopicsFragment) fragment;
                    if (taskToken == 7380) {
                        Topic t = (Topic) returnData;
                        if (t != null) {
                            f.communityUtilsListener.setTopic(t);
                            FragmentToFragmentViewModel fragmentViewModel = f.fragmentToFragmentViewModel;
                            // The topic is stored on the listener and published on topicUpdates
                            // before navigation, so TopicFragment finds it in place.
                            FragmentCommsObject commsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateTopic);
                            commsObject.topic = t;
                            fragmentViewModel.topicUpdates.postValue(commsObject);
                            f.navigateToFragmentListener.navigateToFragment(FragmentTypes.TopicFragment);
                        }
                    }
                    break;
                }
                default: {
                    UpdatesFragment f = (UpdatesFragment) fragment;
                    if (taskToken == 7366) {
                        // nothing to do for this token
                    } else if (taskToken == 7367) {
                        // clicks are ignored right after the fragment resumes
                        if (!f.resumed) {
                            ProductAnnouncement productAnnouncement = (ProductAnnouncement) returnData;
                            if (productAnnouncement != null) {
                                FragmentToFragmentViewModel fragmentViewModel = f.fragmentViewModel;
                                FragmentCommsObject commsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateAnnouncement);
                                commsObject.productAnnouncement = productAnnouncement;
                                // Unlike the other branches, this uses setValue, which delivers
                                // synchronously on the main thread. Observers of feedPostEvents
                                // therefore get the announcement before setAnnouncement and
                                // navigation run.
                                fragmentViewModel.feedPostEvents.setValue(commsObject);
                                f.productAnnouncementListener.setAnnouncement(productAnnouncement);
                                f.navigateListener.navigateToFragment(FragmentTypes.UpdateFragment);
                            }
                        }
                    }
                    break;
                }
        }

    }

}
