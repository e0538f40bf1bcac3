/*
 * Binds the welcome screen, a ConstraintLayout holding background views, a content Group, login
 * and sign-up buttons, site icon and logo, and title and subtitle texts. inflate builds
 * welcome_content and passes its root to bind. bind looks up the nine children in a fixed order
 * and stops at the first absent one. It throws a NullPointerException with that ID's resource
 * name. welcomeContentRoot is not looked up but is the root itself, so it always equals getRoot().
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import zentalio.kajabiapp.R;

public final class WelcomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View defaultBackground;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout welcomeContentRoot;

  private WelcomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull Group contentGroup,
      @NonNull View defaultBackground,
      @NonNull MaterialButton loginButton,
      @NonNull MaterialButton signupButton,
      @NonNull ImageView siteIcon,
      @NonNull ImageView siteLogo,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout welcomeContentRoot) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentGroup = contentGroup;
    this.defaultBackground = defaultBackground;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.siteIcon = siteIcon;
    this.siteLogo = siteLogo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.welcomeContentRoot = welcomeContentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters match it, while attaching is left to the explicit
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeContentBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: background_image, content_group, default_background, login_button,
    // signup_button, site_icon, site_logo, subtitle_text, title_text. If, for example, site_logo
    // and title_text are both absent, the error names site_logo, since the block is left on the
    // first null.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.content_group;
      // Group is a ConstraintLayout helper view, so it must be a child of this root to be found.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.default_background;
      // Typed as a plain View, so any view class under this ID binds without a cast failing.
      View defaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (defaultBackground == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_logo;
      ImageView siteLogo = ViewBindings.findChildViewById(rootView, id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root doubles as welcomeContentRoot. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after all nine lookups have succeeded.
      ConstraintLayout welcomeContentRoot = (ConstraintLayout) rootView;

      // The arguments follow the field order, with the root passed twice, first as rootView and
      // last as welcomeContentRoot.
      return new WelcomeContentBinding((ConstraintLayout) rootView, backgroundImage, contentGroup, defaultBackground, loginButton, signupButton, siteIcon, siteLogo, subtitleText, titleText, welcomeContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
