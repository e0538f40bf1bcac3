/*
 * Routes one network result for a community comment action into the matching MediatorLiveData of a
 * FeedAndCommentsViewModel. An instance is built with the view model, the LiveData source it
 * watches, the comment acted on and an action tag. invoke then runs with each Resource that source
 * emits. For a non-null result it stamps a callback tag and the comment onto the Resource. Once
 * the status is ERROR or SUCCESS, it logs the elapsed time against the view model's start
 * timestamp and detaches the source. It then passes the response code to the view model and
 * publishes the Resource, while a null result only detaches the source.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.networking.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentActionCallback implements Function1 {
    /**
     * Fixed for the instance's life; any value other than 0, 1 or 2 falls to the delete branch.
     */
    public final int tag;
    public final FeedAndCommentsViewModel viewModel;
    /**
     * The LiveData this callback is attached to; each branch removes exactly this source from its
     * result, which stops later emissions from reaching the callback.
     */
    public final LiveData source;
    /**
     * Put into each Resource as originalData, so observers of the result can tell which comment
     * the response belongs to.
     */
    public final CommunityComment comment;

    public CommentActionCallback(FeedAndCommentsViewModel viewModel, LiveData liveData, CommunityComment communityComment, int n) {
        this.tag = n;
        this.viewModel = viewModel;
        this.source = liveData;
        this.comment = communityComment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast assumes the source emits Resource values; any other type throws
        // ClassCastException here.
        Resource resource = (Resource) object;
        // tag selects the comment action: 0 like, 1 unlike, 2 edit, anything else delete
        switch (this.tag) {
            case 0: {
                MediatorLiveData likeCommentResult = this.viewModel.likeCommentResult;
                if (resource != null) {
                    // Like results carry callback tag 0, as unlike and delete do; only edit uses a
                    // different tag.
                    resource.customCallbackTag = 0;
                    resource.originalData = this.comment;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        // Like and unlike both measure from lastCommentLikeTime, so they share one
                        // start stamp on the view model.
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentLikeTime,
                                "LikeUnlikeCommunityComment: REQUEST TIME: ", " milliseconds.");
                        likeCommentResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentLikeTime,
                                "LikeUnlikeCommunityComment: REQUEST TIME: ", " milliseconds.");
                        likeCommentResult.removeSource(this.source);
                    }
                    // Statuses other than ERROR and SUCCESS keep the source attached, so such
                    // results are still published and later ones still arrive. handleResponseCode
                    // runs before setValue, so its effects are in place when observers see the
                    // result.
                    this.viewModel.handleResponseCode(resource.responseCode);
                    likeCommentResult.setValue(resource);
                } else {
                    // A null emission publishes nothing; it only stops observing the source.
                    likeCommentResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediatorLiveData unlikeCommentResult = this.viewModel.unlikeCommentResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.comment;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentLikeTime,
                                "LikeUnlikeCommunityComment: REQUEST TIME: ", " milliseconds.");
                        unlikeCommentResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentLikeTime,
                                "LikeUnlikeCommunityComment: REQUEST TIME: ", " milliseconds.");
                        unlikeCommentResult.removeSource(this.source);
                    }
                    this.viewModel.handleResponseCode(resource.responseCode);
                    unlikeCommentResult.setValue(resource);
                } else {
                    unlikeCommentResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MediatorLiveData editCommentResult = this.viewModel.editCommentResult;
                if (resource != null) {
                    // Edit results carry callback tag 7412, which sets them apart from the other
                    // comment actions, whose tag is 0.
                    resource.customCallbackTag = 7412;
                    resource.originalData = this.comment;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentEditTime,
                                "editCommunityComment: REQUEST TIME: ", " milliseconds.");
                        editCommentResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentEditTime,
                                "getCommunityComment: REQUEST TIME: ", " milliseconds.");
                        editCommentResult.removeSource(this.source);
                    }
                    this.viewModel.handleResponseCode(resource.responseCode);
                    // Published after any detach, so a final ERROR or SUCCESS value still reaches
                    // observers of editCommentResult.
                    editCommentResult.setValue(resource);
                } else {
                    editCommentResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any tag outside 0 to 2 lands here, timed from lastCommentDeleteTime.
                MediatorLiveData deleteCommentResult = this.viewModel.deleteCommentResult;
                if (resource != null) {
                    resource.customCallbackTag = 0;
                    resource.originalData = this.comment;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentDeleteTime,
                                "deleteCommunityComment: REQUEST TIME: ", " milliseconds.");
                        deleteCommentResult.removeSource(this.source);
                    } else if (status == Resource.Status.SUCCESS) {
                        ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.lastCommentDeleteTime,
                                "deleteCommunityComment: REQUEST TIME: ", " milliseconds.");
                        deleteCommentResult.removeSource(this.source);
                    }
                    this.viewModel.handleResponseCode(resource.responseCode);
                    deleteCommentResult.setValue(resource);
                } else {
                    deleteCommentResult.removeSource(this.source);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
