/*
 * Binds the login screen, whose root is a CoordinatorLayout holding the email and password fields,
 * the login and link buttons, text links, a loading indicator with its group, a preview image and
 * a toolbar container. The inflate methods build the tree and pass it to bind, which checks every
 * required child by id in a fixed order. A binding is only ever built once all of them are found,
 * so its fields are never null; otherwise bind throws naming the first missing view.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import zentalio.kajabiapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root view, exposed again under its own name; bind fills both from the one
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dontHaveAnAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final MaterialButton logInWithLink;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView dontHaveAnAccount,
      @NonNull EditText email,
      @NonNull TextView forgotPassword,
      @NonNull ProgressBar loading,
      @NonNull Group loadingGroup,
      @NonNull MaterialButton logInWithLink,
      @NonNull MaterialButton loginButton,
      @NonNull EditText password,
      @NonNull ImageView preview,
      @NonNull TextView signUp,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dontHaveAnAccount = dontHaveAnAccount;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.logInWithLink = logInWithLink;
    this.loginButton = loginButton;
    this.password = password;
    this.preview = preview;
    this.signUp = signUp;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters, and the addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast sits before any id check, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The eleven children are checked in this order and the first null ends the search, so with
      // both email and password absent the error names only email.
      id = R.id.dont_have_an_account;
      TextView dontHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.log_in_with_link;
      MaterialButton logInWithLink = ViewBindings.findChildViewById(rootView, id);
      if (logInWithLink == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; rootView is passed twice, once as the root
      // and once as coordinatorLayout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, coordinatorLayout, dontHaveAnAccount, email, forgotPassword, loading, loadingGroup, logInWithLink, loginButton, password, preview, signUp, toolbarContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
