/*
 * Bundles three no-argument callbacks behind one class. Selector 0 shows a modal bottom sheet and
 * selector 1 hides it, each using the captured coroutine scope and sheet state. Any other selector
 * reports a transcript click with the captured string to the captured events object.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose;

import androidx.compose.material.ModalBottomSheetState;

import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * One lightweight lambda class routed by an index for lambdas without parameters that capture two values.
 */
public final class EpisodeDetailsCallbackRouter implements Function0 {
	public final int selector;
	public final Object first;
	public final Object second;

	public EpisodeDetailsCallbackRouter(int selector, Object first, Object second) {
		this.selector = selector;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		// first and second are untyped, so their runtime types must match the branch the selector
		// picks. For example, selector 1 with a first that is not a CoroutineScope throws
		// ClassCastException.
		switch (this.selector) {
			case 0:
				return zentalio.consumer.common.ui.compose.BottomSheetKt.showBottomSheet((CoroutineScope) this.first, (ModalBottomSheetState) this.second);
			case 1:
				return zentalio.consumer.common.ui.compose.BottomSheetKt.hideBottomSheet((CoroutineScope) this.first, (ModalBottomSheetState) this.second);
			default:
				return ((EpisodeDetailsEvents) this.first).transcriptClicked.invoke((String) this.second);
		}
	}
}
