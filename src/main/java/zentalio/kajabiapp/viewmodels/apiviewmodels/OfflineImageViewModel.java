/*
 * Keeps the injected SynchronousDBWrapper and OkHttpClient as public final fields for callers to
 * use. The class issues no requests or queries itself.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.persistence.SynchronousDBWrapper;

import okhttp3.OkHttpClient;

@HiltViewModel
public class OfflineImageViewModel extends ParentViewModel {
    // Persistence
    public final SynchronousDBWrapper database;

    /**
     * Assigned once in the constructor and never replaced.
     */
    public final OkHttpClient httpClient;

    @Inject
    public OfflineImageViewModel(SynchronousDBWrapper database, OkHttpClient httpClient) {
        super();

        MediatorLiveData offlineImageResult = new MediatorLiveData();

        this.database = database;

        this.httpClient = httpClient;
    }
}
