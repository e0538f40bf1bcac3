/*
 * Serves two unrelated click or state actions whose three Object fields are reused per variant.
 * Variant 0 reports an action-button click for a post through PostEvents. Any other variant sets
 * the visibility of a play/pause button pair from a media3 Player.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import android.view.View;
import android.widget.ImageButton;

import androidx.media3.common.Player;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostInteractionCallback implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * For variant 0 it chooses between a derived reaction and a fixed one. For the player variant
     * it hides both buttons.
     */
    public final boolean $flag;
    public final Object $primary;
    public final Object $secondary;
    public final Object $subject;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = (String) this.$primary;
                ((PostEvents)this.$secondary).getOnActionButtonClicked().invoke((Post) this.$subject, this.$flag ? FeedPostKt.toReactionType(str) : "Inspired", this.$flag);
                return Unit.INSTANCE;
            default:
                // Only the player variant uses these casts. Here primary is the play button,
                // secondary the pause button and subject the Player.
                View playButton = (ImageButton) this.$primary;
                View pauseButton = (ImageButton) this.$secondary;
                Player player = (Player) this.$subject;
                // INVISIBLE keeps the layout space. The flag hides both buttons; otherwise exactly
                // one shows, chosen by the player's state.
                if (this.$flag) {
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.INVISIBLE);
                } else if (player.isPlaying()) {
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.INVISIBLE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant comes first and the flag comes last, which is the reverse of the field order.
     */
    public PostInteractionCallback(int variant, Object primary, Object secondary, Object subject, boolean flag) {
        this.variant = variant;
        this.$flag = flag;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$subject = subject;
    }
}
