/*
 * Base for screens with a plain toolbar. Subclasses call setUpToolbar after setContentView,
 * because it looks up the toolbar, back arrow, right icon and title views in the inflated layout.
 * It then installs the toolbar as the action bar, attaches click and long-click listeners, colors
 * and shows the bar and clears the title. Each setToolbarTitle call resets the title color to
 * primaryColor, so any other text color must be applied after the title is set.
 */
package zentalio.kajabiapp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.interfaces.ToolbarListener;
import zentalio.kajabiapp.utilities.ColorUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

@AndroidEntryPoint
@Deprecated
public abstract class ToolbarToParentActivity extends ObservedActivity
        implements ToolbarListener {

    public static final int DEFAULT_TOOLBAR_VALUE = 0;
    public Toolbar toolbar;
    public ImageView backButton;
    public ImageView rightPlaceholderView;
    public TextView titleView;

    // region override frameworks
    @Override
    public final void setUpToolbar(String screenName) {
        super.setUpToolbar(screenName);

        //Retrieve the views
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.app_bar_back_button);
        rightPlaceholderView = findViewById(R.id.app_bar_right_iv_placeholder);
        titleView = findViewById(R.id.app_bar_title);

        //Set click listeners for the toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (backButton != null) {
                // The same ToolbarClickListener class serves the back arrow with code 0 and the
                // right icon with code 1.
                backButton.setOnClickListener(new ToolbarClickListener(this, 0));
                backButton.setOnLongClickListener(new ToolbarLongClickListener(this, 1));
            }
            if (titleView != null) {
                titleView.setOnClickListener(new ToolbarNoOpClickListener(this));
                titleView.setOnLongClickListener(new ToolbarLongClickNoOpListener(this, 0));
            }
            if (rightPlaceholderView != null) {
                rightPlaceholderView.setOnClickListener(
                        new ToolbarClickListener(this, 1));
                rightPlaceholderView.setOnLongClickListener(new ToolbarLongClickNoOpListener(this, 1));
            }

            if (toolbar != null) {
                applyToolbarColor(primaryColor);
            }
        }

        //Show toolbar
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }

        // The title starts empty; subclasses set their own afterwards through setToolbarTitle.
        setToolbarTitle("");
    }

    @Override
    public void setRightIcon(int iconAsset) {
    }

    // endregion


    public final void applyToolbarColor(final int color) {
        // On a bright toolbar the title takes primaryColor and the inverse arrow; otherwise it
        // takes textColor and the normal arrow. Only toolbar is null-checked, so a missing title
        // or back view ends in the caught exception and leaves the rest of that block undone.
        boolean isBrightColor = ColorUtilities.isBright(color);
        if (toolbar != null) {
            try {
                if (isBrightColor) {
                    titleView.setTextColor(primaryColor);
                    backButton.setImageDrawable(backArrowDrawableInverse);
                } else {
                    titleView.setTextColor(textColor);
                    backButton.setImageDrawable(backArrowDrawable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                toolbar.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                //The value may be a color resource id rather than a color
                try {
                    // Runs only if the direct call above threw.
                    toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
                } catch (Exception ex1) {
                    ex1.printStackTrace();

                }
            }
        }
    }

    public final void setToolbarTitle(String text) {
        if (titleView != null) {
            final String s = StringUtilities.isNullOrEmpty(text) ? "" : text;
            titleView.setText(s);
            // Resets the title color to primaryColor on every call, undoing any earlier
            // applyToolbarTextColor.
            titleView.setTextColor(primaryColor);
        }
    }

    // endregion

    public void onDataChanged() {
    }

    /** Colors the title and the back arrow. */
    public final void applyToolbarTextColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
        if (backButton != null) {
            // Tints the arrow with the color, whichever drawable applyToolbarColor chose.
            backButton.setColorFilter(color);
        }
    }

    public final void closeScreen() {
        // Finishes without setting a result; callers that need RESULT_OK set it first, as
        // finishWithOk does.
        finish();
    }

    public void finishWithOkAfterUpdate() {
    }

    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void scheduleUpdate() {
    }
}
