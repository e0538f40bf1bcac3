package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.misc.Constants;

/**
 * Told when the host's screen rotation changes.
 */
public interface OrientationChangedListener {
    void onOrientationChanged(Constants.ScreenRotationOption rotationOption);
}
