/*
 * Binds the loading layout: a FrameLayout root holding a ProgressBar. Apart from its own inflate
 * methods, its bind is called by the welcome and welcome carousels bindings on the root of each
 * included loading layout they find.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import zentalio.kajabiapp.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, exposed under its own name.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException rather
      // than a missing-view error.
      FrameLayout loadingContainer = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((FrameLayout) rootView, loadingContainer, progressBar);
    }
    // Only progress_bar can be missing here; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
