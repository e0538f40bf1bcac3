/*
 * Runnable that shows viewGroup (0, View.VISIBLE) only when show is true and the state holds
 * false, and otherwise sets it GONE (8). The state is read when run executes, not at construction,
 * and must hold a non-null Boolean or the unboxing throws.
 */
package zentalio.consumer.common.media.video;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

public final class MediaVideoVisibilityUpdater implements Runnable {
    public final ViewGroup viewGroup;
    public final boolean show;
    public final MutableState state;

    public MediaVideoVisibilityUpdater(ViewGroup viewGroup, boolean show, MutableState mutableState) {
        this.viewGroup = viewGroup;
        this.show = show;
        this.state = mutableState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean show = this.show;
        ViewGroup viewGroup = this.viewGroup;
        viewGroup.setVisibility((show && !((Boolean) this.state.getValue()).booleanValue()) ? 0 : 8);
    }
}
