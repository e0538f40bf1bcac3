package zentalio.kajabiapp.misc;

/**
 * A checked failure whose message names its category, e.g. "UnknownHostException: ...".
 */
public class ZentalioException extends Exception {

    public ZentalioException(String message) {
        super(message);
    }
}
