package zentalio.kajabiapp.networking.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.networking.core.ApiResponse.ApiEmptyResponse;
import zentalio.kajabiapp.networking.core.ApiResponse.ApiErrorResponse;
import zentalio.kajabiapp.networking.core.ApiResponse.ApiSuccessResponse;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 *
 * @param <CacheObject>   Type for the Resource data. (database cache)
 * @param <RequestObject> Type for the API response. (network request)
 */
public abstract class NetworkBoundResource<CacheObject, RequestObject> {
    private static final String TAG = "NetworkBoundResource";

    private AppExecutors appExecutors;

    private MediatorLiveData<Resource<CacheObject>> results = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        init();
    }

    /**
     * Publishes LOADING with no data. The first database emission then decides between fetching
     * from the network and serving the cache only.
     */
    @MainThread
    private void init() {
        // update LiveData for loading status
        results.setValue((Resource<CacheObject>) Resource.loading(null));

        // observe LiveData source from local db
        final LiveData<CacheObject> dbSource = loadFromDb();

        results.addSource(dbSource, new Observer<CacheObject>() {
            @Override
            public void onChanged(@Nullable CacheObject cacheObject) {
                // Removed at once so the fetch decision runs a single time. Later database
                // emissions go only to whichever observer is added next.
                results.removeSource(dbSource);

                if (shouldFetch(cacheObject)) {
                    // get data from the network
                    fetchFromNetwork(dbSource);
                } else {
                    // Cache-only mode: every later database emission is republished. A null one
                    // becomes an ERROR.
                    results.addSource(dbSource, newData -> onInitialCacheLoaded(newData));
                }
            }
        });
    }

    /**
     * Null cache gives ERROR "null return" with response code -2. Otherwise SUCCESS, with
     * success(data) supplying code 200.
     */
    private void onInitialCacheLoaded(Object cacheObject) {
        if (cacheObject == null) {
            setValue(Resource.error("null return", (CacheObject) cacheObject, -2));
        } else {
            setValue(Resource.success((CacheObject) cacheObject));
        }
    }

    /** The cache-only observer's body, for an observer that holds the resource. */
    public static void onInitialCacheLoaded(NetworkBoundResource<?, ?> resource, Object cacheObject) {
        resource.onInitialCacheLoaded(cacheObject);
    }

    /**
     * 1) Observe local db
     * 2) if network request successful, save result to disk
     * 3) i. if 0-length body, reload from db and return it as success<br>
     * ii. if body present, return success from db, falling back to the response body
     * 4) on error, report it and return the cached db value if there is one
     */
    @MainThread
    private void fetchFromNetwork(final LiveData<CacheObject> dbSource) {
        // update LiveData for loading status
        results.addSource(dbSource, new Observer<CacheObject>() {
            // While the call is in flight, database changes are republished as LOADING carrying
            // the cached value.
            @Override
            public void onChanged(@Nullable CacheObject cacheObject) {
                setValue(Resource.loading(cacheObject));
            }
        });

        final LiveData<ApiResponse<RequestObject>> apiResponse = createCall();

        // observe LiveData source from network
        results.addSource(apiResponse, response -> {
            // Both sources are detached first, so further database or response emissions can't
            // re-enter this handler.
            results.removeSource(dbSource);
            results.removeSource(apiResponse);

            if (response instanceof ApiSuccessResponse) {
                // The save runs on the disk executor. Re-observing the database is posted back to
                // the main thread, because MediatorLiveData.addSource must run there.
                appExecutors.diskIO().execute(() -> {
                    try {
                        // save result to disk
                        saveCallResult(response.responseCode,
                                (RequestObject) processResponse((ApiSuccessResponse) response),
                                ((ApiSuccessResponse) response).getHeaders(),
                                ((ApiSuccessResponse) response).getResponseBodyString());
                    } catch (ClassCastException cce) {

                    }

                    appExecutors.mainThread().execute(() -> {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        results.addSource(loadFromDb(), object -> {
                            Resource<CacheObject> temp;
                            // Prefer the freshly saved database value. If it reads back null, the
                            // response body is published instead, cast to the cache type.
                            if (object != null) {
                                temp = Resource.success(object,
                                        ((ApiSuccessResponse) response).getHeaders(),
                                        ((ApiSuccessResponse) response).getResponseBodyString(),
                                        response.responseCode);
                            } else {
                                temp = Resource.success(((ApiSuccessResponse<CacheObject>) response).getBody(),
                                        ((ApiSuccessResponse) response).getHeaders(),
                                        ((ApiSuccessResponse) response).getResponseBodyString(),
                                        response.responseCode);
                            }

                            setValue(temp);
                        });
                    });
                });
            } else if (response instanceof ApiEmptyResponse) {
                appExecutors.mainThread().execute(() -> {
                    // reload from disk whatever we had
                    results.addSource(loadFromDb(), object -> {
                        // Empty response and nothing cached: SUCCESS with null data, carrying the
                        // response headers and code.
                        if (object == null) {
                            setValue(Resource.success(null,
                                    ((ApiEmptyResponse) response).getHeaders(), null,
                                    response.responseCode));
                        } else {
                            // This success(data) overload reports code 200, not the empty
                            // response's own code.
                            setValue(Resource.success(object));
                        }
                    });
                });
            } else if (response instanceof ApiErrorResponse) {

                // dbSource was detached above. Re-adding it hands its current value, if it has
                // one, to the error handler.
                appExecutors.mainThread().execute(() -> {
                    // observe the cached value again to report the error alongside it
                    results.addSource(dbSource, object -> handleErrorWithCache(response, object));
                });

            }
        });
    }

    /**
     * Logs the error unless shouldSendErrorLogs() says not to; failures while logging are
     * swallowed. A cached value is then published as SUCCESS with the error's response code. Only
     * without a cache is an ERROR published.
     */
    private void handleErrorWithCache(ApiResponse apiResponse, Object object) {
        try {
            if ((ApiErrorResponse<?>) apiResponse != null) {
                Throwable error = ((ApiErrorResponse<?>) apiResponse).getError();
                if (error != null && shouldSendErrorLogs()) {
                    Map<String, Object> customProperties = new HashMap<>();
                    customProperties.put("error-code", apiResponse.responseCode);
                    customProperties.put("error-string", error.getMessage());
                    DatadogUtilities.logWarning("(" + apiResponse.responseCode + ") Error in API Call: " + getApiCallName(), error, customProperties);
                }
            }
        } catch (Exception e) {

        }

        if (object != null) {
            try {
                setValue(Resource.success((CacheObject) object, apiResponse.responseCode));
                return;
            } catch (Exception e) {

            }
        }

        // The error text comes from the error body first. The body was read when the error
        // response was built and its text became the error's message, so it is taken from there.
        // The success-body fallback only applies if the response is an ApiSuccessResponse.
        String errorString = null;
        try {
            if (((ApiErrorResponse<?>) apiResponse).getErrorBody() != null) {
                errorString = ((ApiErrorResponse<?>) apiResponse).getError().getMessage();
            }
        } catch (Exception e) {

        }

        if (errorString == null) {
            try {
                errorString = ((ApiSuccessResponse<?>) apiResponse).getBody().toString();
            } catch (Exception e) {

            }
        }

        String message = ZentalioUtilities.getErrorMessageForCode(-1);
        if (StringUtilities.isNullOrEmpty(message)) {
            message = ZentalioUtilities.getErrorMessageForCode(-1);
        }
        // The ERROR has no data. errorString rides in responseBodyString, and message is the text
        // for code -1.
        setValue((Resource<CacheObject>) Resource.error(message, null, errorString, apiResponse.responseCode));
    }

    @SuppressWarnings("unchecked")
    @WorkerThread
    private CacheObject processErrorResponse(ApiErrorResponse response) {
        return (CacheObject) response.getErrorBody();
    }

    @WorkerThread
    private CacheObject processResponse(ApiSuccessResponse response) {
        return (CacheObject) response.getBody();
    }

    /**
     * Runs on the disk executor. The first argument is the HTTP code of the response.
     */
    @WorkerThread
    public abstract void saveCallResult(int errorCodeOrZeroForSuccess, @NonNull RequestObject item, @Nullable Headers headers, @Nullable String responseBodyString);

    @MainThread
    public abstract boolean shouldFetch(@Nullable CacheObject data);

    /**
     * The default is AbsentLiveData.create(). This is called again after each response, so
     * overrides should return a new LiveData each time.
     */
    @NonNull
    @MainThread
    public LiveData<CacheObject> loadFromDb() {
        return AbsentLiveData.create();
    }

    /**
     * Override to return false to stop warnings being sent for failed calls.
     */
    public boolean shouldSendErrorLogs() {
        return true;
    }

    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<RequestObject>> createCall();

    @Nullable
    @MainThread
    public abstract String getApiCallName();

    public final LiveData<Resource<CacheObject>> getAsLiveData() {
        return results;
    }

    /**
     * Compares by reference. Only re-setting the very same Resource instance is skipped; equal but
     * distinct instances are still published.
     */
    @MainThread
    private void setValue(Resource<CacheObject> newValue) {
        if (results.getValue() != newValue) {
            results.setValue(newValue);
        }
    }

}
