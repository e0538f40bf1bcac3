/*
 * Passes a chosen video player option to the fragment when a task with id 908 completes with a
 * non-null result. Button id 0 passes false as the second argument, and every other id passes
 * true.
 */
package zentalio.kajabiapp.dialogutils;

import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public final class VideoPlayerTaskCompleteListener implements OnTaskCompleteListener {
    public final int buttonId;
    public final VideoPlayerBottomSheetDialogFragment fragment;

    public VideoPlayerTaskCompleteListener(VideoPlayerBottomSheetDialogFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onTaskComplete(Object object, int taskId) {
        final int id = buttonId;
        VideoPlayerBottomSheetDialogFragment fragment = this.fragment;
        switch (id) {
            case 0:
                // Other task ids and null results are ignored.
                if (taskId == 908 && object != null) {
                    // The cast throws ClassCastException if a 908 result is not a
                    // VideoPlayerOptionsObject.
                    final VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject videoPlayerOptionsObject = (VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject) object;
                    fragment.onVideoPlayerOptionsSelected(videoPlayerOptionsObject, false);
                }
                break;
            case 1:
            // Any id other than 0 takes this branch.
            default:
                if (taskId == 908 && object != null) {
                    final VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject videoPlayerOptionsObject = (VideoPlayerBottomSheetDialogFragment.VideoPlayerOptionsObject) object;
                    fragment.onVideoPlayerOptionsSelected(videoPlayerOptionsObject, true);
                }
                break;
        }
    }
}
