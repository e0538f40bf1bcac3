/*
 * Holds one result: a Status, optional data, HTTP headers, raw body text, a message and a response
 * code, all set through the static factories. Only originalData and the two customCallback fields
 * are not final and can change after construction.
 */
package zentalio.kajabiapp.networking.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Headers;

@SuppressWarnings("unchecked")
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    @Nullable
    public final Headers headers;

    @Nullable
    public final String responseBodyString;

    public Object originalData;

    /**
     * No factory sets these, so they start at 0 and null. ViewModelResponseObserver resets
     * customCallbackTag to 0 before forwarding a value.
     */
    public int customCallbackTag;
    public String customCallbackString;

    /**
     * Every factory sets this. success(data) supplies 200, and loading always uses -1.
     */
    public final int responseCode;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable Headers headers,
                    @Nullable String responseBodyString, @Nullable String message, int responseCode) {
        this.status = status;
        this.data = data;
        this.headers = headers;
        this.responseBodyString = responseBodyString;
        this.message = message;
        this.responseCode = responseCode;
    }

    /**
     * For example, success(item) yields SUCCESS with code 200 and with null headers, null body
     * string and null message.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return success(data, 200);
    }

    public static <T> Resource<T> success(@Nullable T data, int responseCode) {
        return new Resource<>(Status.SUCCESS, data, null, null, null, responseCode);
    }

    public static <T> Resource<T> success(@Nullable T data, @Nullable Headers headers, int responseCode) {
        return new Resource<>(Status.SUCCESS, data, headers, null, null, responseCode);
    }

    public static <T> Resource<T> success(@Nullable T data, @Nullable Headers headers, @Nullable String responseBodyString, int responseCode) {
        return new Resource<>(Status.SUCCESS, data, headers, responseBodyString, null, responseCode);
    }

    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data, int responseCode) {
        return new Resource<>(Status.ERROR, data, null, null, msg, responseCode);
    }

    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data, @Nullable Headers headers, @Nullable String responseBodyString, int responseCode) {
        return new Resource<>(Status.ERROR, data, headers, responseBodyString, msg, responseCode);
    }

    /**
     * Same as the five-argument error factory, except that headers are left null.
     */
    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data, @Nullable String responseBodyString, int responseCode) {
        return new Resource<>(Status.ERROR, data, null, responseBodyString, msg, responseCode);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, null, null, -1);
    }

    public enum Status {SUCCESS, ERROR, LOADING}

}
