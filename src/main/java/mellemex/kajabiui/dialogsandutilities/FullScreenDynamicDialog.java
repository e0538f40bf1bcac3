/*
 * Shows a caller-supplied view inside a full-screen, untitled dialog window over a
 * semi-transparent background, and back presses and outside taps cannot cancel it. When the view
 * is an ImageView, a FullScreenDynamicDialogTouchListener built with this dialog handles its
 * touches. That listener reads and writes the public gesture fields between events. The window is
 * stretched to full size on every start.
 */
package mellemex.kajabiui.dialogsandutilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mellemex.kajabiui.R;
import zentalio.kajabiapp.dialogutils.FullScreenDynamicDialogTouchListener;

/** Full screen dialog than can take a custom view, as well as a dim background */
public class FullScreenDynamicDialog extends Dialog {

    public static final int layoutResId = R.layout.zentalio_fullscreen_dynamic_dialog;

    /** The view shown full screen; an image can be dragged and pinch-zoomed. */
    private View contentView;

    /** Gesture state of FullScreenDynamicDialogTouchListener, kept between touch events. */
    public float dragOffsetX;
    public float dragOffsetY;
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public boolean gestureEnded;
    public int touchMode;
    public float[] pointerCoordinates;
    public float oldDistance;

    public FullScreenDynamicDialog(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
    }

    /** Distance in pixels between the first two pointers. */
    public static float getPointerDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If window setup fails, the exception is printed and creation continues with the default
        // window.
        try {
            this.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // requestWindowFeature has to run before setContentView below, because Android rejects
            // feature requests once content is added.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawableResource(R.color.Semi_Transparent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setContentView(layoutResId);
        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.rootview);
        // A null view leaves the frame empty. A view that already has a parent would make addView
        // throw.
        if (contentView != null) {
            if (contentView instanceof ImageView) {
                contentView.setOnTouchListener(new FullScreenDynamicDialogTouchListener(this));
            }
            frameLayout.addView(contentView);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Done in onStart, after the window exists, so each time the dialog starts it fills
            // the screen in both directions.
            this.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        try {
            // Exceptions from show are printed rather than rethrown.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected FullScreenDynamicDialog() {
        super(null);
    }
}
