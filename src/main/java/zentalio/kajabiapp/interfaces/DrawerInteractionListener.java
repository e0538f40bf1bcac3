package zentalio.kajabiapp.interfaces;

/**
 * Implemented by the navigation drawer so its host can refresh it.
 */
public interface DrawerInteractionListener {
    void onClick(android.view.View view);
}
