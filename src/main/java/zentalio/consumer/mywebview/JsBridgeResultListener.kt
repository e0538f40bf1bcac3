/*
 * Routes task-completion callbacks by the kind fixed at construction and then by request code.
 * Kind 0 logs the map from a JS bridge result as JSON, and a failed conversion is sent as an error
 * report. Other combinations are left without effect here.
 */
package zentalio.consumer.mywebview

import com.google.gson.Gson
import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.customutils.MyJavascriptInterface
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/** The name the legacy host screen uses for these callbacks. */
typealias ResultCallbacks = JsBridgeResultListener

class JsBridgeResultListener(val kind: Int): OnTaskCompleteListener {
    override fun onTaskComplete(result: Any?, requestCode: Int) {
        when (kind) {
            0 -> {
                when (requestCode) {
                    // Result of a JS bridge call
                    MyJavascriptInterface.TASK_JS_BRIDGE_RESULT -> {
                        try {
                            // Generic types are erased, so this cast only checks for a Map. A null
                            // or non-map result throws, and the catch below reports it instead of
                            // letting it leave the callback.
                            val map = result as Map<String, String>
                            // Gson writes the entries as one JSON object; for example, a map of
                            // "a" to "1" becomes {"a":"1"}.
                            val json  = Gson().toJson(map)
                            Logger.logInfo(json, "JS Bridge", null)
                        } catch (ex: Exception) {
                            Logger.logErrorReport("JS Bridge Parse Fail", ex, "JS Bridge")
                        }
                    }
                }
            }
            1 -> {
                when (requestCode) {
                    MyHostActivity.TASK_REQUEST_CODE -> {

                    }
                }
            }
            else -> {
            }
        }
    }
}
