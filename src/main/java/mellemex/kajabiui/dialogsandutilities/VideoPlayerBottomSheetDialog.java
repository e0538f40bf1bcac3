/*
 * A bottom sheet fragment that lists playback speed and quality options in two RecyclerViews, each
 * under a label, with a Done button that closes the sheet. onAttach keeps the context and onCreate
 * uses it to build both adapters. onViewCreated then binds the views, attaches the adapters and
 * runs a section refresh, which onResume repeats. The refresh either empties a section's adapter
 * and hides its label and list, or fills the adapter and shows both. Item clicks arrive through
 * OnTaskCompleteListener callbacks with request code 908, and the speed callback closes the sheet
 * through dismissBase.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.L;
import zentalio.kajabiapp.utilities.MiscUtilities;

import java.util.ArrayList;
import java.util.List;

import mellemex.kajabiui.R;
import mellemex.kajabiui.customui.ZentalioButtonLightGrey;
import mellemex.kajabiui.recycleradapters.VideoPlayerSelectionsRecyclerviewAdapter;

public class VideoPlayerBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate, so onCreate can
     * resolve strings from it. This class never resets it.
     */
    public Context context;
    public AppCompatTextView qualityLabel, speedLabel;
    public RecyclerView qualityRecyclerView, speedRecyclerView;
    public ZentalioButtonLightGrey doneButton;
    public VideoPlayerSelectionsRecyclerviewAdapter qualityAdapter, speedAdapter;
    /**
     * Resolved once in onCreate and written to the speed label on every refresh.
     */
    public String speedText;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.speedText = this.context.getString(R.string.speed);
        final String qualityString = this.context.getString(R.string.quality);
        // Only request code 908 is handled and other codes are ignored. Example: 908 with a
        // VideoPlayerOptionsObject closes the sheet, while 908 with null leaves it open.
        this.speedAdapter = new VideoPlayerSelectionsRecyclerviewAdapter(this.context, new OnTaskCompleteListener() {
            @Override public final void onTaskComplete(final Object object, final int requestCode) {
                try {
                    // 908 marks a click on an item
                    if (requestCode == 908) {
                        final VideoPlayerOptionsObject object1 = (VideoPlayerOptionsObject) object;
                        if (object1 != null) {
                            dismissBase(VideoPlayerBottomSheetDialog.this);
                        }
                    }
                } catch (final Exception e) {
                    // An object of another type makes the cast throw. The error is logged and the
                    // sheet stays open.
                    L.m("Failed to set video speed");
                }
            }
        });
        // Quality clicks go to a PlaybackExceptionCreator, not to this sheet.
        this.qualityAdapter = new VideoPlayerSelectionsRecyclerviewAdapter(this.context, new PlaybackExceptionCreator());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.video_player_options_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.video_player_options_sheet_rootview);
        this.qualityLabel = (AppCompatTextView) view.findViewById(R.id.video_player_options_sheet_quality_tv);
        this.speedLabel = (AppCompatTextView) view.findViewById(R.id.video_player_options_sheet_speed_tv);
        this.qualityRecyclerView = (RecyclerView) view.findViewById(R.id.video_player_options_sheet_quality_recyclerview);
        this.speedRecyclerView = (RecyclerView) view.findViewById(R.id.video_player_options_sheet_speed_recyclerview);
        this.doneButton = (ZentalioButtonLightGrey) view.findViewById(R.id.video_player_options_sheet_done_button);
        this.doneButton.setEnabled(true);
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                // Done closes the sheet whatever is selected.
                dismissBase(VideoPlayerBottomSheetDialog.this);
            }
        });
        // Sp units scale the 12 with the user's font size setting.
        this.doneButton.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        // A RecyclerView lays out no rows without a layout manager. Both lists stack vertically.
        this.speedRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.speedRecyclerView.setAdapter(this.speedAdapter);
        this.qualityRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.qualityRecyclerView.setAdapter(this.qualityAdapter);
        // The refresh runs only when both views were found in the layout.
        if (this.speedLabel != null && this.speedRecyclerView != null) {
            this.speedLabel.setText(this.speedText);
            // When the check reports no options, the items are cleared and the adapter is notified
            // so stale rows vanish. Both views are set to GONE so the section takes no space.
            if (MiscUtilities.isListNullOrEmpty(null)) {
                this.speedAdapter.items.clear();
                this.speedAdapter.notifyDataSetChanged();
                this.speedLabel.setVisibility(View.GONE);
                this.speedRecyclerView.setVisibility(View.GONE);
            } else {
                final VideoPlayerSelectionsRecyclerviewAdapter adapter = this.speedAdapter;
                final ArrayList<VideoPlayerOptionsObject> adapterList = adapter.items;
                final List<VideoPlayerOptionsObject> passedList = null;
                // Items are replaced only for a non-empty list. An empty one keeps the previous
                // rows while the section is shown.
                if (!MiscUtilities.isListNullOrEmpty((passedList))) {
                    adapterList.clear();
                    adapterList.addAll(passedList);
                    adapter.notifyDataSetChanged();
                }
                this.speedLabel.setVisibility(View.VISIBLE);
                this.speedRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Same rule for quality, except the label's text is not set here and keeps whatever the
        // layout gives it.
        if (this.qualityRecyclerView != null && this.qualityLabel != null) {
            if (MiscUtilities.isListNullOrEmpty(null)) {
                this.qualityAdapter.items.clear();
                this.qualityAdapter.notifyDataSetChanged();
                this.qualityLabel.setVisibility(View.GONE);
                this.qualityRecyclerView.setVisibility(View.GONE);
            } else {
                final VideoPlayerSelectionsRecyclerviewAdapter adapter = this.qualityAdapter;
                final ArrayList<VideoPlayerOptionsObject> adapterList = adapter.items;
                final List<VideoPlayerOptionsObject> passedList = null;
                if (!MiscUtilities.isListNullOrEmpty(passedList)) {
                    adapterList.clear();
                    adapterList.addAll(passedList);
                    adapter.notifyDataSetChanged();
                }
                this.qualityLabel.setVisibility(View.VISIBLE);
                this.qualityRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the onViewCreated refresh each time the sheet resumes. The null checks skip any
        // section whose views were not found.
        if (this.speedLabel != null && this.speedRecyclerView != null) {
            this.speedLabel.setText(this.speedText);
            if (MiscUtilities.isListNullOrEmpty(null)) {
                this.speedAdapter.items.clear();
                this.speedAdapter.notifyDataSetChanged();
                this.speedLabel.setVisibility(View.GONE);
                this.speedRecyclerView.setVisibility(View.GONE);
            } else {
                final VideoPlayerSelectionsRecyclerviewAdapter adapter = this.speedAdapter;
                final ArrayList<VideoPlayerOptionsObject> adapterList = adapter.items;
                final List<VideoPlayerOptionsObject> passedList = null;
                if (!MiscUtilities.isListNullOrEmpty((passedList))) {
                    adapterList.clear();
                    adapterList.addAll(passedList);
                    adapter.notifyDataSetChanged();
                }
                this.speedLabel.setVisibility(View.VISIBLE);
                this.speedRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (this.qualityRecyclerView != null && this.qualityLabel != null) {
            if (MiscUtilities.isListNullOrEmpty(null)) {
                this.qualityAdapter.items.clear();
                this.qualityAdapter.notifyDataSetChanged();
                this.qualityLabel.setVisibility(View.GONE);
                this.qualityRecyclerView.setVisibility(View.GONE);
            } else {
                final VideoPlayerSelectionsRecyclerviewAdapter adapter = this.qualityAdapter;
                final ArrayList<VideoPlayerOptionsObject> adapterList = adapter.items;
                final List<VideoPlayerOptionsObject> passedList = null;
                if (!MiscUtilities.isListNullOrEmpty(null)) {
                    adapterList.clear();
                    adapterList.addAll(passedList);
                    adapter.notifyDataSetChanged();
                }
                this.qualityLabel.setVisibility(View.VISIBLE);
                this.qualityRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Carries no fields. Item callbacks pass instances of it, and the handlers cast to it and
     * check it for null.
     */
    public static class VideoPlayerOptionsObject {
    }

    /**
     * Static, so the anonymous listeners can pass the outer sheet explicitly. dialogRef must be
     * non-null.
     */
    public static void dismissBase(VideoPlayerBottomSheetDialog dialogRef) {
        dialogRef.dismiss();
    }
}
