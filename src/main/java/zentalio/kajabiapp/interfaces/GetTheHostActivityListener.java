package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.activities.MyHostActivity;

/**
 * Gives fragments their host activity.
 */
public interface GetTheHostActivityListener {
    MyHostActivity getHostActivity();
}
