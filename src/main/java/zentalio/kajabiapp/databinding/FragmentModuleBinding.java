/*
 * Binds a layout that is nothing but a RecyclerView root, so bind does no child lookup: it only
 * checks the root for null and casts it.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import zentalio.kajabiapp.R;

public final class FragmentModuleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentModuleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail first, this explicit check is what turns a null root into
    // a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root and recyclerView end up as the same object, and any other root type fails this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentModuleBinding((RecyclerView) rootView, recyclerView);
  }
}
