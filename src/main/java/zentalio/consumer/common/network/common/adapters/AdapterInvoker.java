/*
 * Wraps a Moshi JsonAdapter and an integer kind as a Kotlin zero-argument function. A lazy
 * initializer can later call invoke() to build the adapter's deferred value through one of three
 * static createLazyValue methods.
 */
package zentalio.consumer.common.network.common.adapters;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterInvoker implements Function0 {
    public final int kind;
    public final JsonAdapter adapter;

    public AdapterInvoker(JsonAdapter jsonAdapter, int i) {
        this.kind = i;
        this.adapter = jsonAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to the podcast episode case. The stored adapter must be
        // of the class that the kind selects, or the cast throws ClassCastException.
        int i = this.kind;
        JsonAdapter jsonAdapter = this.adapter;
        // kind selects which adapter's lazy value is produced
        switch (i) {
            case 0:
                return CommentResponseJsonAdapter.createLazyValue((CommentResponseJsonAdapter) jsonAdapter);
            case 1:
                return ModuleDetailsAdapter.createLazyValue((ModuleDetailsAdapter) jsonAdapter);
            default:
                return PodcastEpisodeJsonAdapter.createLazyValue((PodcastEpisodeJsonAdapter) jsonAdapter);
        }
    }
}
