/*
 * Binds the welcome screen, a FrameLayout whose two required children are included layouts with
 * bindings of their own. bind finds each included root by id and then hands it to that layout's
 * bind, so the result nests a loading binding and a welcome content binding instead of plain
 * views.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import zentalio.kajabiapp.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included loading layout, whose root was found under R.id.loading.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final WelcomeContentBinding welcomeContent;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoadingBinding loading,
      @NonNull WelcomeContentBinding welcomeContent) {
    this.rootView = rootView;
    this.loading = loading;
    this.welcomeContent = welcomeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the loading layout, such
      // as its own missing progress_bar, is thrown from here before welcome_content is even
      // checked.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.welcome_content;
      View welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }
      WelcomeContentBinding binding_welcomeContent = WelcomeContentBinding.bind(welcomeContent);

      return new ActivityWelcomeBinding((FrameLayout) rootView, binding_loading, binding_welcomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
