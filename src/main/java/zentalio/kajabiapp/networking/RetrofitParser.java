/*
 * Bridges an asynchronous Retrofit call that returns a raw body to the app's
 * OnTaskCompleteListener, decoding JSON with the shared GsonUtilities instance. The caller chooses
 * the Types to decode and the two codes that tell the listener which outcome it got. Each path
 * makes at most one onTaskComplete call, and none when the listener is null.
 */
package zentalio.kajabiapp.networking;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import zentalio.kajabiapp.utilities.GsonUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Runs a raw-body call and hands the listener the parsed result: the body read as successType
 * with successCode, or the error body read as errorType (null when unreadable) with errorCode.
 */
public final class RetrofitParser {
    /**
     * Only the static parse method is used, so the class is never instantiated.
     */
    private RetrofitParser() {}

    public static void parse(final OnTaskCompleteListener listener, Call<ResponseBody> call,
                             final Type successType, final Type errorType,
                             final int successCode, final int errorCode) {
        // A null call is reported at once, on the caller's thread, as (null, errorCode).
        if (call == null) {
            if (listener != null) listener.onTaskComplete(null, errorCode);
            return;
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (listener == null) return;
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        // body.string() reads the whole stream and closes it.
                        String json = body == null ? null : body.string();
                        // An empty or missing body still counts as success. For example, a 204
                        // reply delivers (null, successCode).
                        listener.onTaskComplete(json == null || json.isEmpty() ? null : GsonUtilities.gson.fromJson(json, successType), successCode);
                        return;
                    } catch (Exception e) {
                        // A read failure, or JSON that does not fit successType, is reported as
                        // (null, errorCode).
                        listener.onTaskComplete(null, errorCode);
                        return;
                    }
                }
                Object error = null;
                // Try-with-resources closes the error body. An unreadable or unparseable error
                // body leaves error as null, but errorCode is still sent.
                try (ResponseBody errorBody = response.errorBody()) {
                    if (errorBody != null) error = GsonUtilities.gson.fromJson(errorBody.string(), errorType);
                } catch (Exception ignored) {
                }
                listener.onTaskComplete(error, errorCode);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures and cancellations reach the listener as (null, errorCode), the
                // same as an unparseable error body.
                if (listener != null) listener.onTaskComplete(null, errorCode);
            }
        });
    }
}
