/*
 * Lets the user drag an image with one finger and pinch-zoom it with two. The gesture state lives
 * in public fields of the dialog passed in, so it lasts from one touch event to the next. A first
 * touch records the offset between view and finger and enters drag mode. A second finger more than
 * 10 px away switches to zoom and stores the distance between the fingers. Each move then either
 * places the view in raw screen coordinates or scales it by the change in distance, and lifting a
 * finger resets the mode.
 */
package zentalio.kajabiapp.dialogutils;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import mellemex.kajabiui.dialogsandutilities.FullScreenDynamicDialog;

public final class FullScreenDynamicDialogTouchListener implements View.OnTouchListener {
    public final FullScreenDynamicDialog dialog;

    public FullScreenDynamicDialogTouchListener(FullScreenDynamicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any view that is not an ImageView makes this cast throw; raising the view keeps it drawn
        // above its siblings while it moves.
        final ImageView ivIn = (ImageView) view;
        ivIn.bringToFront();
        // Masking strips the pointer index bits, so second-finger events match ACTION_POINTER_DOWN
        // and ACTION_POINTER_UP.
        final int eventId = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        final FullScreenDynamicDialog dialog = this.dialog;
        // Touch modes: 0 = none, 1 = drag, 2 = zoom
        switch (eventId) {
            case MotionEvent.ACTION_DOWN:
                // The offset is kept in raw screen coordinates, so adding it to later raw
                // positions keeps the grab point under the finger. For example, a view at x 200
                // touched at raw x 250 stores -50.
                dialog.dragOffsetX = ivIn.getX() - motionEvent.getRawX();
                dialog.dragOffsetY = ivIn.getY() - motionEvent.getRawY();
                dialog.startPoint.set(motionEvent.getX(), motionEvent.getY());
                // Clearing the ended flag turns move handling back on after an earlier up or
                // outside event.
                dialog.gestureEnded = false;
                dialog.touchMode = 1;
                dialog.pointerCoordinates = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // At 10 px or less the fingers are treated as too close to measure, and the mode
                // stays as it was.
                dialog.oldDistance = FullScreenDynamicDialog.getPointerDistance(motionEvent);
                if (dialog.oldDistance > 10f) {
                    PointF midPoint = dialog.midPoint;
                    midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2,
                            (motionEvent.getY(0) + motionEvent.getY(1)) / 2);
                    dialog.touchMode = 2;
                }
                // The array holds both x values and then both y values, not pairs of points.
                dialog.pointerCoordinates = new float[4];
                dialog.pointerCoordinates[0] = motionEvent.getX(0);
                dialog.pointerCoordinates[1] = motionEvent.getX(1);
                dialog.pointerCoordinates[2] = motionEvent.getY(0);
                dialog.pointerCoordinates[3] = motionEvent.getY(1);
                double delta_x = (motionEvent.getX(0) - motionEvent.getX(1));
                double delta_y = (motionEvent.getY(0) - motionEvent.getY(1));
                double radians = Math.atan2(delta_y, delta_x);
                double degrees = Math.toDegrees(radians);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Moves after an up or outside event are ignored until the next first touch.
                if (!dialog.gestureEnded) {
                    if (dialog.touchMode == 1) {
                        // A zero duration makes the move immediate while it still goes through the
                        // view animator.
                        ivIn.animate().x(motionEvent.getRawX() + dialog.dragOffsetX)
                                .y(motionEvent.getRawY() + dialog.dragOffsetY)
                                .setDuration(0)
                                .start();
                    }
                    if (dialog.touchMode == 2) {
                        // Scaling needs exactly two pointers, so the zoom pauses while three or
                        // more fingers are down.
                        if (motionEvent.getPointerCount() == 2) {
                            float newDist = FullScreenDynamicDialog.getPointerDistance(motionEvent);
                            if (newDist > 10f) {
                                // For example, fingers 100 px apart at the previous event and 150 px
                                // apart now multiply the current scale by 1.5 on this move.
                                float scale = newDist / dialog.oldDistance;
                                float a = ivIn.getScaleX() * scale;
                                ivIn.setScaleX(a);
                                ivIn.setScaleY(a);
                                // Storing the new distance makes each move scale relative to the
                                // previous event, so the steps multiply into the total zoom.
                                dialog.oldDistance = newDist;
                            }
                            if (dialog.pointerCoordinates != null) {
                                double delta_x = (motionEvent.getX(0) - motionEvent.getX(1));
                                double delta_y = (motionEvent.getY(0) - motionEvent.getY(1));
                                double radians = Math.atan2(delta_y, delta_x);
                                double degrees = Math.toDegrees(radians);
                            }
                        }
                    }
                }
                break;
            // These cases have no breaks, so an up event also runs the outside and pointer-up
            // steps: it ends the gesture and then resets the mode.
            case MotionEvent.ACTION_UP:
                if (dialog.touchMode == 1) {
                    motionEvent.getX();
                    motionEvent.getY();
                }
            case MotionEvent.ACTION_OUTSIDE:
                dialog.gestureEnded = true;
            // Lifting a second finger sets the mode to none without ending the gesture, so further
            // moves do nothing until a new first touch.
            case MotionEvent.ACTION_POINTER_UP:
                dialog.touchMode = 0;
                dialog.pointerCoordinates = null;
            default:
                break;
        }
        // Returning true claims every event, which the view needs in order to receive the moves
        // and ups that follow a down.
        return true;
    }
}
