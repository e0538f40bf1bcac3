package zentalio.kajabiapp.customui;

import android.view.View;

/**
 * Clicks on the buttons of EditTextInputViewWithRoundedEdges: 0 removes the attached image or
 * link, 1 opens the insert link dialog, 2 picks an image.
 */
public final class EditorViewClickListener implements View.OnClickListener {

    private final EditTextInputViewWithRoundedEdges hostView;
    private final int action;

    public EditorViewClickListener(EditTextInputViewWithRoundedEdges hostView, int action) {
        this.hostView = hostView;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                hostView.clearImage();
                break;
            case 1:
                EditTextInputViewWithRoundedEdges.showInsertLinkDialog(hostView);
                break;
            default:
                hostView.pickImage();
                break;
        }
    }
}
