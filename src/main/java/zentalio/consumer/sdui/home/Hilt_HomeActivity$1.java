/*
 * Context-available listener that injects the owning HomeActivity by casting its component to
 * HomeActivity_GeneratedInjector.
 */
package zentalio.consumer.sdui.home;

class Hilt_HomeActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_HomeActivity activity;

    @java.lang.Override
    public final void onContextAvailable(android.content.Context context) {
        // The activity's injected flag is set before inject runs, so any later callback does
        // nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((zentalio.consumer.sdui.home.HomeActivity_GeneratedInjector) this.activity.generatedComponent()).inject(((HomeActivity)this.activity));
        }
    }

    public Hilt_HomeActivity$1(Hilt_HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
