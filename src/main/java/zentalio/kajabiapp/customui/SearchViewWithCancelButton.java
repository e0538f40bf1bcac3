/*
 * Search field paired with a cancel control, both inflated from one layout resource into this
 * relative layout. Typing and submitting go through one shared query listener. That listener shows
 * or hides the cancel control and forwards the text to an optional OnTaskCompleteListener, tagged
 * 7374 for each change and 7375 for a submit. Tapping cancel empties the query, drops focus and
 * hides the control.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

public class SearchViewWithCancelButton extends RelativeLayout {

    /**
     * Base objects
     */
    public final FrameLayout cancelLayout;
    public final Context context;
    public final SearchView searchView;

    /*------------------------------------------Constructors------------------------------------------*/
    public SearchViewWithCancelButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        float roundedCorners = 40;
        ZentalioUtilities.createRoundedStrokeDrawable(
                ContextCompat.getColor(context, R.color.white),
                roundedCorners,
                ContextCompat.getColor(this.context, R.color.zentalioLightGrey3));

        // Inflate the view
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        final View view = inflater.inflate(R.layout.search_view_with_cancel_button, this, true);

        // Set the rootview and other things
        RelativeLayout rootview = view.findViewById(R.id.rootview_search_view_with_cancel_button);
        this.searchView = view.findViewById(R.id.search_view_cancel_sv);
        this.cancelLayout = view.findViewById(R.id.search_view_cancel_tv_layout);
        AppCompatTextView cancelTextView = view.findViewById(R.id.search_view_cancel_tv);

        // Set the query text listener
        searchView.setOnQueryTextListener(queryTextListener);
        // Opens the field expanded, so the text box shows at once instead of only the search icon.
        searchView.setIconified(false);

        // Style the search text field
        try {
            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            searchTextView.setHint(this.context.getString(R.string.search));
            searchTextView.setHintTextColor(ContextCompat.getColor(this.context, R.color.gray));
            searchTextView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } catch (Exception e) {
            //Do nothing
        }

        this.cancelLayout.setOnClickListener(v -> {
            if (searchView != null) {
                searchView.setQuery("", true);
                searchView.clearFocus();
            }
            // Hiding comes last because emptying the query fires the change callback while the
            // field may still have focus, which shows the control again; this call leaves it
            // hidden.
            setCancelButtonVisible(false);
        });

    }
    /*-------------------------------------------------------------------------------------------------*/

    /*------------------------------------------General Use & Handling------------------------------------------*/
    public OnTaskCompleteListener listener;
    public void setListener(OnTaskCompleteListener listener) {
        this.listener = listener;
    }
    /**
     * GONE rather than INVISIBLE, so the hidden control also gives up its space in the layout.
     */
    public final void setCancelButtonVisible(boolean isVisible) {
        if (isVisible) {
            this.cancelLayout.setVisibility(View.VISIBLE);
        } else {
            this.cancelLayout.setVisibility(View.GONE);
        }
    }
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public final boolean onQueryTextSubmit(String s) {
            if (listener != null) {
                listener.onTaskComplete(s, 7375);
            }
            // Returning false lets SearchView still run its own default submit handling after the
            // listener is told.
            return false;
        }

        @Override
        public final boolean onQueryTextChange(String s) {
            // Empty text shows cancel only while the field has focus, and any non-empty text shows
            // it: typing "a" shows it, and deleting back to empty while still focused keeps it
            // shown.
            if (StringUtilities.isNullOrEmpty(s)) {
                if (searchView.hasFocus()) {
                    setCancelButtonVisible(true);
                } else {
                    setCancelButtonVisible(false);
                }
            } else {
                setCancelButtonVisible(true);
            }
            if (listener != null) {
                listener.onTaskComplete(s, 7374);
            }
            return false;
        }
    };
    public SearchView getSearchView(){
        return this.searchView;
    }
    /*----------------------------------------------------------------------------------------------------------*/

}
