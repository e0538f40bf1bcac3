/*
 * Converts a Throwable from an API call into a ZentalioException whose message is a category
 * prefix followed by the original message, and logs it through DatadogSimpleLogWrapper first. Type
 * checks run first. A throwable that passes all of them is then matched by substrings of its
 * message. One that matches nothing is reported to DatadogUtilities as an error and is not
 * rethrown, so a normal return means the failure was not recognised.
 */
package zentalio.kajabiapp.networking;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import zentalio.consumer.common.logging.Logger;
import zentalio.kajabiapp.datadogutilities.DatadogSimpleLogWrapper;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.misc.ZentalioException;
import zentalio.kajabiapp.utilities.StringUtilities;

public class NetworkingUtilityChecks {

    /**
     * These fragments are matched case-sensitively with contains(), and only for throwables that
     * are none of the checked exception types. A message holding "Failed to connect to" gets the
     * "TimeoutException: " prefix, without the "concurrent." part used for the real
     * TimeoutException type.
     */
    private static final String LOCAL_FAILED_TO_CONNECT_TO_PARSING_STRING = "Failed to connect to";
    private static final String LOCAL_NO_ADDRESS_PARSING_STRING = "No address associated with hostname";
    private static final String LOCAL_SSL_HANDSHAKE_TIMEOUT_PARSING_STRING = "SSL handshake timed out";
    /**
     * The trailing space is part of the match, so a message that ends exactly in "host" does not
     * match.
     */
    private static final String LOCAL_UNABLE_TO_RESOLVE_HOST_PARSING_STRING = "Unable to resolve host ";

    /**
     * Turns a network failure into a ZentalioException whose message starts with a category name,
     * logging it first. Null returns quietly. A throwable matching no rule is only logged, and the
     * method returns normally.
     */
    public static void checkExceptionType(String nameOfMethod, Throwable t) throws ZentalioException {
        if (t == null) {
            return;
        }
        // Order matters here. UnknownHostException, SocketTimeoutException, SSLException and
        // NoRouteToHostException are all IOException subtypes. The IOException branch must stay
        // last, or it would catch them under the generic "IOException: " prefix.
        if (t instanceof TimeoutException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("concurrent.TimeoutException: " + t.getMessage());
        } else if (t instanceof UnknownHostException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("UnknownHostException: " + t.getMessage());
        } else if (t instanceof SocketTimeoutException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("SocketTimeoutException: " + t.getMessage());
        } else if (t instanceof SSLException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("SSLException: " + t.getMessage());
        } else if (t instanceof NoRouteToHostException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("NoRouteToHostException: " + t.getMessage());
        } else if (t instanceof IOException) {
            DatadogSimpleLogWrapper.logException(nameOfMethod, t);
            throw new ZentalioException("IOException: " + t.getMessage());
        }

        // Only throwables outside the checked types get here. A null or empty message skips
        // straight to the error report below.
        String t_message = t.getMessage();
        if (!StringUtilities.isNullOrEmpty(t_message)) {
            if (t_message.contains(LOCAL_UNABLE_TO_RESOLVE_HOST_PARSING_STRING)) {
                DatadogSimpleLogWrapper.logException(nameOfMethod, t);
                throw new ZentalioException("UnknownHostException: " + t.getMessage());
            } else if (t_message.contains(LOCAL_NO_ADDRESS_PARSING_STRING)) {
                DatadogSimpleLogWrapper.logException(nameOfMethod, t);
                throw new ZentalioException("UnknownHostException: " + t.getMessage());
            } else if (t_message.contains(LOCAL_FAILED_TO_CONNECT_TO_PARSING_STRING)) {
                DatadogSimpleLogWrapper.logException(nameOfMethod, t);
                throw new ZentalioException("TimeoutException: " + t.getMessage());
            } else if (t_message.contains(LOCAL_SSL_HANDSHAKE_TIMEOUT_PARSING_STRING)) {
                DatadogSimpleLogWrapper.logException(nameOfMethod, t);
                throw new ZentalioException("SSLHandshakeTimeout: " + t.getMessage());
            }
        }

        // Any exception thrown by the Datadog call is caught and passed to Logger, so reporting
        // the failure never throws back at the caller.
        try {
            DatadogUtilities.logError("API Call exception originating from APICalls." + nameOfMethod + "()", t, null);
        } catch (Exception datadogException) {
            Logger.logError("", null, true, datadogException, null);
        }
    }


}
