/*
 * Routes GestureDetector callbacks by kind: kind 0 turns a confirmed single tap into a camera
 * focus request at the tap position, kind 1 records a double tap's coordinates in its shared state
 * object, and kind 2 consumes double taps with no stored effect. Any callback a kind does not
 * handle falls back to SimpleOnGestureListener, which returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import com.jalderix.nitro.camera.FocusOptions;
import com.jalderix.nitro.camera.HybridCameraControllerSpec;
import com.jalderix.nitro.camera.hybrids.gestures.HybridTapToFocusGestureController;
import com.jalderix.nitro.camera.hybrids.metering.HybridMeteringPoint;

/**
 * One listener serves several roles chosen by kind. The type of target depends on kind:
 * DoubleTapState for 1, HybridTapToFocusGestureController for 0.
 */
public final class CameraGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Fixed at construction; target must be of the type the kind's branches cast to, or the first
     * handled callback throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public CameraGestureListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                DoubleTapState state = (DoubleTapState) this.target;
                state.tapX = motionEvent.getX();
                state.tapY = motionEvent.getY();
                // Each double tap overwrites the coordinates stored by the previous one.
                state.tapMode = 1;
                return true;
            case 2:
                motionEvent.getClass();
                motionEvent.getX();
                motionEvent.getY();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                motionEvent.getClass();
                // Returning true makes GestureDetector.onTouchEvent report the down as handled,
                // which a view's touch handler needs to return to keep receiving the rest of the
                // gesture.
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                motionEvent.getClass();
                HybridTapToFocusGestureController cameraHolder = (HybridTapToFocusGestureController) this.target;
                PreviewView previewView = cameraHolder.getPreviewView();
                if (previewView != null) {
                    HybridCameraControllerSpec hybridCameraControllerSpec = cameraHolder.getController();
                    if (hybridCameraControllerSpec == null) {
                        return false;
                    }
                    // The preview's own factory maps view coordinates to the camera frame; 0.15f
                    // is the CameraX size argument, a fraction of the preview.
                    MeteringPoint point = previewView.getMeteringPointFactory().createPoint(motionEvent.getX(), motionEvent.getY(), 0.15f);
                    hybridCameraControllerSpec.focusTo(new HybridMeteringPoint(motionEvent.getX(), motionEvent.getY(), null, point), new FocusOptions(null, null, null, null));
                    return true;
                }
                return false;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
