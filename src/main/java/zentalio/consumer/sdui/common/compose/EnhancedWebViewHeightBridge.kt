/*
 * Gives page JavaScript a method for reporting its content height, and the value is only written
 * to the debug log.
 */
package zentalio.consumer.sdui.common.compose

import android.webkit.JavascriptInterface
import zentalio.consumer.common.logging.Logger

class EnhancedWebViewHeightBridge {
    @JavascriptInterface
    fun onContentHeightChanged(height: Int) {
        Logger.logDebug("Enhanced WebView content height changed: $height")
    }
}
