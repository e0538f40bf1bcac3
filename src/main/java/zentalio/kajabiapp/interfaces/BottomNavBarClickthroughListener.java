package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.customui.ZentalioBottomNavBar;

/**
 * Told when the bottom nav icon of the shown fragment is tapped again.
 */
public interface BottomNavBarClickthroughListener {
    void onBottomNavIconClicked(ZentalioBottomNavBar.BottomNavIcons icon);
}
