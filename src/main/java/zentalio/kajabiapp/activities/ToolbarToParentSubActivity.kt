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
open class ToolbarToParentSubActivity : Hilt_ToolbarToParentSubActivity() {
    fun onPauseSync() {
        // No Impl
    }

    final override fun finishWithOkAfterUpdate() {
        // No Impl
    }

    override fun onDataChanged() {
        // No Impl
    }

    override fun finishWithOk() {
        // No Impl
    }

    fun navigateUpToParent() {
        // No Impl
    }

    final override fun setRightIcon(rightIconId: Int) {
        // No Impl
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    fun onScreenRotationChanged(option: Constants.ScreenRotationOption) {
        // No Impl
    }

    fun onAuthExpired() {
        // No Impl
    }

    override fun isWifiConnected(isWifi: Boolean) {
        // No Impl
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // No Impl
    }

    fun onDeepLinkReceived(target: DeepLinkingPojoSimple) {
        // No Impl
    }

    fun onUrlRequested(url: String) {
        // No Impl
    }
}
