/*
 * Looks up the exo_play image button each time it is invoked. Variant 0 searches the controller's
 * player view; any other variant searches its separate control view.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.widget.ImageButton;

import zentalio.kajabiapp.R;

import kotlin.jvm.functions.Function0;

public final class PlayButtonProvider implements Function0 {
    public final int variant;
    public final PostFragment.PlayerController playerController;

    public PlayButtonProvider(PostFragment.PlayerController playerController, int variant) {
        this.variant = variant;
        this.playerController = playerController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        PostFragment.PlayerController playerController = this.playerController;
        switch (variant) {
            case 0:
                // The lookup runs on every invoke, so it finds the button in whichever view the
                // controller returns at that moment. The cast assumes exo_play is bound to an
                // ImageButton.
                return (ImageButton) playerController.getPlayerView().findViewById(R.id.exo_play);
            default:
                return (ImageButton) playerController.getControlView().findViewById(R.id.exo_play);
        }
    }
}
