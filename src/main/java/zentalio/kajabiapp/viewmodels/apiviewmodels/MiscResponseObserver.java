/*
 * Forwards each Resource from one network LiveData to a holder on MiscViewModel chosen by
 * requestType. Values 0 and 2 both feed the view model's SimpleLiveDataUseCase, 1 feeds
 * versionResult, and any other value feeds cookieResult. Every non-null value gets
 * customCallbackTag 0 and is published. On ERROR or SUCCESS the handler first formats the elapsed
 * time since versionRequestTime and detaches the source from its holder. It checks no guard flag
 * and does not call handleResponseCode. Because setValue is used, onChanged must run on the main
 * thread.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.fragments.v3fragments.usecase.SimpleLiveDataUseCase;
import zentalio.kajabiapp.networking.core.Resource;

/**
 * All three fields are fixed at construction, so one instance is tied to one source LiveData and
 * one target holder.
 */
public final class MiscResponseObserver implements Observer {
    public final int requestType;
    public final MiscViewModel viewModel;
    /**
     * Kept so removeSource receives the same LiveData instance the holder registered.
     */
    public final LiveData source;

    public MiscResponseObserver(MiscViewModel miscViewModel, LiveData liveData, int i) {
        this.requestType = i;
        this.viewModel = miscViewModel;
        this.source = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.requestType;
        LiveData liveData = this.source;
        MiscViewModel miscViewModel = this.viewModel;
        // The cast assumes the source emits Resource values. Any other type throws
        // ClassCastException before a branch runs.
        Resource resource = (Resource) obj;
        switch (i) {
            case 0:
                // removeSource is called on the use case itself, but the value is written to its
                // liveData field. Cases 0 and 2 both land on that one stream with tag 0, so the
                // tag cannot tell them apart.
                SimpleLiveDataUseCase simpleLiveDataUseCase = miscViewModel.simpleLiveDataUseCase;
                // A null emission detaches the source and publishes nothing, leaving the use
                // case's previous value in place.
                if (resource == null) {
                    simpleLiveDataUseCase.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status = resource.status;
                    // Only ERROR and SUCCESS detach the source. Any other status is still
                    // published below, while the source stays attached for further emissions.
                    if (status == Resource.Status.ERROR) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // All four branches measure from versionRequestTime, so the figure is
                        // relative to that one field's current value. For example, a start of 2000
                        // and a clock of 2450 put 450 between the label and " milliseconds.".
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("updateFCMID: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis - startTime);
                        timeLog.append(" milliseconds.");
                        simpleLiveDataUseCase.removeSource(liveData);
                    } else if (status == Resource.Status.SUCCESS) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("updateFCMID: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis2 - startTime);
                        timeLog.append(" milliseconds.");
                        simpleLiveDataUseCase.removeSource(liveData);
                    }
                    // Written for every non-null status, so observers may receive non-final states
                    // before the final one.
                    simpleLiveDataUseCase.liveData.setValue(resource);
                    return;
                }
                return;
            case 1:
                // Case 1 publishes to versionResult instead of the use case, with the same null,
                // tag and final-status handling.
                MediatorLiveData mediatorLiveData = miscViewModel.versionResult;
                if (resource == null) {
                    mediatorLiveData.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status3 = resource.status;
                    if (status3 == Resource.Status.ERROR) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis3 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData.removeSource(liveData);
                    } else if (status3 == Resource.Status.SUCCESS) {
                        long currentTimeMillis4 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("getVersion: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis4 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData.removeSource(liveData);
                    }
                    // No response-code handling happens here. The resource goes straight to
                    // versionResult observers.
                    mediatorLiveData.setValue(resource);
                    return;
                }
                return;
            case 2:
                // Case 2 targets the same SimpleLiveDataUseCase as case 0 and differs only in its
                // log label.
                SimpleLiveDataUseCase simpleLiveDataUseCase2 = miscViewModel.simpleLiveDataUseCase;
                if (resource == null) {
                    simpleLiveDataUseCase2.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status5 = resource.status;
                    if (status5 == Resource.Status.ERROR) {
                        long currentTimeMillis5 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("deleteFCMID: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis5 - startTime);
                        timeLog.append(" milliseconds.");
                        simpleLiveDataUseCase2.removeSource(liveData);
                    } else if (status5 == Resource.Status.SUCCESS) {
                        long currentTimeMillis6 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("deleteFCMID: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis6 - startTime);
                        timeLog.append(" milliseconds.");
                        simpleLiveDataUseCase2.removeSource(liveData);
                    }
                    // This overwrites whatever case 0 last published to the shared use case
                    // stream.
                    simpleLiveDataUseCase2.liveData.setValue(resource);
                    return;
                }
                return;
            default:
                // Any requestType other than 0, 1 or 2, including negative values, falls into this
                // branch and writes to cookieResult.
                MediatorLiveData mediatorLiveData2 = miscViewModel.cookieResult;
                if (resource == null) {
                    mediatorLiveData2.removeSource(liveData);
                } else {
                    resource.customCallbackTag = 0;
                    Resource.Status status7 = resource.status;
                    if (status7 == Resource.Status.ERROR) {
                        long currentTimeMillis7 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("getQuestionnaire: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis7 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData2.removeSource(liveData);
                    } else if (status7 == Resource.Status.SUCCESS) {
                        long currentTimeMillis8 = System.currentTimeMillis();
                        long startTime = miscViewModel.versionRequestTime;
                        StringBuilder timeLog = new StringBuilder("getQuestionnaire: REQUEST TIME: ");
                        timeLog.append(currentTimeMillis8 - startTime);
                        timeLog.append(" milliseconds.");
                        mediatorLiveData2.removeSource(liveData);
                    }
                    // Also published for non-final statuses, while the source is still attached.
                    mediatorLiveData2.setValue(resource);
                    return;
                }
                return;
        }
    }
}
