package zentalio.consumer.library.podcasts.episodes.details.compose;

import kotlin.jvm.functions.Function0;

/**
 * One lightweight lambda class routed by an index for lambdas with no parameters.
 */
public final class EpisodeDetailsNoArgRouter implements Function0 {
	public final int selector;

	public EpisodeDetailsNoArgRouter(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		// Selectors 0 to 2 map to play, rewind and forward; every other value, including
		// negatives, invokes the speed callback.
		switch (this.selector) {
			case 0: return DisabledAudioPlayerKt.onPlayClick();
			case 1: return DisabledAudioPlayerKt.onRewindClick();
			case 2: return DisabledAudioPlayerKt.onForwardClick();
			default: return DisabledAudioPlayerKt.onSpeedClick();
		}
	}
}
