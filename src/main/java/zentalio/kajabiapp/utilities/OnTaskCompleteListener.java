package zentalio.kajabiapp.utilities;

/**
 * Callback for finished work: the result (or null) and a code that tells the caller which task
 * ended or how (for example 7301 for a refused call, -1 for a failure).
 */
public interface OnTaskCompleteListener {
    void onTaskComplete(Object result, int code);
}
