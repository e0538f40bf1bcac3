/*
 * Adapts a Retrofit Call into LiveData that starts the request when it first gets an active
 * observer, and publishes one ApiResponse built from the outcome. Retrofit reads responseType to
 * choose a body converter, then calls adapt for each call. The returned LiveData enqueues the call
 * asynchronously and posts a success, a network failure or an enqueue error.
 */
package zentalio.kajabiapp.networking.v2.adapters;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import zentalio.kajabiapp.misc.ZentalioException;
import zentalio.kajabiapp.networking.NetworkingUtilityChecks;
import zentalio.kajabiapp.networking.core.ApiResponse;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A LiveData adapter which wraps an endpoint response in a zentalio.kajabiapp.networking.core.ApiResponse
 * @param <R> The response type
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    /**
     * Body type that Retrofit deserializes into. It is set once per adapter and reported back
     * through responseType.
     */
    private Type responseType;
    public LiveDataCallAdapter(Type responseType)
    {
        this.responseType = responseType;
    }
    @Override
    public Type responseType()
    {
        return responseType;
    }
    @Override
    public LiveData<ApiResponse<R>> adapt(final Call<R> call)
    {
        // Nothing is sent here; the request is deferred until the LiveData becomes active.
        return new LiveData<ApiResponse<R>>()
        {
            @Override
            public void onActive()
            {
                super.onActive();
                final ApiResponse<R> apiResponse = new ApiResponse<>();
                // onActive runs again whenever observers come back after all of them left, so this
                // guard stops the same call from being enqueued twice. Later observers get the
                // last posted value instead.
                if(!call.isExecuted())
                {
                    try
                    {
                        // postValue can be called from any thread, so each result is delivered
                        // whichever thread Retrofit uses for these callbacks.
                        call.enqueue(new Callback<R>()
                        {
                            @Override
                            public void onFailure(Call<R> call, Throwable t)
                            {
                                try
                                {
                                    // If this check throws ZentalioException, the failure is posted
                                    // with code 400 and the true flag instead of in the generic
                                    // form.
                                    NetworkingUtilityChecks.checkExceptionType(call.request().url().toString(), t);
                                }
                                catch (ZentalioException ke)
                                {
                                    ApiResponse<R> finalResponse = apiResponse.create(t, true, 400);
                                    postValue(finalResponse);
                                    return;
                                }
                                catch (NullPointerException ex) {/* Falls through to the generic failure response */}
                                // Reached when the check returns normally, which gives the plain
                                // failure form.
                                ApiResponse<R> finalResponse = apiResponse.create(t);
                                postValue(finalResponse);
                            }

                            @Override
                            public void onResponse(Call<R> call, Response<R> response)
                            {
                                ApiResponse<R> finalResponse = apiResponse.create(response);
                                postValue(finalResponse);
                            }
                        });
                    }
                    catch (IllegalArgumentException e)
                    {
                        // An error thrown while enqueuing is also posted as a failure, so
                        // observers still receive a value.
                        ApiResponse<R> finalResponse = apiResponse.create(e);
                        postValue(finalResponse);
                    }
                }
            }
        };
    }
}
