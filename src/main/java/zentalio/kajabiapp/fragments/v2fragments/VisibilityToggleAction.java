package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;
import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    /**
     * Fixed at construction, so each instance always applies the same state. Switching back and
     * forth needs one instance per state.
     */
    public final boolean showAlternate;
    public final ImageButton primaryButton;
    public final ImageButton alternateButton;

    /**
     * Holds references to both buttons, so the same pair must be passed to the instances for each
     * state.
     */
    public VisibilityToggleAction(boolean showAlternate, ImageButton primaryButton, ImageButton alternateButton) {
        this.showAlternate = showAlternate;
        this.primaryButton = primaryButton;
        this.alternateButton = alternateButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean showAlternate = this.showAlternate;
        View primaryView = this.primaryButton;
        View alternateView = this.alternateButton;
        if (showAlternate) {
            // INVISIBLE rather than GONE keeps the hidden button's space in the layout, so the
            // swap does not change the layout's measured size.
            primaryView.setVisibility(View.INVISIBLE);
            alternateView.setVisibility(View.VISIBLE);
        } else {
            primaryView.setVisibility(View.VISIBLE);
            alternateView.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
