/*
 * Sets a screen's toolbar title and right icon, and schedules updates.
 */
package zentalio.kajabiapp.interfaces;

/**
 * A screen's toolbar.
 */
public interface ToolbarListener {
    void setUpToolbar(String screenName);

    void setRightIcon(int iconAsset);

    void scheduleUpdate();
}
