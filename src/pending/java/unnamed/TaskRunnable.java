/*
 * Runnable that holds a target, two more objects and a boolean, and on run dispatches by the kind
 * byte to one of four actions. Kind 0 calls BBDeviceController.G, and kind 1 calls d on the f
 * target. Kind 2 builds an EncodeException from the flag, message and cause and hands it to the
 * aw3 target's b0. Any other kind swaps the pending callback and timebase on the g owner, then
 * calls its j. The int-taking constructor takes its kind from the caller; the other two fix kinds
 * 0 and 3.
 */
package unnamed;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.EncodeException;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import java.util.Hashtable;
import java.util.List;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final boolean val$analytics;
    public final Object val$glyphfilePersistor;
    public final Object val$logReference;
    public final Object this$0;

    /**
     * The int flag is stored as a boolean (non-zero is true) and turned back into 1 or 0 in run,
     * so a flag of 5 reaches kinds 1 and 2 as 1.
     */
    public TaskRunnable(Object target, int flag, String str, Throwable th, byte kind) {
        this.kind = kind;
        this.this$0 = target;
        this.val$analytics = flag != 0;
        this.val$glyphfilePersistor = str;
        this.val$logReference = th;
    }

    /**
     * Fixes kind 0 and puts the Hashtable and List into the second and third slots.
     */
    public TaskRunnable(BBDeviceController bBDeviceController, Hashtable hashtable, boolean flag, List list) {
        this.kind = 0;
        this.this$0 = bBDeviceController;
        this.val$glyphfilePersistor = hashtable;
        this.val$analytics = flag;
        this.val$logReference = list;
    }

    /**
     * Fixes kind 3, with the callback in the second slot and the timebase in the third.
     */
    public TaskRunnable(androidx.camera.video.g owner, ConfigCallback configCallback, Timebase timebase, boolean flag) {
        this.kind = 3;
        this.this$0 = owner;
        this.val$glyphfilePersistor = configCallback;
        this.val$logReference = timebase;
        this.val$analytics = flag;
    }

    @Override
    public final void run() {
        // The boolean is turned back into an int here because kinds 1 and 2 pass it on as an int.
        int flag = this.val$analytics ? 1 : 0;
        Object third = this.val$logReference;
        Object second = this.val$glyphfilePersistor;
        Object target = this.this$0;
        switch (this.kind) {
            case 0:
                BBDeviceController.G((BBDeviceController) target, (Hashtable) second, flag != 0, (List) third);
                return;
            case 1:
                ((androidx.camera.video.internal.encoder.f) target).d(flag, (String) second, (Throwable) third);
                return;
            case 2:
                aw3 errorTarget = (aw3) target;
                errorTarget.b0(new EncodeException(flag, (String) second, (Throwable) third));
                return;
            default:
                androidx.camera.video.g owner = (androidx.camera.video.g) target;
                ConfigCallback configCallback = (ConfigCallback) second;
                Timebase timebase = (Timebase) third;
                ConfigCallback previous = owner.A;
                // Cancel the previous request if it is still pending
                if (previous != null && !previous.state.future.isDone()) {
                    owner.A.cancel();
                }
                // The owner's flag, callback and timebase are replaced before j runs, so j sees
                // the new values; the final true is passed straight to j.
                owner.n0 = flag != 0;
                owner.A = configCallback;
                owner.B = timebase;
                owner.j(configCallback, timebase, true);
                return;
        }
    }
}
