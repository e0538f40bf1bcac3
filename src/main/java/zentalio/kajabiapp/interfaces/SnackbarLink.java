package zentalio.kajabiapp.interfaces;

/**
 * Connectivity state a screen shows in its snackbars.
 */
public interface SnackbarLink {
    boolean isNetworkAvailable();
}
