/*
 * Acts as a message hub between fragments, where each MediatorLiveData field is a channel written
 * with postValue, so writes work from any thread and are delivered on the main thread.
 * notifyPostUpdated and notifyCommentUpdated wrap a post or comment in a FragmentCommsObject and
 * send it on postUpdates only. removeComment and removePost first ask CoreRepository to delete the
 * item, then broadcast a removal action to eight channels. dispatchToFragments lets a caller
 * choose channels by FragmentTypes.
 */
package zentalio.kajabiapp.viewmodels.localviewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import zentalio.consumer.mywebview.JsBridgeResultListener;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class FragmentToFragmentViewModel extends ViewModel {

    /**
     * Within this class, searchUpdates, membersUpdates, topicUpdates, feedUpdates and postUpdates
     * are written both by broadcast and by dispatchToFragments, and postUpdates also carries the
     * notify methods' objects.
     */
    public final MediatorLiveData searchUpdates = new MediatorLiveData<>();
    public final MediatorLiveData membersUpdates = new MediatorLiveData<>();
    public final MediatorLiveData topicUpdates = new MediatorLiveData<>();
    public final MediatorLiveData feedUpdates = new MediatorLiveData<>();
    public final MediatorLiveData postUpdates = new MediatorLiveData<>();

    public final MediatorLiveData postFragmentUpdates = new MediatorLiveData<>();
    public final MediatorLiveData updatesFragmentEvents = new MediatorLiveData<>();
    public final MediatorLiveData postsOutlineEvents = new MediatorLiveData<>();
    /**
     * pushPostEvents, drillDPostEvents, drillDFeedCommentEvents, pushCommentEvents,
     * searchCommentEvents, feedEvents and feedPostEvents are left out of broadcast, so a removal
     * reaches their observers only if dispatchToFragments is also called.
     */
    public final MediatorLiveData pushPostEvents = new MediatorLiveData<>();
    public final MediatorLiveData drillDPostEvents = new MediatorLiveData<>();
    public final MediatorLiveData drillDFeedCommentEvents = new MediatorLiveData<>();

    public final MediatorLiveData pushCommentEvents = new MediatorLiveData<>();

    public final MediatorLiveData searchCommentEvents = new MediatorLiveData<>();

    public final MediatorLiveData feedEvents = new MediatorLiveData<>();
    public final MediatorLiveData feedPostEvents = new MediatorLiveData<>();
    /**
     * Used only by removeComment and removePost to issue the deletes.
     */
    public final CoreRepository coreRepository;

    @Inject
    public FragmentToFragmentViewModel(CoreRepository coreRepository) {
        this.coreRepository = coreRepository;
    }

    /**
     * postValue coalesces: if this runs twice before the main thread picks up the first value,
     * observers of postUpdates see only the second object.
     */
    public void notifyPostUpdated(CommunityPost communityPostObj) {

        if (communityPostObj == null) {
            return;
        }

        // The UpdateCommunityPost action lets observers of the shared postUpdates channel tell
        // this apart from comment updates and broadcast payloads.
        FragmentCommsObject thisCommsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateCommunityPost);
        thisCommsObject.communityPostObj = communityPostObj;

        postUpdates.postValue(thisCommsObject);
    }

    /**
     * A null comment is ignored. Otherwise postUpdates receives the update, as for posts.
     */
    public void notifyCommentUpdated(CommunityComment communityCommentObj) {

        if (communityCommentObj == null) {
            return;
        }

        FragmentCommsObject thisCommsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateCommunityComment);
        thisCommsObject.communityCommentObj = communityCommentObj;

        postUpdates.postValue(thisCommsObject);
    }

    /**
     * Sends the same object, by reference, to eight channels; a value still pending on any of them
     * is replaced rather than queued.
     */
    public void broadcast(FragmentCommsObject thisCommsObject) {
        feedUpdates.postValue(thisCommsObject);
        postsOutlineEvents.postValue(thisCommsObject);
        membersUpdates.postValue(thisCommsObject);
        topicUpdates.postValue(thisCommsObject);
        updatesFragmentEvents.postValue(thisCommsObject);
        postFragmentUpdates.postValue(thisCommsObject);
        searchUpdates.postValue(thisCommsObject);
        postUpdates.postValue(thisCommsObject);
    }

    /**
     * Requires SelectedSiteSingleton.instance to be set, since its bearerToken is read for the
     * delete request; a null comment returns before any request or broadcast.
     */
    public void removeComment(CommunityComment communityCommentObj) {

        if (communityCommentObj == null) {
            return;
        }

        new StringBuilder("Making call to remove community comment and then triggering callback to ping other frags! Comment ID == ")
                .append(communityCommentObj.getId());

        JsBridgeResultListener commsFailed = new JsBridgeResultListener(2);
        int zeroValue = SiteUtilities.ZERO_VALUE;

        // The delete is keyed by the comment's site, product, parent post and own id; its outcome
        // goes to the JsBridgeResultListener, and this method broadcasts the removal right after
        // the call returns without checking that outcome.
        coreRepository.deleteCommunityComment(
                commsFailed,
                SelectedSiteSingleton.instance.bearerToken,
                communityCommentObj.getSiteId(),
                communityCommentObj.getProductId(),
                communityCommentObj.getParentCommunityPostId(),
                communityCommentObj.getId());


        FragmentCommsObject thisCommsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.RemoveCommunityComment);
        thisCommsObject.communityCommentObj = communityCommentObj;

        broadcast(thisCommsObject);
    }

    public void removePost(CommunityPost communityPostObj) {

        if (communityPostObj == null) {
            return;
        }

        new StringBuilder("Making call to remove community Post and then triggering callback to ping other frags! Post ID == ")
                .append(communityPostObj.getId());

        JsBridgeResultListener commsFailed = new JsBridgeResultListener(2);
        int zeroValue = SiteUtilities.ZERO_VALUE;

        // Same flow as removeComment, but the delete is keyed by site, product and post id only,
        // and the broadcast carries RemoveCommunityPost.
        coreRepository.deleteCommunityPost(
                commsFailed,
                SelectedSiteSingleton.instance.bearerToken,
                communityPostObj.getSiteId(),
                communityPostObj.getProductId(),
                communityPostObj.getId());

        FragmentCommsObject thisCommsObject = new FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.RemoveCommunityPost);
        thisCommsObject.communityPostObj = communityPostObj;

        broadcast(thisCommsObject);
    }

    /**
     * Routes one object to the channels chosen by each listed FragmentTypes value. Some types
     * share a channel, such as CommunitySearchFragment and DrillDCommunitySearchPostFragment both
     * going to searchUpdates, and some map to channels with other names, such as TopicsFragment to
     * feedUpdates and ProductSearchFragment to drillDPostEvents. With no arguments nothing is
     * posted.
     */
    public void dispatchToFragments(FragmentCommsObject thisCommsObject, FragmentTypes... fragmentsToUpdate) {

        if (fragmentsToUpdate.length > 0) {
            for (FragmentTypes thisFragmentType: fragmentsToUpdate) {

                // Any FragmentTypes value without a case here posts nothing, and a null entry
                // throws NullPointerException at this switch; a type listed twice posts twice to
                // one channel, which observers may see once since postValue keeps only the latest
                // pending value.
                switch (thisFragmentType) {
                    case TopicsFragment:
                        feedUpdates.postValue(thisCommsObject);
                        break;
                    case CommunitySearchFragment:
                    case DrillDCommunitySearchPostFragment:
                        searchUpdates.postValue(thisCommsObject);
                        break;
                    case DrillDCommunitySearchCommentFragment:
                        searchCommentEvents.postValue(thisCommsObject);
                        break;
                    case TopicFragment:
                    case DrillDTopicPostFragment:
                        topicUpdates.postValue(thisCommsObject);
                        break;
                    case MembersFragment:
                        membersUpdates.postValue(thisCommsObject);
                        break;
                    case DrillDPushNotificationPostFragment:
                        pushPostEvents.postValue(thisCommsObject);
                        break;
                    case DrillDFeedCommentFragment:
                        drillDFeedCommentEvents.postValue(thisCommsObject);
                        break;
                    case DrillDPushNotificationCommentFragment:
                        pushCommentEvents.postValue(thisCommsObject);
                        break;
                    case UpdatesFragment:
                        updatesFragmentEvents.postValue(thisCommsObject);
                        break;
                    case FeedFragment:
                        feedEvents.postValue(thisCommsObject);
                        break;
                    case DrillDFeedPostFragment:
                        feedPostEvents.postValue(thisCommsObject);
                        break;
                    case FavoritesFragment:
                    case UpdateFragment:
                        postUpdates.postValue(thisCommsObject);
                        break;
                    case PostFragment:
                        postFragmentUpdates.postValue(thisCommsObject);
                        break;
                    case PostsOutlineFragment:
                        postsOutlineEvents.postValue(thisCommsObject);
                        break;
                    case ProductSearchFragment:
                        drillDPostEvents.postValue(thisCommsObject);
                        break;
                }
            }
        }
    }
}
