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

    default void setLoading(boolean isLoading) {
        showLoadingDialog(isLoading);
    }

    /** Loading on behalf of fragmentType; hosts that know their current fragment ignore others. */
    default void setLoading(boolean isLoading, FragmentTypes fragmentType) {
        setLoading(isLoading);
    }

    default void showProgress(boolean show, FragmentTypes fragmentType) {
        setLoading(show, fragmentType);
    }

    default void showProgressDialog(boolean show) {
        showLoadingDialog(show);
    }

    default void setDialogShowing(boolean isShowing) {
        showLoadingDialog(isShowing);
    }

    default boolean isFullscreenShowing() {
        return false;
    }

    /** Shows view full screen as showViewDialog does; a null view closes the full-screen view. */
    default void toggleFullscreen(boolean cancelable, boolean fullScreen, boolean dismissOnTap, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOption) {
        if (view != null) {
            showViewDialog(cancelable, fullScreen, dismissOnTap, listener, view, rotationOption);
        }
    }

    default boolean isFullScreenVideoShowing() {
        return isFullscreenShowing();
    }

    default boolean isFullScreenMediaShowing() {
        return isFullscreenShowing();
    }

    default void toggleFullScreenVideo(boolean cancelable, boolean fullScreen, boolean dismissOnTap, OnTaskCompleteListener listener, View view, Constants.ScreenRotationOption rotationOption) {
        toggleFullscreen(cancelable, fullScreen, dismissOnTap, listener, view, rotationOption);
    }
}
