/*
 * Applies one action, chosen at construction, to the CameraX Recording held by a
 * VideoRecordingController when invoked. Each action first checks that a recording exists. If none
 * does, it logs and returns null; otherwise it updates the recording and the controller's paused
 * flag and returns Unit. Finishing and closing also drop the recording and reset the recorded
 * seconds and bytes counters, so later calls on the same controller find nothing to act on until a
 * new recording is set.
 */
package unnamed;

import androidx.camera.video.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingActionCallback implements Function0 {
    /**
     * Byte code from the constructor; any value other than 0, 1 or 2, negative ones included,
     * takes the default close path.
     */
    public final byte action;
    public final VideoRecordingController controller;

    public RecordingActionCallback(VideoRecordingController controller, byte action) {
        this.action = action;
        this.controller = controller;
    }

    // 0: resume, 1: pause, 2: mark as finished and close, otherwise: close.
    @Override
    public final Object invoke() {
        byte action = this.action;
        VideoRecordingController controller = this.controller;
        // Stays null when there is no recording, so the caller can tell from the result whether
        // the action ran.
        Unit unit = null;
        switch (action) {
            case 0:
                {
                    Recording recording = controller.recording;
                    if (recording != null) {
                        recording.resume();
                        // isPaused is updated only after resume() returns, so it is not flipped
                        // when that call throws.
                        controller.isPaused = false;
                        unit = Unit.INSTANCE;
                    } else {
                        DebugLog.log("Not currently recording!");
                    }
                    return unit;
                }
            case 1:
                {
                    Recording recording = controller.recording;
                    if (recording != null) {
                        recording.pause();
                        controller.isPaused = true;
                        unit = Unit.INSTANCE;
                    } else {
                        DebugLog.log("Not currently recording!");
                    }
                    return unit;
                }
            case 2:
                {
                    Recording recording = controller.recording;
                    if (recording != null) {
                        // Only this branch sets finishRequested, and it does so before close();
                        // the default branch closes the same way but leaves the flag as it was.
                        controller.finishRequested = true;
                        recording.close();
                        controller.isPaused = false;
                        // Clearing the reference makes every later action log and return null
                        // until a new recording is assigned.
                        controller.recording = null;
                        // The counters go back to 0.0 so the next recording's totals do not start
                        // from this one's.
                        controller.recordedSeconds = 0.0;
                        controller.recordedBytes = 0.0;
                        unit = Unit.INSTANCE;
                    } else {
                        DebugLog.log("Not currently recording!");
                    }
                    return unit;
                }
            default:
                {
                    Recording recording = controller.recording;
                    if (recording != null) {
                        recording.close();
                        controller.isPaused = false;
                        controller.recording = null;
                        controller.recordedSeconds = 0.0;
                        controller.recordedBytes = 0.0;
                        unit = Unit.INSTANCE;
                    } else {
                        DebugLog.log("Not currently recording!");
                    }
                    return unit;
                }
        }
    }
}
