/*
 * A Runnable that does its work only if the recording state, read through recording.e(), still
 * equals the captured target state when it runs. In that case it asks sink for an encoder for that
 * state, stores the encoder in recording.y and registers it with the Disposer found in dispatcher
 * under DISPOSER_KEY, together with the timebase and the enabled flag. Only then does it call
 * recording.V().
 */
package unnamed;

import androidx.camera.core.impl.Timebase;

import java.util.Objects;

public final class VideoRecordingStarter implements Runnable {
    public final androidx.camera.video.i recording;
    public final EncoderFactory sink;
    public final RecordingState targetState;
    public final ExecutorRegistry2 dispatcher;
    public final Timebase timebase;
    public final boolean enabled;

    public VideoRecordingStarter(androidx.camera.video.i recording, EncoderFactory sink, RecordingState targetState, ExecutorRegistry2 dispatcher, Timebase timebase, boolean enabled) {
        this.recording = recording;
        this.sink = sink;
        this.targetState = targetState;
        this.dispatcher = dispatcher;
        this.timebase = timebase;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        androidx.camera.video.i recording = this.recording;
        RecordingState currentState = recording.e();
        RecordingState targetState = this.targetState;
        // Compared by reference. If the state has changed between scheduling and running, the
        // whole run is a no-op.
        if (targetState == currentState) {
            recording.y = sink.createEncoder(targetState, true);
            OptionKey key = ExecutorRegistry2.DISPOSER_KEY;
            Disposer disposer = (Disposer) dispatcher.get(key);
            // Throws NullPointerException before any registration if no Disposer is stored under
            // the key.
            Objects.requireNonNull(disposer);
            disposer.register(recording.y, timebase, enabled);
            // Called only after y has been assigned and registered, so this order must be kept.
            recording.V();
        }
    }
}
