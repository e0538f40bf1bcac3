package zentalio.kajabiapp.activities

import dagger.hilt.android.AndroidEntryPoint
import zentalio.kajabiapp.datamodels.misc.DeepLinkingPojoSimple
import zentalio.kajabiapp.misc.Constants

/**
 * Stubs out the parent's toolbar, sync, network, auth and deep-link callbacks and hides the back
 * button. The final overrides stay empty in subclasses. The open ones (sync, data change, network,
 * Wi-Fi, back button) may still be overridden.
 */
@AndroidEntryPoint
open class ToolbarToParentSubActivity : HiltToolbarToParentActivity() {
    override fun onPauseSync() {
        // No Impl
    }

    final override fun finishWithOkAfterUpdate() {
        // No Impl
    }

    override fun onDataChanged() {
        // No Impl
    }

    final override fun finishWithOk() {
        // No Impl
    }

    final override fun navigateUpToParent() {
        // No Impl
    }

    final override fun setRightIcon(rightIconId: Int) {
        // No Impl
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    final override fun onScreenRotationChanged(option: Constants.ScreenRotationOption) {
        // No Impl
    }

    final override fun onAuthExpired() {
        // No Impl
    }

    override fun isWifiConnected(isWifi: Boolean) {
        // No Impl
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // No Impl
    }

    final override fun onDeepLinkReceived(target: DeepLinkingPojoSimple) {
        // No Impl
    }

    final override fun onUrlRequested(url: String) {
        // No Impl
    }
}
