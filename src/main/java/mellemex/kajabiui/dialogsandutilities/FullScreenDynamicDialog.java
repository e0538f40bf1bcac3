package mellemex.kajabiui.dialogsandutilities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import mellemex.kajabiui.R;

/** Full screen dialog than can take a custom view, as well as a dim background */
public class FullScreenDynamicDialog extends Dialog {

    public static final int layoutResId = R.layout.zentalio_fullscreen_dynamic_dialog;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below. A failure in this window
        // setup is printed and the rest of onCreate still runs.
        try {
            this.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawableResource(R.color.Semi_Transparent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both cancel paths are off, so only an explicit dismiss closes this dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(layoutResId);
        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.rootview);
        frameLayout.addView(null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Runs on every start, after the window exists, so the dialog fills both width and
            // height.
            this.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        // A failure in super.show() is printed, not thrown.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected FullScreenDynamicDialog() {
        super(null);
    }
}
