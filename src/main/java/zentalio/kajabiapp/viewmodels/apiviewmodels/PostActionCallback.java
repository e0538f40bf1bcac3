/*
 * Routes one network result for a community post action into the matching MediatorLiveData of a
 * FeedAndCommentsViewModel. Each instance pairs an action tag with the post acted on and the
 * LiveData source it observes, and invoke runs for every Resource that source emits. A non-null
 * Resource gets a callback tag and the post as originalData. On ERROR or SUCCESS, the request time
 * is logged from the view model's per-action timestamp, the source is detached, and the Resource
 * is then published. Only the edit and delete branches pass the response code to the view model
 * first, and a null result detaches the source without publishing.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.networking.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostActionCallback implements Function1 {
    /**
     * Any value outside 0 to 4 selects the follow branch, so any unknown tag is handled as a
     * follow.
     */
    public final int tag;
    public final FeedAndCommentsViewModel viewModel;
    /**
     * Removed from the chosen result once a final status or a null arrives, which ends this
     * callback's observation.
     */
    public final LiveData source;
    /**
     * Attached to every published Resource so observers can match the response to its post.
     */
    public final CommunityPost post;

    public PostActionCallback(FeedAndCommentsViewModel viewModel, LiveData liveData, CommunityPost communityPost, int n) {
        this.tag = n;
        this.viewModel = viewModel;
        this.source = liveData;
        this.post = communityPost;
    }

    @Override
    public final Object invoke(Object object) {
        // Values of any other type throw ClassCastException.
        Resource resource = (Resource) object;
        // tag selects the post action: 0 unfollow, 1 edit, 2 like, 3 unlike, 4 delete, anything else follow
        switch (this.tag) {
            case 0: {
                // Unfollow is timed from lastUnfollowTime and, unlike edit and delete, skips
                // handleResponseCode.
                MediatorLiveData unfollowPostResult = this.viewModel.unfollowPostResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.post;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastUnfollowTime,
                                "UnfollowCommunityPost: REQUEST TIME: ", " milliseconds.");
                        unfollowPostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastUnfollowTime,
                                "UnfollowCommunityPost: REQUEST TIME: ", " milliseconds.");
                        unfollowPostResult.removeSource(this.source);
                    }
                    // Published after the detach, so the final value still reaches observers of
                    // the result.
                    unfollowPostResult.setValue(resource);
                } else {
                    // A null emission stops the observation without emitting anything.
                    unfollowPostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediatorLiveData editPostResult = this.viewModel.editPostResult;
                if (resource != null) {
                    // Edit results are marked with callback tag 7411, while every other post
                    // action here uses 0 and comment edits use 7412.
                    resource.customCallbackTag = 7411;
                    resource.originalData = this.post;
                    // Only ERROR and SUCCESS detach the source; any other status is published
                    // while observation continues.
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostEditTime,
                                "editCommunityPost: REQUEST TIME: ", " milliseconds.");
                        editPostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostEditTime,
                                "getCommunityPost: REQUEST TIME: ", " milliseconds.");
                        editPostResult.removeSource(this.source);
                    }
                    // handleResponseCode runs before setValue, so its effect is in place when the
                    // edit result is observed.
                    this.viewModel.handleResponseCode(resource.responseCode);
                    editPostResult.setValue(resource);
                } else {
                    editPostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Like and unlike are both timed from lastPostLikeTime.
                MediatorLiveData likePostResult = this.viewModel.likePostResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.post;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostLikeTime,
                                "LikeUnlikeCommunityPost: REQUEST TIME: ", " milliseconds.");
                        likePostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostLikeTime,
                                "LikeUnlikeCommunityPost: REQUEST TIME: ", " milliseconds.");
                        likePostResult.removeSource(this.source);
                    }
                    likePostResult.setValue(resource);
                } else {
                    likePostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike publishes to its own result, unlikePostResult, while sharing the like
                // timestamp.
                MediatorLiveData unlikePostResult = this.viewModel.unlikePostResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.post;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostLikeTime,
                                "LikeUnlikeCommunityPost: REQUEST TIME: ", " milliseconds.");
                        unlikePostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostLikeTime,
                                "LikeUnlikeCommunityPost: REQUEST TIME: ", " milliseconds.");
                        unlikePostResult.removeSource(this.source);
                    }
                    unlikePostResult.setValue(resource);
                } else {
                    unlikePostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Delete is timed from lastPostDeleteTime and, like edit, reports the response
                // code before publishing.
                MediatorLiveData deletePostResult = this.viewModel.deletePostResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.post;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostDeleteTime,
                                "deleteCommunityPost: REQUEST TIME: ", " milliseconds.");
                        deletePostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastPostDeleteTime,
                                "deleteCommunityPost: REQUEST TIME: ", " milliseconds.");
                        deletePostResult.removeSource(this.source);
                    }
                    this.viewModel.handleResponseCode(resource.responseCode);
                    // The Resource is still published after the detach, so observers receive the
                    // final delete outcome.
                    deletePostResult.setValue(resource);
                } else {
                    deletePostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any tag other than 0 to 4, timed from lastFollowTime.
                MediatorLiveData followPostResult = this.viewModel.followPostResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.post;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastFollowTime,
                                "FollowCommunityPost: REQUEST TIME: ", " milliseconds.");
                        followPostResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastFollowTime,
                                "FollowCommunityPost: REQUEST TIME: ", " milliseconds.");
                        followPostResult.removeSource(this.source);
                    }
                    followPostResult.setValue(resource);
                } else {
                    followPostResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
