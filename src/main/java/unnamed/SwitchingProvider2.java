/*
 * Supplies many unrelated dependency objects from one Factory type: each static instance carries a
 * fixed id, and get switches on it. Most cases return a shared flag singleton after a non-null
 * check. Some build a new object on every call, and three create Handlers, two of them on freshly
 * started background threads. Callers pick the binding by choosing the matching static field; no
 * other state is kept.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.sdk.mobilepayments.payment.surcharge.AllowCardSurchargingFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * One Factory class serves many bindings, chosen by the id byte. Each static instance fixes an id,
 * so the field list and the switch cases must stay in step.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class SwitchingProvider2 implements Factory {
    /**
     * Ids 0 to 2 build a new options, config or channel holder object on each get.
     */
    public static final SwitchingProvider2 kbProvider = new SwitchingProvider2((byte) 0);
    public static final SwitchingProvider2 wbProvider = new SwitchingProvider2((byte) 1);
    public static final SwitchingProvider2 meProvider = new SwitchingProvider2((byte) 2);
    /**
     * Id 3 returns the AllowCardSurchargingFlag singleton.
     */
    public static final SwitchingProvider2 featureFlag18 = new SwitchingProvider2((byte) 3);
    /**
     * Id 4 returns the shared MainThread2 instance.
     */
    public static final SwitchingProvider2 FOREGROUND_ACTIVITY_INPUT = new SwitchingProvider2((byte) 4);
    /**
     * Id 5 wraps a new main-looper Handler in a new MainThreadExecutor.
     */
    public static final SwitchingProvider2 notificationManagerProvider = new SwitchingProvider2((byte) 5);
    /**
     * Id 6 returns Kotlin's empty set.
     */
    public static final SwitchingProvider2 emptySetProvider = new SwitchingProvider2((byte) 6);
    /**
     * Id 7 creates a new PublishRelay on each get.
     */
    public static final SwitchingProvider2 ratingRelayProvider = new SwitchingProvider2((byte) 7);
    public static final SwitchingProvider2 featureFlag42 = new SwitchingProvider2((byte) 8);
    /**
     * Id 9 creates a new CrashMetadataLogger2 with kind byte 0 on each get.
     */
    public static final SwitchingProvider2 crashMetadataLoggerProvider = new SwitchingProvider2((byte) 9);
    public static final SwitchingProvider2 featureFlag47 = new SwitchingProvider2((byte) 10);
    public static final SwitchingProvider2 featureFlag48 = new SwitchingProvider2((byte) 11);
    public static final SwitchingProvider2 featureFlag56 = new SwitchingProvider2((byte) 12);
    public static final SwitchingProvider2 featureFlag57 = new SwitchingProvider2((byte) 13);
    public static final SwitchingProvider2 featureFlag58 = new SwitchingProvider2((byte) 14);
    /**
     * Id 15 starts a new thread named Sq-LCR on each get and returns a Handler on it.
     */
    public static final SwitchingProvider2 looperHandlerProvider = new SwitchingProvider2((byte) 15);
    /**
     * Id 16 returns a plain main-looper Handler, with no executor wrapper.
     */
    public static final SwitchingProvider2 mainHandlerProvider = new SwitchingProvider2((byte) 16);
    /**
     * Id 17 matches id 15 but names its thread Sq-TMN.
     */
    public static final SwitchingProvider2 tmnHandlerProvider = new SwitchingProvider2((byte) 17);
    public static final SwitchingProvider2 featureFlag59 = new SwitchingProvider2((byte) 18);
    /**
     * Id 19 returns LogProxyDefaults.INSTANCE without a null check.
     */
    public static final SwitchingProvider2 providedDefaultsProvider = new SwitchingProvider2((byte) 19);
    public static final SwitchingProvider2 featureFlag60 = new SwitchingProvider2((byte) 20);
    public static final SwitchingProvider2 featureFlag61 = new SwitchingProvider2((byte) 21);
    public static final SwitchingProvider2 featureFlag62 = new SwitchingProvider2((byte) 22);
    public static final SwitchingProvider2 featureFlag63 = new SwitchingProvider2((byte) 23);
    public static final SwitchingProvider2 featureFlag68 = new SwitchingProvider2((byte) 24);
    public static final SwitchingProvider2 featureFlag69 = new SwitchingProvider2((byte) 25);
    public static final SwitchingProvider2 featureFlag70 = new SwitchingProvider2((byte) 26);
    public static final SwitchingProvider2 featureFlag135 = new SwitchingProvider2((byte) 27);
    public static final SwitchingProvider2 featureFlag148 = new SwitchingProvider2((byte) 28);
    /**
     * Id 29 has no case of its own, so this instance gets the ConflateStaleRenderingsFlag from the
     * default branch.
     */
    public static final SwitchingProvider2 featureFlag153 = new SwitchingProvider2((byte) 29);
    /**
     * Id 30 returns the device clock singleton.
     */
    public static final SwitchingProvider2 AUTHENTICATOR_INPUT = new SwitchingProvider2((byte) 30);
    /**
     * Id 31 builds a new BadBus on each get.
     */
    public static final SwitchingProvider2 BAD_BUS = new SwitchingProvider2((byte) 31);

    /**
     * Ids 0 through 28, 30 and 31 have their own case. Every other value, 29 and out-of-range ids included,
     * falls to the default branch.
     */
    public final byte id;

    /**
     * Any byte is accepted; an id without a case returns the default flag rather than failing.
     */
    public SwitchingProvider2(byte id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        byte b = this.id;
        switch (b) {
            case 0:
                return new FeatureFlagsOptions();
            case 1:
                return new AppConfig();
            case 2:
                return new ChannelHolder();
            case 3:
                AllowCardSurchargingFlag value = AllowCardSurchargingFlag.INSTANCE;
                // Throws NullPointerException with this message if the singleton is null; every
                // flag case below repeats this check.
                Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
                return value;
            case 4:
                return MainThread2.instance;
            case 5:
                // Each call makes a new main-looper Handler and wraps it in a new MainThreadExecutor.
                Handler value2 = new Handler(Looper.getMainLooper());
                MainThreadExecutor mainThread = new MainThreadExecutor(value2);
                int i = HandlerRegistry.state;
                // Loads the registry class and takes its lock without changing anything.
                synchronized (HandlerRegistry.class) {
                }
                return mainThread;
            case 6:
                // The check runs as for the other provided values even though the empty set is not
                // null.
                Set set = SetsKt.emptySet();
                Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            case 7:
                // Each get returns a separate relay that starts with no subscribers.
                return PublishRelay.create();
            case 8:
                SecureTouchPinUiFlag secureTouchPinUi = SecureTouchPinUiFlag.INSTANCE;
                Preconditions.checkNotNull(secureTouchPinUi, "Cannot return null from a non-@Nullable @Provides method");
                return secureTouchPinUi;
            case 9:
                return new CrashMetadataLogger2((byte) 0);
            case 10:
                PartialTreeRenderingFlag2 partialTreeRendering = PartialTreeRenderingFlag2.PARTIAL_TREE_RENDERING;
                Preconditions.checkNotNull(partialTreeRendering, "Cannot return null from a non-@Nullable @Provides method");
                return partialTreeRendering;
            case 11:
                BackgroundThreadingFlag backgroundThreading = BackgroundThreadingFlag.BACKGROUND_THREADING_FLAG;
                Preconditions.checkNotNull(backgroundThreading, "Cannot return null from a non-@Nullable @Provides method");
                return backgroundThreading;
            case 12:
                PosCotsAccessiblePinFlag paymentFlag = PosCotsAccessiblePinFlag.posCotsAccessiblePin;
                Preconditions.checkNotNull(paymentFlag, "Cannot return null from a non-@Nullable @Provides method");
                return paymentFlag;
            case 13:
                RealtimeSecurityCheckFeature settingsFlag = RealtimeSecurityCheckFeature.INSTANCE;
                Preconditions.checkNotNull(settingsFlag, "Cannot return null from a non-@Nullable @Provides method");
                return settingsFlag;
            case 14:
                RealtimeSecurityCheckFlag sdkFlag = RealtimeSecurityCheckFlag.INSTANCE;
                Preconditions.checkNotNull(sdkFlag, "Cannot return null from a non-@Nullable @Provides method");
                return sdkFlag;
            case 15:
                // The thread must be started before getLooper, which waits until that thread's
                // looper is ready. Each get creates a further thread.
                HandlerThread handlerThread = new HandlerThread("Sq-LCR");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 16:
                // The same Handler type as id 5, returned directly rather than inside an executor.
                return new Handler(Looper.getMainLooper());
            case 17:
                HandlerThread handlerThread2 = new HandlerThread("Sq-TMN");
                handlerThread2.start();
                return new Handler(handlerThread2.getLooper());
            case 18:
                RefreshInitialBackoffFlag readerFlag = RefreshInitialBackoffFlag.INSTANCE;
                Preconditions.checkNotNull(readerFlag, "Cannot return null from a non-@Nullable @Provides method");
                return readerFlag;
            case 19:
                // Returned without the null check the flag cases use.
                return LogProxyDefaults.INSTANCE;
            case 20:
                SelfRecoverDecryptionFailureFlag displayFlag = SelfRecoverDecryptionFailureFlag.DECRYPTION_FAILURE_FLAG;
                Preconditions.checkNotNull(displayFlag, "Cannot return null from a non-@Nullable @Provides method");
                return displayFlag;
            case 21:
                ShareConnectionPoolFlag audioFlag = ShareConnectionPoolFlag.INSTANCE;
                Preconditions.checkNotNull(audioFlag, "Cannot return null from a non-@Nullable @Provides method");
                return audioFlag;
            case 22:
                DeveloperModeFeatureFlag developerMode = DeveloperModeFeatureFlag.DEVELOPER_MODE_SIGNAL;
                Preconditions.checkNotNull(developerMode, "Cannot return null from a non-@Nullable @Provides method");
                return developerMode;
            case 23:
                SignRequestsEnabledFlag loggingFlag = SignRequestsEnabledFlag.INSTANCE;
                Preconditions.checkNotNull(loggingFlag, "Cannot return null from a non-@Nullable @Provides method");
                return loggingFlag;
            case 24:
                ScreenMirroringFlag screenMirroring = ScreenMirroringFlag.SCREEN_MIRRORING_FLAG;
                Preconditions.checkNotNull(screenMirroring, "Cannot return null from a non-@Nullable @Provides method");
                return screenMirroring;
            case 25:
                StaleFlagDaysFlag runtimeFlag = StaleFlagDaysFlag.INSTANCE;
                Preconditions.checkNotNull(runtimeFlag, "Cannot return null from a non-@Nullable @Provides method");
                return runtimeFlag;
            case 26:
                SwipeToSpeFeatureFlag networkFlag = SwipeToSpeFeatureFlag.SWIPE_TO_SPE;
                Preconditions.checkNotNull(networkFlag, "Cannot return null from a non-@Nullable @Provides method");
                return networkFlag;
            case 27:
                TamperedReadinessFeature securityFlag = TamperedReadinessFeature.INSTANCE;
                Preconditions.checkNotNull(securityFlag, "Cannot return null from a non-@Nullable @Provides method");
                return securityFlag;
            case 28:
                CardReaderBondingFlag cardReaderBonding = CardReaderBondingFlag.INSTANCE;
                Preconditions.checkNotNull(cardReaderBonding, "Cannot return null from a non-@Nullable @Provides method");
                return cardReaderBonding;
            // No null check here either.
            case 30:
                // The authenticator's wall clock: the device's own.
                return DeviceClock.INSTANCE;
            case 31:
                // The squarewave dependencies' bus: a new one per get(), kept once by the component.
                return new BadBus();
            // Also reached for any id outside 0 to 28, 30 and 31, not just 29.
            default:
                ConflateStaleRenderingsFlag conflateStaleRenderings = ConflateStaleRenderingsFlag.INSTANCE;
                Preconditions.checkNotNull(conflateStaleRenderings, "Cannot return null from a non-@Nullable @Provides method");
                return conflateStaleRenderings;

        }
    }
}
