/*
 * Bottom sheet whose rows are built in code from options, one TextView per option, with the
 * selected option drawn in zentalioBlue and the others in black. A row tap goes through
 * VideoPlayerOptionClickListener to onVideoPlayerOptionsSelected, which moves the selection,
 * notifies listener and closes the sheet. options must be filled before the view is created,
 * because the rows are built once in onCreateView; listener is read only when a row is tapped.
 */
package zentalio.kajabiapp.dialogutils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Bottom sheet listing the video options (qualities or speeds). A tapped option goes to listener
 * with code 908 and closes the sheet.
 */
public class VideoPlayerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static class VideoPlayerOptionsObject {
        public String url;
        public boolean isSelected;
        public String label;
        public int resolution;
        public int sortValue;
        /** Id of a speed option (VideoSpeedOptions). */
        public int optionId;
        /** Language of a captions option. */
        public String languageCode;
        /** Key of a quality option in the post's video options. */
        public int qualityIndex;
    }

    public ArrayList<VideoPlayerOptionsObject> options = new ArrayList<>();
    public OnTaskCompleteListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels for the current screen; at density 2.75 this is
        // Math.round(44.0f) = 44 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int index = 0; index < options.size(); index++) {
            VideoPlayerOptionsObject option = options.get(index);
            TextView row = new TextView(inflater.getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setText(option.label);
            row.setTextColor(ContextCompat.getColor(inflater.getContext(), option.isSelected ? R.color.zentalioBlue : R.color.black));
            row.setOnClickListener(new VideoPlayerOptionClickListener(this, option));
            list.addView(row);
        }
        return list;
    }

    /** Reports the option; keepOpen leaves the sheet showing. */
    public final void onVideoPlayerOptionsSelected(VideoPlayerOptionsObject option, boolean keepOpen) {
        // Compares by reference, so only the passed object ends up selected; an equal-looking copy
        // that is not in options leaves every row unselected.
        for (VideoPlayerOptionsObject other : options) {
            other.isSelected = other == option;
        }
        if (listener != null) {
            listener.onTaskComplete(option, 908);
        }
        if (!keepOpen) {
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state, where dismiss would throw IllegalStateException.
            dismissAllowingStateLoss();
        }
    }

    private static final class VideoPlayerOptionClickListener implements View.OnClickListener {
        private final VideoPlayerBottomSheetDialogFragment sheet;
        private final VideoPlayerOptionsObject option;

        VideoPlayerOptionClickListener(VideoPlayerBottomSheetDialogFragment sheet, VideoPlayerOptionsObject option) {
            this.sheet = sheet;
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            // Row taps always pass false, so a tap always closes the sheet; keepOpen true is
            // reachable only by calling the method directly.
            sheet.onVideoPlayerOptionsSelected(option, false);
        }
    }
}
