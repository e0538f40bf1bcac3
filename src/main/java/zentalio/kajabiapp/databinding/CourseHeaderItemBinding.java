/*
 * Wraps the inflated course_header_item layout and its two child views. inflate always inflates
 * without attaching, adds the root to parent itself when asked, then hands the root to bind. bind
 * looks up the rounded edge layout and the title by id and builds the binding with the root cast
 * to ConstraintLayout, or throws NullPointerException naming the first view it could not find.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellemex.kajabiui.customui.ZentalioRoundedEdgeLayoutWithIcon;
import zentalio.kajabiapp.R;

/**
 * Class: CourseHeaderItemBinding
 * <p>
 * Description: Class used for the header view of a course (on a per item basis)
 */
public final class CourseHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZentalioRoundedEdgeLayoutWithIcon productsRoundedEdgeLayoutWithIcon;

    @NonNull
    public final TextView title;

    /**
     * Only stores the three views; inflate and bind find them, and each must be non-null.
     */
    public CourseHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZentalioRoundedEdgeLayoutWithIcon productsRoundedEdgeLayoutWithIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.productsRoundedEdgeLayoutWithIcon = productsRoundedEdgeLayoutWithIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the returned root as the layout's own view
        // instead of parent; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.course_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view's resource, and the code after the block runs only on that failure.
        missingId: {
            id = R.id.products_rounded_edge_layout_with_icon;
            ZentalioRoundedEdgeLayoutWithIcon productsRoundedEdgeLayoutWithIcon = ViewBindings.findChildViewById(rootView, id);
            if (productsRoundedEdgeLayoutWithIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new CourseHeaderItemBinding((ConstraintLayout) rootView, productsRoundedEdgeLayoutWithIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
