/*
 * Publishes the Resource of one PostsViewModel request into postsExtraResultE, stamping it with
 * the tag passed to the constructor. It shares postFetchDone, postFetchInProgress and
 * postFetchTime with the getPost branch of PostsResponseObserver. When postFetchDone is set, or
 * the value is null, the source is detached, postFetchInProgress is cleared and nothing is
 * published. On ERROR or SUCCESS the elapsed time is formatted and the source detached, with the
 * flag cleared before the value is set.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.networking.core.Resource;

public final class PostCompletionObserver implements Observer {
    /**
     * Unlike the other observers in this package, the tag copied onto the resource comes from the
     * caller rather than a fixed value.
     */
    public final int customCallbackTag;
    public final PostsViewModel viewModel;
    public final LiveData source;

    public PostCompletionObserver(PostsViewModel postsViewModel, LiveData liveData, int i) {
        this.viewModel = postsViewModel;
        this.source = liveData;
        this.customCallbackTag = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        PostsViewModel postsViewModel = this.viewModel;
        MediatorLiveData mediatorLiveData = postsViewModel.postsExtraResultE;
        LiveData liveData = this.source;
        boolean fetchDone = postsViewModel.postFetchDone;
        // Checked first, so once postFetchDone is true every late result is discarded whatever its
        // status, and null values too.
        if (fetchDone) {
            mediatorLiveData.removeSource(liveData);
            postsViewModel.postFetchInProgress = false;
            return;
        }
        if (resource == null) {
            mediatorLiveData.removeSource(liveData);
            postsViewModel.postFetchInProgress = false;
            return;
        }
        // The stamp happens before publishing, so observers of postsExtraResultE receive the
        // constructor's tag on the value itself.
        resource.customCallbackTag = this.customCallbackTag;
        Resource.Status status = resource.status;
        // Only ERROR and SUCCESS detach the source and clear postFetchInProgress. The elapsed time
        // is measured from postFetchTime; for example, a start of 500 and a clock of 800 give 300.
        if (status == Resource.Status.ERROR) {
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = postsViewModel.postFetchTime;
            StringBuilder timeLog = new StringBuilder("markPostAsCompleteOrIncomplete: REQUEST TIME: ");
            timeLog.append(currentTimeMillis - startTime);
            timeLog.append(" milliseconds.");
            mediatorLiveData.removeSource(liveData);
            postsViewModel.postFetchInProgress = false;
        } else if (status == Resource.Status.SUCCESS) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long startTime = postsViewModel.postFetchTime;
            StringBuilder timeLog = new StringBuilder("markPostAsCompleteOrIncomplete: REQUEST TIME: ");
            timeLog.append(currentTimeMillis2 - startTime);
            timeLog.append(" milliseconds.");
            mediatorLiveData.removeSource(liveData);
            postsViewModel.postFetchInProgress = false;
        }
        // Non-final statuses reach here too, with the source still attached and
        // postFetchInProgress left as it was.
        mediatorLiveData.setValue(resource);
    }
}
