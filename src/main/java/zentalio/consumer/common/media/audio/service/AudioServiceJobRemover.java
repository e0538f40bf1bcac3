/*
 * One-argument callback that removes a stored coroutine Job from the audio service manager's jobs
 * collection, ignoring its argument. The removal holds the collection's own monitor, so it is
 * serialized with other code synchronizing on it.
 */
package zentalio.consumer.common.media.audio.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class AudioServiceJobRemover implements Function1 {
    public final Job $job;
    public final AudioServiceManager this$0;

    public AudioServiceJobRemover(AudioServiceManager audioServiceManager, Job job) {
        this.this$0 = audioServiceManager;
        this.$job = job;
    }

    public Object invoke(Object p1) {
        AudioServiceManager audioServiceManager = this.this$0;
        synchronized (audioServiceManager.jobs) {
            audioServiceManager.jobs.remove(this.$job);
        }
        return Unit.INSTANCE;
    }
}
