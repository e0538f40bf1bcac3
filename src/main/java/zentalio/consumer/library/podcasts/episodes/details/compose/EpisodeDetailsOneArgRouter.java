/*
 * Routes four one-argument callbacks by selector: text received, seek position change, text
 * selection and text layout. Each one casts the argument and forwards it to a top-level handler
 * function.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

/**
 * One lightweight lambda class routed by an index for lambdas with one parameter.
 */
public final class EpisodeDetailsOneArgRouter implements Function1 {
	public final int selector;

	public EpisodeDetailsOneArgRouter(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke(Object arg) {
		// Any selector other than 0, 1 or 2 takes the text-layout branch, so arg must then be a
		// TextLayoutResult.
		switch (this.selector) {
			case 0: return EpisodeAudioPlayerKt.onTextReceived((String) arg);
			case 1: return DisabledAudioPlayerKt.onSeekPositionChange((Float) arg);
			case 2: return DisabledAudioPlayerKt.onTextSelected((String) arg);
			default: return EpisodeDetailsInfoKt.onTextLayout((TextLayoutResult) arg);
		}
	}
}
