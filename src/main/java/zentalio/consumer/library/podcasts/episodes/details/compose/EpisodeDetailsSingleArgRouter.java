package zentalio.consumer.library.podcasts.episodes.details.compose;

import androidx.compose.material.ModalBottomSheetState;

import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents;

import kotlin.jvm.functions.Function0;

/**
 * One lightweight lambda class routed by an index for lambdas without parameters that capture one value.
 */
public final class EpisodeDetailsSingleArgRouter implements Function0 {
	public final int selector;
	public final Object target;

	public EpisodeDetailsSingleArgRouter(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// Selector 0 reads the target as bottom-sheet state; any other value treats it as
		// transcript events, so a mismatched target fails the cast.
		switch (this.selector) {
			case 0: return ((ModalBottomSheetState) this.target).getCurrentValue();
			default: return ((EpisodeDetailsEvents) this.target).bottomSheetDismissed.invoke();
		}
	}
}
