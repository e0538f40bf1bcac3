package zentalio.kajabiapp.interfaces;

/**
 * Told when the toolbar's right icon is tapped.
 */
public interface SingleRightIconToolbarListener {
    void onRightIconClicked();
}
