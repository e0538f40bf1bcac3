package zentalio.kajabiapp.interfaces;

/**
 * Host of the navigation drawer.
 */
public interface MyDrawerCallback {
    void onDrawerMissing();
}
