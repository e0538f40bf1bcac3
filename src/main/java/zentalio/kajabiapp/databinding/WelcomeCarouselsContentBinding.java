/*
 * Binds the welcome carousel screen: a MaterialButton, a CircleIndicator3, a ViewPager2 and the
 * LinearLayout root. inflate builds welcome_carousels_content and calls bind. bind looks up the
 * three child views by ID and throws a NullPointerException naming the first one absent. The root
 * is exposed twice, as getRoot() and as welcomeCarouselsContentRoot, and both refer to the same
 * object.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import me.relex.circleindicator.CircleIndicator3;
import zentalio.kajabiapp.R;

public final class WelcomeCarouselsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout welcomeCarouselsContentRoot;

  private WelcomeCarouselsContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button,
      @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout welcomeCarouselsContentRoot) {
    this.rootView = rootView;
    this.button = button;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.welcomeCarouselsContentRoot = welcomeCarouselsContentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeCarouselsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeCarouselsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching follows below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_carousels_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeCarouselsContentBinding bind(@NonNull View rootView) {
    int id;
    // Only button, indicator and view_pager are looked up, in that order. So the error can name
    // only one of those three, never the root.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This field is not looked up; it is the root itself, cast. A root that is not a
      // LinearLayout throws a ClassCastException here, before the constructor runs.
      LinearLayout welcomeCarouselsContentRoot = (LinearLayout) rootView;

      return new WelcomeCarouselsContentBinding((LinearLayout) rootView, button, indicator, viewPager, welcomeCarouselsContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
