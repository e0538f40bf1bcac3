/*
 * A DrawerLayout subclass that adds no behaviour of its own.
 */
package mellemex.kajabiui.customui;

import androidx.drawerlayout.widget.DrawerLayout;

public class ZentalioNavDrawer extends DrawerLayout {

    protected ZentalioNavDrawer() {
        super(null, null);
    }
}
