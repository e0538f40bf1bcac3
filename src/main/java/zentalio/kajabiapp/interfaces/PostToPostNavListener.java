package zentalio.kajabiapp.interfaces;

/**
 * Host controls a lesson screen uses while moving between lessons.
 */
public interface PostToPostNavListener {
    void setToolbarTextValue(String toolbarTextValue);

    void setBottomNavVisible(boolean isVisible);
}
