/*
 * Binds one post category row held in a ConstraintLayout: footnote, progress bar, a
 * ZentalioRoundedEdgeLayoutWithIconSwitched2 and a title. inflate builds post_category_row and
 * defers to bind. bind tries the four IDs in a fixed order and stops at the first one it cannot
 * find. It then turns that ID into its resource name for the NullPointerException message, so a
 * binding is only ever built when all four views are present.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customui.ZentalioRoundedEdgeLayoutWithIconSwitched2;

public final class PostCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ZentalioRoundedEdgeLayoutWithIconSwitched2 roundedEdgeLayoutSwitched;

  @NonNull
  public final TextView title;

  private PostCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footnote,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull ZentalioRoundedEdgeLayoutWithIconSwitched2 roundedEdgeLayoutSwitched,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.footnote = footnote;
    this.linearProgressIndicator = linearProgressIndicator;
    this.roundedEdgeLayoutSwitched = roundedEdgeLayoutSwitched;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are made for it. If attachToParent is true
    // the root is added by hand below, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.post_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is footnote, linear_progress_indicator, rounded_edge_layout_switched, title.
    // If, for example, both the progress bar and the title are absent, the message names
    // linear_progress_indicator, because the break happens while id holds that value.
    missingId: {
      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.linear_progress_indicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rounded_edge_layout_switched;
      // The lookup is typed to the custom layout class, so the view under this ID must be that
      // class or a subclass.
      ZentalioRoundedEdgeLayoutWithIconSwitched2 roundedEdgeLayoutSwitched = ViewBindings.findChildViewById(rootView, id);
      if (roundedEdgeLayoutSwitched == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new PostCategoryRowBinding((ConstraintLayout) rootView, footnote, linearProgressIndicator, roundedEdgeLayoutSwitched, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
