/*
 * Binds the test_activity layout: an app bar exposed as its own AppBarTestBinding, plus a button,
 * a spinner and a main text view in a LinearLayout root. inflate builds the layout and calls bind.
 * bind finds each child by ID and throws a NullPointerException naming the first one absent.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import zentalio.kajabiapp.R;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarTestBinding appBarTest;

  @NonNull
  public final Button button;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvMain;

  private TestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTestBinding appBarTest,
      @NonNull Button button,
      @NonNull Spinner spinner,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.appBarTest = appBarTest;
    this.button = button;
    this.spinner = spinner;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is done below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_test;
      // This is found as a plain View, because the field holds a binding wrapped around it rather
      // than the view itself.
      View appBarTest = ViewBindings.findChildViewById(rootView, id);
      if (appBarTest == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before button, spinner and
      // tvMain are looked up. Its bind therefore runs even when one of those later lookups fails.
      AppBarTestBinding binding_appBarTest = AppBarTestBinding.bind(appBarTest);

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw app bar view. The cast requires a
      // LinearLayout root.
      return new TestActivityBinding((LinearLayout) rootView, binding_appBarTest, button, spinner, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
