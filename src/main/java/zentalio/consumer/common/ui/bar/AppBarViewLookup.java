package zentalio.consumer.common.ui.bar;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import zentalio.consumer.common.ui.bar.ToolbarViewImpl;
import zentalio.consumer.common.ui.rootview.RootViewImpl;
import zentalio.kajabiapp.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one app bar child view when invoked. The view is chosen by the selector given at
 * construction.
 */
public final class AppBarViewLookup implements Function0 {
    // selects which app bar view is looked up
    public final int kind;
    public final ToolbarViewImpl toolbarView;

    public AppBarViewLookup(ToolbarViewImpl toolbarView, int i) {
        this.kind = i;
        this.toolbarView = toolbarView;
    }

    @Override
    public final Object invoke() {
        // 0 gives the back button, 1 the right placeholder image, 2 the title, and any other value
        // the toolbar. The casts require toolbarView to be a RootViewImpl, otherwise
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return (ImageView) ((RootViewImpl) this.toolbarView).findChildView(R.id.app_bar_back_button);
            case 1:
                return (ImageView) ((RootViewImpl) this.toolbarView).findChildView(R.id.app_bar_right_iv_placeholder);
            case 2:
                return (TextView) ((RootViewImpl) this.toolbarView).findChildView(R.id.app_bar_title);
            default:
                return (Toolbar) ((RootViewImpl) this.toolbarView).findChildView(R.id.toolbar);
        }
    }
}
