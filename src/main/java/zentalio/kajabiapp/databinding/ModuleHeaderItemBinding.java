/*
 * Holds direct references to the footnote, progress bar and title views of one module header row,
 * so callers can set them without repeated lookups. A binding comes either from inflate, which
 * builds the module_header_item layout and passes its root to bind, or from bind on a root that
 * already exists. bind looks up each required child by ID. If any is absent it throws a
 * NullPointerException naming that ID, so a returned binding never holds a null field.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import zentalio.kajabiapp.R;

public final class ModuleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView title;

  private ModuleHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footnote,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.footnote = footnote;
    this.linearProgressIndicator = linearProgressIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is left to the next step. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break out of this block leaves it
    // naming the first absent view. Lookups run in field order, footnote first.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException, even when every
      // child was found.
      return new ModuleHeaderItemBinding((LinearLayout) rootView, footnote, linearProgressIndicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
