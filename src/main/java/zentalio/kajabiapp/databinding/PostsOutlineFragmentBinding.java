/*
 * Binds the posts outline screen, whose FrameLayout root holds a ListView, two SwipeRefreshLayouts
 * and a RecyclerView. inflate builds posts_outline_fragment and passes its root to bind. bind
 * checks all four IDs in order and throws a NullPointerException naming the first one absent.
 * Callers therefore get all four views or none, and choose which of the list, the refresh layouts
 * or the recycler to use.
 */
package zentalio.kajabiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import zentalio.kajabiapp.R;

public final class PostsOutlineFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView postsFragmentListview;

  @NonNull
  public final SwipeRefreshLayout postsFragmentSwipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout postsFragmentSwipeRefreshNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PostsOutlineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView postsFragmentListview,
      @NonNull SwipeRefreshLayout postsFragmentSwipeRefreshLayout,
      @NonNull SwipeRefreshLayout postsFragmentSwipeRefreshNoDataLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.postsFragmentListview = postsFragmentListview;
    this.postsFragmentSwipeRefreshLayout = postsFragmentSwipeRefreshLayout;
    this.postsFragmentSwipeRefreshNoDataLayout = postsFragmentSwipeRefreshNoDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout parameters without attaching. The explicit addView
    // afterwards runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.posts_outline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsOutlineFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the error below reports whichever of the four was
      // tried last. With the ListView present but the first refresh layout absent, it reports
      // posts_fragment_swipe_refresh_layout.
      id = R.id.posts_fragment_listview;
      ListView postsFragmentListview = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentListview == null) {
        break missingId;
      }

      id = R.id.posts_fragment_swipe_refresh_layout;
      SwipeRefreshLayout postsFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      // Both refresh layouts have the same type, so only their IDs tell them apart. Swapping the
      // two IDs would still compile and bind without error.
      id = R.id.posts_fragment_swipe_refresh_no_data_layout;
      SwipeRefreshLayout postsFragmentSwipeRefreshNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentSwipeRefreshNoDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The fields are passed in the same
      // order as the lookups.
      return new PostsOutlineFragmentBinding((FrameLayout) rootView, postsFragmentListview, postsFragmentSwipeRefreshLayout, postsFragmentSwipeRefreshNoDataLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
