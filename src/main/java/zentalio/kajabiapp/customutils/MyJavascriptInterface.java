package zentalio.kajabiapp.customutils;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Bridge a web page reaches as window.bma: each message, a JSON object of string fields, is handed
 * to the listener as a map with code 7321. A message that is not such an object arrives under the
 * key "message".
 */
public class MyJavascriptInterface {

    public static final int TASK_JS_BRIDGE_RESULT = 7321;

    private final OnTaskCompleteListener listener;

    public MyJavascriptInterface(OnTaskCompleteListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        Map<String, String> result;
        try {
            result = new Gson().fromJson(message, new TypeToken<Map<String, String>>() {}.getType());
        } catch (Exception e) {
            result = null;
        }
        if (result == null) {
            result = Collections.singletonMap("message", message);
        }
        listener.onTaskComplete(result, TASK_JS_BRIDGE_RESULT);
    }
}
