/*
 * Binds a layout whose root is an AppBarLayout holding a Toolbar. The inflate methods build the
 * tree and pass it to bind, which takes the root itself as one field and finds the toolbar by id,
 * throwing if it is absent.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import zentalio.kajabiapp.R;

public final class AppBarTestBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the root view; the layout's root carries its own id, so it is exposed under
   * that name as well.
   */
  @NonNull
  public final AppBarLayout appBarTestRoot;

  @NonNull
  public final Toolbar collapsibleToolbar;

  private AppBarTestBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarTestRoot,
      @NonNull Toolbar collapsibleToolbar) {
    this.rootView = rootView;
    this.appBarTestRoot = appBarTestRoot;
    this.collapsibleToolbar = collapsibleToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.app_bar_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the id check, so a root that is not an AppBarLayout fails here with
      // ClassCastException.
      AppBarLayout appBarTestRoot = (AppBarLayout) rootView;

      id = R.id.collapsible_toolbar;
      Toolbar collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
        break missingId;
      }

      return new AppBarTestBinding((AppBarLayout) rootView, appBarTestRoot, collapsibleToolbar);
    }
    // Only collapsible_toolbar can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
