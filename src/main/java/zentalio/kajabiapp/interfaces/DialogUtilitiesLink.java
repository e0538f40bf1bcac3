package zentalio.kajabiapp.interfaces;

import android.view.View;

import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Dialogs a screen shows on behalf of its fragments and helpers.
 */
public interface DialogUtilitiesLink {
    void showLoadingDialog(boolean showLoadingDialog);

    boolean isDialogShowing();

    void showMessageDialog(OnTaskCompleteListener listener, String title, String message);

    /**
     * Shows view full screen over the current content, in the rotation asked for. Screens that
     * show no such views ignore it.
     */
    default void showViewDialog(boolean cancelable, boolean fullScreen, boolean dismissOnTap, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOption) {
    }

    void handleScreenState(boolean isTablet, boolean isLandscape, boolean isReverseLandscape, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOptionYouWant);

    void onFragmentChanged(boolean fragmentReplaced, FragmentTypes newFragmentType);
}
