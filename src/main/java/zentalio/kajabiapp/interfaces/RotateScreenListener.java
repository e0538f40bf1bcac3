/*
 * Lets a fragment set the host's screen rotation and hear of rotation changes; rotateScreen
 * forwards straight to setScreenRotation.
 */
package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.misc.Constants;

/**
 * Sets the host's screen rotation.
 */
public interface RotateScreenListener {
    void setScreenRotation(Constants.ScreenRotationOption optionToApply);

    void onOrientationChanged(Constants.ScreenRotationOption rotationOption);

    default void rotateScreen(Constants.ScreenRotationOption optionToApply) {
        setScreenRotation(optionToApply);
    }
}
