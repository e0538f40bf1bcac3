/*
 * Binds the welcome carousels screen: a FrameLayout holding two included layouts, a carousels
 * content layout and a loading layout. bind finds each included root by id and delegates to its
 * layout's bind, nesting the results. The content is handled first, so its errors surface before
 * the loading layout is looked at.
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

public final class ActivityWelcomeCarouselsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included content layout found under R.id.welcome_carousels_content.
   */
  @NonNull
  public final WelcomeCarouselsContentBinding welcomeCarouselsContent;

  @NonNull
  public final LayoutLoadingBinding welcomeCarouselsLoading;

  private ActivityWelcomeCarouselsBinding(@NonNull FrameLayout rootView,
      @NonNull WelcomeCarouselsContentBinding welcomeCarouselsContent,
      @NonNull LayoutLoadingBinding welcomeCarouselsLoading) {
    this.rootView = rootView;
    this.welcomeCarouselsContent = welcomeCarouselsContent;
    this.welcomeCarouselsLoading = welcomeCarouselsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeCarouselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_carousels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeCarouselsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welcome_carousels_content;
      View welcomeCarouselsContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCarouselsContent == null) {
        break missingId;
      }
      // Bound before the loading lookup, so any exception from the nested bind leaves here and
      // welcome_carousels_loading is never searched.
      WelcomeCarouselsContentBinding binding_welcomeCarouselsContent = WelcomeCarouselsContentBinding.bind(welcomeCarouselsContent);

      id = R.id.welcome_carousels_loading;
      View welcomeCarouselsLoading = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCarouselsLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind casts this view to FrameLayout and needs a progress_bar child,
      // otherwise it throws its own error naming progress_bar.
      LayoutLoadingBinding binding_welcomeCarouselsLoading = LayoutLoadingBinding.bind(welcomeCarouselsLoading);

      // Reached only when both included layouts were found and bound; the root cast to FrameLayout
      // happens only now.
      return new ActivityWelcomeCarouselsBinding((FrameLayout) rootView, binding_welcomeCarouselsContent, binding_welcomeCarouselsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
