package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.cardreader.SessionRegistry;

import dagger.internal.Factory;

import io.reactivex.schedulers.Schedulers;

/**
 * Dagger factory whose kind selects what get() provides: the Rx schedulers and the stateless
 * objects of the SDK component that need no dependency. The static instances are shared.
 */
public final class ProvidesFactory implements Factory {
    public static final ProvidesFactory IO_SCHEDULER = new ProvidesFactory((byte) 0);
    public static final ProvidesFactory MAIN_SCHEDULER = new ProvidesFactory((byte) 1);
    public static final ProvidesFactory COMPUTATION_SCHEDULER = new ProvidesFactory((byte) 2);
    public static final ProvidesFactory SECURE_SESSION_RETRY_REQUESTS = new ProvidesFactory((byte) 3);
    public static final ProvidesFactory WORKFLOW_TRACER = new ProvidesFactory((byte) 4);
    public static final ProvidesFactory SPELEO_ID_GENERATOR = new ProvidesFactory((byte) 5);
    public static final ProvidesFactory PLUGIN_STATE = new ProvidesFactory((byte) 6);
    public static final ProvidesFactory CURRENT_TIME_ZONE = new ProvidesFactory((byte) 7);
    public static final ProvidesFactory MULTI_WINDOW_MODE_MONITOR = new ProvidesFactory((byte) 8);
    public static final ProvidesFactory SECURE_SESSION_REVOCATION_STATE = new ProvidesFactory((byte) 9);
    public final byte kind;

    public ProvidesFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Schedulers.io();
            case 1:
                // Work scheduled here runs on the main looper's thread.
                return Schedulers.from(new Handler(Looper.getMainLooper())::post);
            case 2:
                return Schedulers.computation();
            // The kinds from 3 on build a new object on every get().
            case 3:
                return new RelayHolder();
            case 4:
                return new WorkflowTracer();
            case 5:
                return new RandomIdGenerator();
            case 6:
                return new LoadingStateHolder();
            case 7:
                return new CurrentTimeZone();
            case 8:
                // Whether the app runs in multi-window mode, which the PIN pad's security check reads.
                return new BooleanStateHolder();
            case 9:
                // The secure sessions' revocation state, one entry per session.
                return new SessionRegistry();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
