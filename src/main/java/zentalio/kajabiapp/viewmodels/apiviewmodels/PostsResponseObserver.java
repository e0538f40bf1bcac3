/*
 * Routes each Resource from one PostsViewModel request into a MediatorLiveData field picked by
 * requestType, across twelve branches: 0 to 10 plus default. Nine branches first check a guard
 * flag that drops the value, detaches the source and clears a companion flag. A null value
 * detaches the source the same way. A non-null value gets customCallbackTag 0, and on ERROR or
 * SUCCESS the branch logs elapsed time against its own start field and detaches the source before
 * publishing. Several targets are shared: commentResult is written by cases 2, 3 and 7,
 * postsExtraResultG by 1 and 6, and unfavoriteResult by 10 and default.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.networking.core.Resource;

/**
 * The requestType, view model and source are fixed at construction and read only by the switch in
 * onChanged. One instance therefore serves one source and one target.
 */
public final class PostsResponseObserver implements Observer {
    public final int requestType;
    public final PostsViewModel viewModel;
    /**
     * Kept so every branch can call removeSource with the exact LiveData instance its mediator was
     * told to observe.
     */
    public final LiveData source;

    public PostsResponseObserver(PostsViewModel postsViewModel, LiveData liveData, int i) {
        this.requestType = i;
        this.viewModel = postsViewModel;
        this.source = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.requestType;
        LiveData liveData = this.source;
        PostsViewModel postsViewModel = this.viewModel;
        // The cast assumes the source emits Resource values. Any other type throws
        // ClassCastException before a branch runs.
        Resource resource = (Resource) obj;
        switch (i) {
            case 0:
                // Case 0 has no guard flag. A null value only detaches the source, and a non-null
                // one is always published to postsResult.
                MediatorLiveData mediatorLiveData = postsViewModel.postsResult;
                if (resource == null) {
                    mediatorLiveData.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status = resource.status;
                    if (status == Resource.Status.ERROR) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeO;
                        // elapsed is computed once and reused for the Datadog attribute map and
                        // for the slow-response threshold below. The start time comes from
                        // postsPageTimeO.
                        long elapsed = currentTimeMillis - startTime;
                        HashMap hashMap = new HashMap();
                        hashMap.put("response-time", Long.valueOf(elapsed));
                        StringBuilder timeLog = new StringBuilder("getPosts: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis - startTime);
                        timeLog.append(" milliseconds.");
                        // Only strictly more than 5000 ms raises a warning. A start of 10000 and a
                        // clock of 16200 give 6200, which is sent with "response-time" mapped to
                        // 6200. Exactly 5000 sends nothing.
                        if (elapsed > 5000) {
                            DatadogUtilities.logWarning("getCategoriesAndPosts took longer than normal. Total milliseconds: " + elapsed, null, hashMap);
                        }
                        mediatorLiveData.removeSource(liveData);
                    } else if (status == Resource.Status.SUCCESS) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeO;
                        long elapsed = currentTimeMillis2 - startTime;
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("response-time", Long.valueOf(elapsed));
                        StringBuilder timeLog = new StringBuilder("getPosts: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis2 - startTime);
                        timeLog.append(" milliseconds.");
                        // The SUCCESS path applies the same 5000 ms threshold and attribute map as
                        // the ERROR path, so slow successes are reported as well.
                        if (elapsed > 5000) {
                            DatadogUtilities.logWarning("getCategoriesAndPosts took longer than normal. Total milliseconds: " + elapsed, null, hashMap2);
                        }
                        mediatorLiveData.removeSource(liveData);
                    }
                    // Runs for every non-null value in this branch, final or not, before
                    // postsResult observers see it.
                    postsViewModel.handleResponseCode(resource.responseCode);
                    mediatorLiveData.setValue(resource);
                    return;
                }
                return;
            case 1:
                // Cases 1 and 6 share this target, guard, flag and start field, so whichever
                // source emits last sets the published value.
                MediatorLiveData mediatorLiveData2 = postsViewModel.postsExtraResultG;
                // When postsLoadingFlagB is true the response is discarded before the null check.
                // The source is detached, postFlagJ is cleared, and nothing reaches
                // postsExtraResultG.
                boolean ignoreResult = postsViewModel.postsLoadingFlagB;
                if (ignoreResult) {
                    mediatorLiveData2.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData2.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status3 = resource.status;
                // Only ERROR and SUCCESS detach the source and clear postFlagJ. The elapsed time
                // is measured from postsPageTimeS.
                if (status3 == Resource.Status.ERROR) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeS;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis3 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData2.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                } else if (status3 == Resource.Status.SUCCESS) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeS;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis4 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData2.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                }
                // This branch never calls handleResponseCode, so response codes are not acted on
                // for it.
                mediatorLiveData2.setValue(resource);
                return;
            case 2:
                // Case 2 writes to commentResult behind its own guard, postFetchFlagE. It clears
                // postFlagM when it detaches and times against postsPageTimeV.
                MediatorLiveData mediatorLiveData3 = postsViewModel.commentResult;
                boolean ignoreResult2 = postsViewModel.postFetchFlagE;
                if (ignoreResult2) {
                    mediatorLiveData3.removeSource(liveData);
                    postsViewModel.postFlagM = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData3.removeSource(liveData);
                    postsViewModel.postFlagM = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status5 = resource.status;
                // As in the other guarded branches, a non-final status leaves postFlagM set and
                // the source attached, though the value is still published below.
                if (status5 == Resource.Status.ERROR) {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeV;
                    StringBuilder timeLog = new StringBuilder("editComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis5 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData3.removeSource(liveData);
                    postsViewModel.postFlagM = false;
                } else if (status5 == Resource.Status.SUCCESS) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeV;
                    StringBuilder timeLog = new StringBuilder("editComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis6 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData3.removeSource(liveData);
                    postsViewModel.postFlagM = false;
                }
                // Unlike case 3, which shares commentResult, this branch passes the response code
                // to the view model before publishing.
                postsViewModel.handleResponseCode(resource.responseCode);
                mediatorLiveData3.setValue(resource);
                return;
            case 3:
                // Case 3 also targets commentResult but uses a different guard, postsLoadingFlagA,
                // clears postFlagI, and times against postsPageTimeR. It does not call
                // handleResponseCode.
                MediatorLiveData mediatorLiveData4 = postsViewModel.commentResult;
                boolean ignoreResult3 = postsViewModel.postsLoadingFlagA;
                if (ignoreResult3) {
                    mediatorLiveData4.removeSource(liveData);
                    postsViewModel.postFlagI = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData4.removeSource(liveData);
                    postsViewModel.postFlagI = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status7 = resource.status;
                if (status7 == Resource.Status.ERROR) {
                    long currentTimeMillis7 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeR;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis7 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData4.removeSource(liveData);
                    postsViewModel.postFlagI = false;
                } else if (status7 == Resource.Status.SUCCESS) {
                    long currentTimeMillis8 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeR;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis8 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData4.removeSource(liveData);
                    postsViewModel.postFlagI = false;
                }
                mediatorLiveData4.setValue(resource);
                return;
            case 4:
                // Case 4 has no guard and no companion flag. A null value only detaches the
                // source, and a final status detaches it after timing against postsPageTimeW.
                MediatorLiveData mediatorLiveData5 = postsViewModel.postsExtraResultF;
                if (resource == null) {
                    mediatorLiveData5.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status9 = resource.status;
                    if (status9 == Resource.Status.ERROR) {
                        long currentTimeMillis9 = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeW;
                        StringBuilder timeLog = new StringBuilder("updatePostProgress: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis9 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData5.removeSource(liveData);
                    } else if (status9 == Resource.Status.SUCCESS) {
                        long currentTimeMillis10 = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeW;
                        StringBuilder timeLog = new StringBuilder("updatePostProgress: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis10 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData5.removeSource(liveData);
                    }
                    // Response codes are not handled in this branch; the value goes straight to
                    // postsExtraResultF.
                    mediatorLiveData5.setValue(resource);
                    return;
                }
                return;
            case 5:
                // Case 5 is unguarded like case 4, but it passes the response code to
                // handleResponseCode before publishing to postsExtraResultI.
                MediatorLiveData mediatorLiveData6 = postsViewModel.postsExtraResultI;
                if (resource == null) {
                    mediatorLiveData6.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status11 = resource.status;
                    if (status11 == Resource.Status.ERROR) {
                        long currentTimeMillis11 = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeN;
                        StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis11 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData6.removeSource(liveData);
                    } else if (status11 == Resource.Status.SUCCESS) {
                        long currentTimeMillis12 = System.currentTimeMillis();
                        long startTime = postsViewModel.postsPageTimeN;
                        StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis12 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData6.removeSource(liveData);
                    }
                    postsViewModel.handleResponseCode(resource.responseCode);
                    mediatorLiveData6.setValue(resource);
                    return;
                }
                return;
            case 6:
                // Case 6 runs the same code as case 1: same guard, flag, start field, label and
                // target.
                MediatorLiveData mediatorLiveData7 = postsViewModel.postsExtraResultG;
                boolean ignoreResult4 = postsViewModel.postsLoadingFlagB;
                if (ignoreResult4) {
                    mediatorLiveData7.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData7.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status13 = resource.status;
                if (status13 == Resource.Status.ERROR) {
                    long currentTimeMillis13 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeS;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis13 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData7.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                } else if (status13 == Resource.Status.SUCCESS) {
                    long currentTimeMillis14 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeS;
                    StringBuilder timeLog = new StringBuilder("getComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis14 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData7.removeSource(liveData);
                    postsViewModel.postFlagJ = false;
                }
                mediatorLiveData7.setValue(resource);
                return;
            case 7:
                // Case 7 is the third writer of commentResult. It is guarded by commentPending,
                // clears commentInProgress, and times against commentTime.
                MediatorLiveData mediatorLiveData8 = postsViewModel.commentResult;
                boolean ignoreResult5 = postsViewModel.commentPending;
                if (ignoreResult5) {
                    mediatorLiveData8.removeSource(liveData);
                    postsViewModel.commentInProgress = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData8.removeSource(liveData);
                    postsViewModel.commentInProgress = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status15 = resource.status;
                if (status15 == Resource.Status.ERROR) {
                    long currentTimeMillis15 = System.currentTimeMillis();
                    long startTime = postsViewModel.commentTime;
                    StringBuilder timeLog = new StringBuilder("postComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis15 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData8.removeSource(liveData);
                    postsViewModel.commentInProgress = false;
                } else if (status15 == Resource.Status.SUCCESS) {
                    long currentTimeMillis16 = System.currentTimeMillis();
                    long startTime = postsViewModel.commentTime;
                    StringBuilder timeLog = new StringBuilder("postComment: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis16 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData8.removeSource(liveData);
                    postsViewModel.commentInProgress = false;
                }
                // The response code is handled for any non-null status in this branch, so a
                // non-final value also reaches handleResponseCode.
                postsViewModel.handleResponseCode(resource.responseCode);
                mediatorLiveData8.setValue(resource);
                return;
            case 8:
                // Case 8 uses the same postFetchDone, postFetchInProgress and postFetchTime fields
                // as PostCompletionObserver. A set postFetchDone drops results bound for both
                // postFetchResult and postsExtraResultE, and a final status in either observer
                // clears the shared in-progress flag.
                MediatorLiveData mediatorLiveData9 = postsViewModel.postFetchResult;
                boolean ignoreResult6 = postsViewModel.postFetchDone;
                if (ignoreResult6) {
                    mediatorLiveData9.removeSource(liveData);
                    postsViewModel.postFetchInProgress = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData9.removeSource(liveData);
                    postsViewModel.postFetchInProgress = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status17 = resource.status;
                if (status17 == Resource.Status.ERROR) {
                    long currentTimeMillis17 = System.currentTimeMillis();
                    long startTime = postsViewModel.postFetchTime;
                    StringBuilder timeLog = new StringBuilder("getPost: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis17 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData9.removeSource(liveData);
                    postsViewModel.postFetchInProgress = false;
                } else if (status17 == Resource.Status.SUCCESS) {
                    long currentTimeMillis18 = System.currentTimeMillis();
                    long startTime = postsViewModel.postFetchTime;
                    StringBuilder timeLog = new StringBuilder("getPost: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis18 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData9.removeSource(liveData);
                    postsViewModel.postFetchInProgress = false;
                }
                // handleResponseCode is not called here, so only observers of postFetchResult act
                // on the outcome.
                mediatorLiveData9.setValue(resource);
                return;
            case 9:
                // Case 9 publishes to postsExtraResultK. It is guarded by refreshPending, clears
                // refreshRequested whenever it detaches, and times against postsPageTimeT.
                MediatorLiveData mediatorLiveData10 = postsViewModel.postsExtraResultK;
                boolean ignoreResult7 = postsViewModel.refreshPending;
                if (ignoreResult7) {
                    mediatorLiveData10.removeSource(liveData);
                    postsViewModel.refreshRequested = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData10.removeSource(liveData);
                    postsViewModel.refreshRequested = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status19 = resource.status;
                if (status19 == Resource.Status.ERROR) {
                    long currentTimeMillis19 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeT;
                    StringBuilder timeLog = new StringBuilder("SearchPosts: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis19 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData10.removeSource(liveData);
                    postsViewModel.refreshRequested = false;
                } else if (status19 == Resource.Status.SUCCESS) {
                    long currentTimeMillis20 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeT;
                    StringBuilder timeLog = new StringBuilder("SearchPosts: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis20 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData10.removeSource(liveData);
                    postsViewModel.refreshRequested = false;
                }
                // Like cases 0, 2, 5, 7 and 10, this branch passes the response code on before
                // publishing.
                postsViewModel.handleResponseCode(resource.responseCode);
                mediatorLiveData10.setValue(resource);
                return;
            case 10:
                // Case 10 writes to unfavoriteResult behind the unfavoriteDone guard. It clears
                // unfavoriteInProgress and times against unfavoriteTime.
                MediatorLiveData mediatorLiveData11 = postsViewModel.unfavoriteResult;
                boolean ignoreResult8 = postsViewModel.unfavoriteDone;
                if (ignoreResult8) {
                    mediatorLiveData11.removeSource(liveData);
                    postsViewModel.unfavoriteInProgress = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData11.removeSource(liveData);
                    postsViewModel.unfavoriteInProgress = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status21 = resource.status;
                if (status21 == Resource.Status.ERROR) {
                    long currentTimeMillis21 = System.currentTimeMillis();
                    long startTime = postsViewModel.unfavoriteTime;
                    StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis21 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData11.removeSource(liveData);
                    postsViewModel.unfavoriteInProgress = false;
                } else if (status21 == Resource.Status.SUCCESS) {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    long startTime = postsViewModel.unfavoriteTime;
                    StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis22 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData11.removeSource(liveData);
                    postsViewModel.unfavoriteInProgress = false;
                }
                postsViewModel.handleResponseCode(resource.responseCode);
                mediatorLiveData11.setValue(resource);
                return;
            default:
                // Any requestType outside 0 to 10, negatives included, lands here. It shares
                // unfavoriteResult with case 10 but uses its own guard postFlagY, flag postFlagG
                // and start field postsPageTimeP.
                MediatorLiveData mediatorLiveData12 = postsViewModel.unfavoriteResult;
                boolean ignoreResult9 = postsViewModel.postFlagY;
                if (ignoreResult9) {
                    mediatorLiveData12.removeSource(liveData);
                    postsViewModel.postFlagG = false;
                    return;
                }
                if (resource == null) {
                    mediatorLiveData12.removeSource(liveData);
                    postsViewModel.postFlagG = false;
                    return;
                }
                resource.customCallbackTag = 0;
                Resource.Status status23 = resource.status;
                // Only ERROR and SUCCESS detach the source and clear postFlagG. Other statuses are
                // published with the source still attached.
                if (status23 == Resource.Status.ERROR) {
                    long currentTimeMillis23 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeP;
                    StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis23 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData12.removeSource(liveData);
                    postsViewModel.postFlagG = false;
                } else if (status23 == Resource.Status.SUCCESS) {
                    long currentTimeMillis24 = System.currentTimeMillis();
                    long startTime = postsViewModel.postsPageTimeP;
                    StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                    timeLog.append(currentTimeMillis24 - startTime);
                    timeLog.append(" milliseconds.");
                    mediatorLiveData12.removeSource(liveData);
                    postsViewModel.postFlagG = false;
                }
                postsViewModel.handleResponseCode(resource.responseCode);
                // setValue must be called on the main thread, so this observer has to be
                // registered where onChanged runs there.
                mediatorLiveData12.setValue(resource);
                return;
        }
    }
}
