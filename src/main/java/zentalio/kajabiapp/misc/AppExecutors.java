/*
 * Process-wide singleton. Its single-thread executor runs disk tasks one at a time in submission
 * order, and its main-thread executor posts each task to the main looper.
 */
package zentalio.kajabiapp.misc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide executors: one background thread for database work, and the main thread.
 */
public class AppExecutors {

    private static volatile AppExecutors instance;

    public final Executor diskIo = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = mainHandler::post;

    /**
     * Double-checked locking: the volatile field makes other threads see a fully built instance,
     * and the lock stops two threads from each creating one.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIo;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
