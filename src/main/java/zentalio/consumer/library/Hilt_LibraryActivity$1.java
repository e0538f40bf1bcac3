/*
 * Listener that the library activity registers in its constructor, so that injection through the
 * activity's component runs once its context is available.
 */
package zentalio.consumer.library;

class Hilt_LibraryActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_LibraryActivity activity;

    @java.lang.Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag on the activity limits injection to a single run.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((zentalio.consumer.library.LibraryActivity_GeneratedInjector) this.activity.generatedComponent()).injectLibraryActivity((LibraryActivity) this.activity);
        }
    }

    public Hilt_LibraryActivity$1(Hilt_LibraryActivity activity) {
        super();
        this.activity = activity;
    }
}
