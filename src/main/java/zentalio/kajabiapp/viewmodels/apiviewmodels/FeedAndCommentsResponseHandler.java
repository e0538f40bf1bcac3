/*
 * Routes each Resource emitted by a network LiveData into one of three MediatorLiveData fields on
 * FeedAndCommentsViewModel. The requestType given at construction picks the target: 0 for
 * createCommentResult, 1 for createPostResult, and any other value for searchResults. Every
 * non-null value is first passed to handleResponseCode and then published. On ERROR or SUCCESS the
 * handler also logs the time since a per-request start field on the view model. It then detaches
 * the same source instance it holds, so that source stops feeding the mediator.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import zentalio.kajabiapp.networking.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implemented as a Kotlin Function1 so it can stand in for a one-argument Kotlin lambda. Because
 * of that, invoke returns Unit.INSTANCE on every path.
 */
public final class FeedAndCommentsResponseHandler implements Function1 {
    /**
     * Read only by the switch in invoke. Values 0 and 1 are the create branches, and anything
     * else, including negatives, is treated as a search.
     */
    public final int requestType;
    public final FeedAndCommentsViewModel viewModel;
    /**
     * Kept so removeSource can be given the exact LiveData instance the mediator was told to
     * observe.
     */
    public final LiveData source;

    public FeedAndCommentsResponseHandler(FeedAndCommentsViewModel feedAndCommentsViewModel, LiveData liveData, int i) {
        this.requestType = i;
        this.viewModel = feedAndCommentsViewModel;
        this.source = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.requestType;
        // The cast assumes the source emits Resource values. Any other type throws
        // ClassCastException here, before any state is touched.
        Resource resource = (Resource) obj;
        switch (i) {
            case 0:
                LiveData liveData = this.source;
                FeedAndCommentsViewModel feedAndCommentsViewModel = this.viewModel;
                MediatorLiveData mediatorLiveData = feedAndCommentsViewModel.createCommentResult;
                if (resource != null) {
                    // The tag is written onto the same Resource object that is about to be
                    // published, so observers of createCommentResult see it along with the
                    // payload.
                    resource.customCallbackTag = 7413;
                    Resource.Status status = resource.status;
                    // Only ERROR and SUCCESS count as final: they log elapsed time and detach the
                    // source. Any other status keeps the source attached, so later emissions from
                    // the same request come back through this branch. For example, a
                    // lastCommentCreateTime of 1000 and a clock of 1350 log 350.
                    if (status == Resource.Status.ERROR) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel.lastCommentCreateTime;
                        ParentViewModel.logRequestTime(currentTimeMillis - startTime,
                                "createCommunityComment: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData.removeSource(liveData);
                    } else if (status == Resource.Status.SUCCESS) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel.lastCommentCreateTime;
                        ParentViewModel.logRequestTime(currentTimeMillis2 - startTime,
                                "createCommunityComment: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData.removeSource(liveData);
                    }
                    // Runs for final and non-final statuses alike, before observers see the value.
                    // setValue must be called on the main thread.
                    feedAndCommentsViewModel.handleResponseCode(resource.responseCode);
                    mediatorLiveData.setValue(resource);
                } else {
                    mediatorLiveData.removeSource(liveData);
                }
                return Unit.INSTANCE;
            case 1:
                LiveData liveData2 = this.source;
                FeedAndCommentsViewModel feedAndCommentsViewModel2 = this.viewModel;
                MediatorLiveData mediatorLiveData2 = feedAndCommentsViewModel2.createPostResult;
                if (resource != null) {
                    // The post-creation branch mirrors the comment branch but stamps its own tag
                    // and times against lastPostCreateTime.
                    resource.customCallbackTag = 7409;
                    Resource.Status status3 = resource.status;
                    if (status3 == Resource.Status.ERROR) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel2.lastPostCreateTime;
                        ParentViewModel.logRequestTime(currentTimeMillis3 - startTime,
                                "createCommunityPost: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData2.removeSource(liveData2);
                    } else if (status3 == Resource.Status.SUCCESS) {
                        long currentTimeMillis4 = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel2.lastPostCreateTime;
                        ParentViewModel.logRequestTime(currentTimeMillis4 - startTime,
                                "createCommunityPost: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData2.removeSource(liveData2);
                    }
                    feedAndCommentsViewModel2.handleResponseCode(resource.responseCode);
                    mediatorLiveData2.setValue(resource);
                } else {
                    mediatorLiveData2.removeSource(liveData2);
                }
                return Unit.INSTANCE;
            default:
                LiveData liveData3 = this.source;
                FeedAndCommentsViewModel feedAndCommentsViewModel3 = this.viewModel;
                boolean searchExhausted = feedAndCommentsViewModel3.isSearchExhausted;
                MediatorLiveData mediatorLiveData3 = feedAndCommentsViewModel3.searchResults;
                // Checked before the null test. Once the view model has marked the search
                // exhausted, any late response is dropped unseen, the source is detached, and
                // isSearching is cleared.
                if (searchExhausted) {
                    mediatorLiveData3.removeSource(liveData3);
                    feedAndCommentsViewModel3.isSearching = false;
                } else if (resource != null) {
                    // Search results are stamped with tag 0, unlike the two create branches.
                    resource.customCallbackTag = 0;
                    Resource.Status status5 = resource.status;
                    if (status5 == Resource.Status.ERROR) {
                        long currentTimeMillis5 = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel3.lastSearchTime;
                        ParentViewModel.logRequestTime(currentTimeMillis5 - startTime,
                                "searchCommunity: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData3.removeSource(liveData3);
                        feedAndCommentsViewModel3.isSearching = false;
                    } else if (status5 == Resource.Status.SUCCESS) {
                        long currentTimeMillis6 = System.currentTimeMillis();
                        long startTime = feedAndCommentsViewModel3.lastSearchTime;
                        ParentViewModel.logRequestTime(currentTimeMillis6 - startTime,
                                "searchCommunity: REQUEST TIME: ", " milliseconds.");
                        mediatorLiveData3.removeSource(liveData3);
                        // isSearching is cleared on a final status, a null value, or the exhausted
                        // guard. While non-final statuses arrive it keeps its current value.
                        feedAndCommentsViewModel3.isSearching = false;
                    }
                    feedAndCommentsViewModel3.handleResponseCode(resource.responseCode);
                    mediatorLiveData3.setValue(resource);
                } else {
                    mediatorLiveData3.removeSource(liveData3);
                    feedAndCommentsViewModel3.isSearching = false;
                }
                return Unit.INSTANCE;
        }
    }
}
