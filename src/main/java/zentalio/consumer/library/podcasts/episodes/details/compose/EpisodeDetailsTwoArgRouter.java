/*
 * Lets one class stand in for two composable content lambdas, each invoked with a Composer and an
 * int. It forwards its captured values, flag and change bits either to the episode audio player or
 * to expandable plain text, then returns Unit. The captured fields take different meanings per
 * branch, so first is an episode domain object in one case and a string in the other.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose;

import android.app.PendingIntent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.common.media.audio.service.AudioServiceManager;
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain;
import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.compose.PlainTextKt;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One lightweight lambda class routed by an index for lambdas with two parameters.
 */
public final class EpisodeDetailsTwoArgRouter implements Function2 {
	public final int selector;

	public final Object first;
	public final Object second;
	public final Object third;
	public final boolean flag;
	public final Object fourth;
	/**
	 * Change bits handed to the forwarded composable after passing through updateChangedFlags;
	 * their meaning is defined by the Compose runtime.
	 */
	public final int bits;

	public EpisodeDetailsTwoArgRouter(Object first, Object second, Object third, boolean flag, Object fourth, int bits, int selector) {
		this.selector = selector;
		this.first = first;
		this.second = second;
		this.third = third;
		this.flag = flag;
		this.fourth = fourth;
		this.bits = bits;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		// Only selector 0 renders the episode audio player. Any other value renders ExpandablePlainText, so
		// the captured fields must hold the types that selector's casts expect, or invoke throws
		// ClassCastException.
		switch (this.selector) {
			// bits | 1 sets bit 0 before updateChangedFlags, so captured bits 6 become 7 while
			// bits 7 stay 7. This branch never reads the second invoke argument.
			case 0: EpisodeAudioPlayerKt.EpisodeAudioPlayer((PodcastEpisodeDomain) this.first, (AudioServiceManager) this.second, (PendingIntent) this.third, this.flag, (Function1) this.fourth, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1)); return Unit.INSTANCE;
			default: {
				Composer composer = (Composer) arg1;
				((Integer) arg2).intValue();
				int updatedBits = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
				PlainTextKt.ExpandablePlainText((String) this.first, (MutableState) this.second, (PostEvents) this.third, this.flag, (Post) this.fourth, composer, updatedBits);
				return Unit.INSTANCE;
			}
		}
	}
}
