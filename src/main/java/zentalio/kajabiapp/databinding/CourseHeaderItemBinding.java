package zentalio.kajabiapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mellemex.kajabiui.customui.ZentalioRoundedEdgeLayoutWithIcon;

/**
 * Class: CourseHeaderItemBinding
 * <p>
 * Description: Class used for the header view of a course (on a per item basis)
 */
public final class CourseHeaderItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZentalioRoundedEdgeLayoutWithIcon iconLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Only stores the three views; inflating the layout and finding these views is left to the
     * caller, and each must be non-null.
     */
    public CourseHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZentalioRoundedEdgeLayoutWithIcon iconLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.titleView = titleView;
    }

    /**
     * The root is the ConstraintLayout that holds iconLayout and titleView, returned as its
     * concrete type rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
