package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.cardreader.SessionRegistry;
import com.squareup.cardreaders.EcrInitializationStateStream;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.money.MoneyTextFormatter;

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
    public static final ProvidesFactory NOOP_FULL_SCREEN_MANAGER = new ProvidesFactory((byte) 10);
    public static final ProvidesFactory NOOP_SECURE_TOUCH_RESULT_RELAY = new ProvidesFactory((byte) 11);
    public static final ProvidesFactory NOOP_EMV_CARD_AUTH_EVENT_SINK = new ProvidesFactory((byte) 12);
    public static final ProvidesFactory MIRYO_WORKER_DELAYER = new ProvidesFactory((byte) 13);
    public static final ProvidesFactory TRACER_FACTORY = new ProvidesFactory((byte) 14);
    public static final ProvidesFactory REAL_MARKET_FEATURES = new ProvidesFactory((byte) 15);
    public static final ProvidesFactory FROZEN_MAIN_STACK_FRAMES_LOGGER = new ProvidesFactory((byte) 16);
    public static final ProvidesFactory CARDREADER_USER_JOURNEY_UTIL = new ProvidesFactory((byte) 17);
    public static final ProvidesFactory LCR_INITIALIZATION_MONITOR = new ProvidesFactory((byte) 18);
    public static final ProvidesFactory ECR_INITIALIZATION_STATE_STREAM = new ProvidesFactory((byte) 19);
    public static final ProvidesFactory ANDROID_VERSION = new ProvidesFactory((byte) 20);
    public static final ProvidesFactory WALL_CLOCK = new ProvidesFactory((byte) 21);
    public static final ProvidesFactory MONEY_TEXT_FORMATTER = new ProvidesFactory((byte) 22);
    public static final ProvidesFactory FIRMWARE_UPDATE_PROGRESS_STORE = new ProvidesFactory((byte) 23);
    public static final ProvidesFactory DELEGATING_LOG_DRIVER_LOGGER = new ProvidesFactory((byte) 24);
    public static final ProvidesFactory SAMPLE_RATE_FLAG = new ProvidesFactory((byte) 25);
    // The MRI signal switches (ServiceFactory2 kind 10) that no other kind puts in the component's feature flag set; named
    // featureFlagN, N being their place in the set.
    public static final ProvidesFactory featureFlag2 = new ProvidesFactory((byte) 26);
    public static final ProvidesFactory featureFlag3 = new ProvidesFactory((byte) 27);
    public static final ProvidesFactory featureFlag4 = new ProvidesFactory((byte) 28);
    public static final ProvidesFactory featureFlag11 = new ProvidesFactory((byte) 29);
    public static final ProvidesFactory featureFlag12 = new ProvidesFactory((byte) 30);
    // The flags the code reads that no other provider of the set gives, in the order the tree's files first name them
    // (TracerSampleRatesProvider, KeyCompatibilityReporter, MultiTaskRunnable), on the set's first free ProvidesFactory places.
    public static final ProvidesFactory featureFlag13 = new ProvidesFactory((byte) 31);
    public static final ProvidesFactory featureFlag15 = new ProvidesFactory((byte) 32);
    public static final ProvidesFactory featureFlag23 = new ProvidesFactory((byte) 33);
    // The tree defines no other flag that the set lacks: it gives none for the set's 14 other ProvidesFactory places.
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
            case 10:
                return new NoopFullScreenManager();
            case 11:
                return new NoopSecureTouchResultRelay();
            case 12:
                return new NoopEmvCardAuthEventSink();
            case 13:
                return new NoOpMiryoWorkerDelayer();
            case 14:
                return new NoopTracerFactory();
            case 15:
                return new MarketFeatures();
            case 16:
                // Samples the main thread's stack while it stays frozen, on its own probe thread.
                return new FrozenMainStackFramesLogger();
            case 17:
                return new DefaultCardreaderUserJourneyUtil();
            case 18:
                return new DefaultLcrInitializationMonitor();
            case 19:
                return new EcrInitializationStateStream();
            case 20:
                return new AndroidVersionProvider();
            case 21:
                // The offline payment creator stamps stored payments with the wall clock's epoch
                // milliseconds.
                return (TimeSource) System::currentTimeMillis;
            case 22:
                return new MoneyTextFormatter();
            case 23:
                return new ProgressReporter();
            case 24:
                // Drops LogDriver's events until the logged-in scope sets the real logger.
                return new LogDriverLoggerHolder();
            case 25:
                return SampleRateFlag.INSTANCE;
            case 26:
                return AudioFlagHolder.instance;
            case 27:
                return NetworkFlagHolder.instance;
            case 28:
                return CameraFlagHolder.instance;
            case 29:
                return WindowFlagHolder.instance;
            case 30:
                return DebuggerStatusFlagHolder.instance;
            case 31:
                return TracerSampleRatesFlag.INSTANCE;
            case 32:
                return KeyCompatibilityFlags.KEY_COMPATIBILITY_REPORT;
            case 33:
                return MinesweeperFlag.instance;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
