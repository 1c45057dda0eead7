/*
 * A zero-argument function that, when invoked, calls onStop on the playback controller for kind 0
 * and onCancel for any other kind, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopOrCancelAction implements Function0 {
    public final byte kind;
    public final PlaybackController callback;

    public StopOrCancelAction(PlaybackController playbackController, byte kind) {
        this.kind = kind;
        this.callback = playbackController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.onStop();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
