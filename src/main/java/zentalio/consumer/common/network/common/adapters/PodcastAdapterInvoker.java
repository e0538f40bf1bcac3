/*
 * A Kotlin zero-argument function bound to one PodcastJsonAdapter and an integer kind. invoke()
 * routes to one of the adapter's three static lazy-value builders, so a single class can back
 * three separate lazy initializers.
 */
package zentalio.consumer.common.network.common.adapters;

import kotlin.jvm.functions.Function0;

public final class PodcastAdapterInvoker implements Function0 {
    public final int kind;
    public final PodcastJsonAdapter adapter;

    public PodcastAdapterInvoker(PodcastJsonAdapter podcastJsonAdapter, int i) {
        this.kind = i;
        this.adapter = podcastJsonAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the first builder and 1 the second; every other value, negatives included,
        // picks the third. No cast is needed because the field is already typed.
        int i = this.kind;
        PodcastJsonAdapter podcastJsonAdapter = this.adapter;
        // kind selects which of the podcast adapter's lazy values is produced
        switch (i) {
            case 0:
                return PodcastJsonAdapter.createFirstLazyValue(podcastJsonAdapter);
            case 1:
                return PodcastJsonAdapter.createSecondLazyValue(podcastJsonAdapter);
            default:
                return PodcastJsonAdapter.createThirdLazyValue(podcastJsonAdapter);
        }
    }
}
