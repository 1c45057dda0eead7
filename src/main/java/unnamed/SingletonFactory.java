/*
 * Supplies one Dagger binding per SingletonFactory instance, each fixed to an index that get()
 * switches on. Most indices return a static instance, mostly feature flag objects, after a null
 * check. Others build a new object on every call, and index 17 creates a new single-thread
 * executor dispatcher each time. Any index without a case of its own, including 29 and values
 * outside 0 to 30, returns IncludeDatadog.INSTANCE. The public static fields cover indices 0 to 30
 * once each, so callers normally share these rather than construct new ones.
 */
package unnamed;

import com.google.gson.Gson;
import com.squareup.sdk.mobilepayments.analytics.IncludeDatadog;
import com.squareup.sdk.mobilepayments.payment.idempotency.EnableWalIdempotencyKeysDatabase;
import com.squareup.sdk.mobilepayments.payment.offline.EnableWalOfflinePaymentsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Index picks the object get() returns. The shared instances cover indices 0 to 30; the feature flag
 * ones are named featureFlagN, N being their place in the component's feature flag set. Index 29, and any other value passed to the public constructor, reaches the default
 * branch.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class SingletonFactory implements Factory {
    /**
     * The byte passed here picks the case, not the number in the field name. For example,
     * featureFlag1 runs case 0 and returns FaultyDipSlotTimeout.INSTANCE.
     */
    public static final SingletonFactory featureFlag1 = new SingletonFactory((byte) 0);
    public static final SingletonFactory featureFlag6 = new SingletonFactory((byte) 1);
    public static final SingletonFactory featureFlag16 = new SingletonFactory((byte) 2);
    public static final SingletonFactory featureFlag19 = new SingletonFactory((byte) 3);
    public static final SingletonFactory featureFlag20 = new SingletonFactory((byte) 4);
    public static final SingletonFactory featureFlag29 = new SingletonFactory((byte) 5);
    public static final SingletonFactory featureFlag34 = new SingletonFactory((byte) 6);
    public static final SingletonFactory featureFlag35 = new SingletonFactory((byte) 7);
    /**
     * The factoryN fields carry their index in the name, and most of them build new objects.
     * factory8 gives a new RootStatus, factory17 a new dispatcher, and factory22 and factory23 the
     * shared Gson.
     */
    public static final SingletonFactory factory8 = new SingletonFactory((byte) 8);
    public static final SingletonFactory featureFlag36 = new SingletonFactory((byte) 9);
    public static final SingletonFactory factory10 = new SingletonFactory((byte) 10);
    public static final SingletonFactory featureFlag37 = new SingletonFactory((byte) 11);
    public static final SingletonFactory factory12 = new SingletonFactory((byte) 12);
    public static final SingletonFactory featureFlag38 = new SingletonFactory((byte) 13);
    public static final SingletonFactory featureFlag46 = new SingletonFactory((byte) 14);
    public static final SingletonFactory featureFlag50 = new SingletonFactory((byte) 15);
    public static final SingletonFactory featureFlag52 = new SingletonFactory((byte) 16);
    public static final SingletonFactory factory17 = new SingletonFactory((byte) 17);
    public static final SingletonFactory factory18 = new SingletonFactory((byte) 18);
    public static final SingletonFactory factory19 = new SingletonFactory((byte) 19);
    public static final SingletonFactory factory20 = new SingletonFactory((byte) 20);
    public static final SingletonFactory featureFlag53 = new SingletonFactory((byte) 21);
    public static final SingletonFactory factory22 = new SingletonFactory((byte) 22);
    public static final SingletonFactory factory23 = new SingletonFactory((byte) 23);
    public static final SingletonFactory factory24 = new SingletonFactory((byte) 24);
    public static final SingletonFactory featureFlag54 = new SingletonFactory((byte) 25);
    public static final SingletonFactory featureFlag71 = new SingletonFactory((byte) 26);
    public static final SingletonFactory featureFlag136 = new SingletonFactory((byte) 27);
    public static final SingletonFactory featureFlag141 = new SingletonFactory((byte) 28);
    /**
     * Index 29 has no case in get(), so this field returns IncludeDatadog.INSTANCE through the
     * default branch.
     */
    public static final SingletonFactory featureFlag154 = new SingletonFactory((byte) 29);
    // The first of the SDK's HTTP interceptors (the component's interceptor set): the logging interceptor.
    public static final SingletonFactory INSTANCE = new SingletonFactory((byte) 30);
    /**
     * Fixed at construction and read on each get(), so a given instance always yields the same
     * binding.
     */
    public final byte index;

    /**
     * Public and unchecked, so any byte is accepted. Only 0 to 28 and 30 have their own case.
     */
    public SingletonFactory(byte index) {
        this.index = index;
    }

    // Each index provides a different singleton or new instance.
    @Override
    public final Object get() {
        byte selector = this.index;
        switch(selector) {
            // Flag branches return a static instance. The null check makes an unset static fail
            // with NullPointerException at injection instead of handing out null.
            case 0:
                FaultyDipSlotTimeout analyticsModule = FaultyDipSlotTimeout.INSTANCE;
                Preconditions.checkNotNull(analyticsModule, "Cannot return null from a non-@Nullable @Provides method");
                return analyticsModule;
            case 1:
                // Indices 1, 3, 9, 13 and 14 return a named constant of their flag type. The other
                // flag cases read an INSTANCE field.
                FeatureFlagCooldownSetting crashModule = FeatureFlagCooldownSetting.ADDITIONAL_REFRESH_COOLDOWN;
                Preconditions.checkNotNull(crashModule, "Cannot return null from a non-@Nullable @Provides method");
                return crashModule;
            case 2:
                LoggingModule loggingModule = LoggingModule.INSTANCE;
                Preconditions.checkNotNull(loggingModule, "Cannot return null from a non-@Nullable @Provides method");
                return loggingModule;
            case 3:
                FoundationWorkflowDrainExclusiveActionsFlag networkModule = FoundationWorkflowDrainExclusiveActionsFlag.DRAIN_EXCLUSIVE_ACTIONS;
                Preconditions.checkNotNull(networkModule, "Cannot return null from a non-@Nullable @Provides method");
                return networkModule;
            case 4:
                FssRefreshBackoffFlag storageModule = FssRefreshBackoffFlag.INSTANCE;
                Preconditions.checkNotNull(storageModule, "Cannot return null from a non-@Nullable @Provides method");
                return storageModule;
            case 5:
                FssRefreshIntervalFlag schedulerModule = FssRefreshIntervalFlag.INSTANCE;
                Preconditions.checkNotNull(schedulerModule, "Cannot return null from a non-@Nullable @Provides method");
                return schedulerModule;
            case 6:
                EnableWalIdempotencyKeysDatabase idempotencyDatabase = EnableWalIdempotencyKeysDatabase.INSTANCE;
                Preconditions.checkNotNull(idempotencyDatabase, "Cannot return null from a non-@Nullable @Provides method");
                return idempotencyDatabase;
            case 7:
                EnableWalOfflinePaymentsDatabase offlineDatabase = EnableWalOfflinePaymentsDatabase.INSTANCE;
                Preconditions.checkNotNull(offlineDatabase, "Cannot return null from a non-@Nullable @Provides method");
                return offlineDatabase;
            case 8:
                // A freshly constructed object needs no null check. This case and the other
                // new-object cases give a distinct instance on each get().
                return new RootStatus();
            case 9:
                FwupTriggerOffsetFlag trackingModule = FwupTriggerOffsetFlag.SEND_FWUP_PREFERRED_TRIGGER_OFFSET;
                Preconditions.checkNotNull(trackingModule, "Cannot return null from a non-@Nullable @Provides method");
                return trackingModule;
            case 10:
                return new ChannelFlowHolder();
            case 11:
                HieroglyphKeyFetchDelayFlag nfcModule = HieroglyphKeyFetchDelayFlag.INSTANCE;
                Preconditions.checkNotNull(nfcModule, "Cannot return null from a non-@Nullable @Provides method");
                return nfcModule;
            case 12:
                return new ListStateHolder();
            case 13:
                HostIdPairingArbitrationFlag featureFlagsModule = HostIdPairingArbitrationFlag.HOST_ID_PAIRING_ARBITRATION;
                Preconditions.checkNotNull(featureFlagsModule, "Cannot return null from a non-@Nullable @Provides method");
                return featureFlagsModule;
            case 14:
                IgnoreAudioBecomingNoisyFlag flagsModule = IgnoreAudioBecomingNoisyFlag.ignoreAudioBecomingNoisy;
                Preconditions.checkNotNull(flagsModule, "Cannot return null from a non-@Nullable @Provides method");
                return flagsModule;
            case 15:
                MRISignalsFlag relayModule = MRISignalsFlag.INSTANCE;
                Preconditions.checkNotNull(relayModule, "Cannot return null from a non-@Nullable @Provides method");
                return relayModule;
            case 16:
                MriEnabledFlag readerModule = MriEnabledFlag.INSTANCE;
                Preconditions.checkNotNull(readerModule, "Cannot return null from a non-@Nullable @Provides method");
                return readerModule;
            case 17:
                // Each call starts a new single-thread executor named ld-ff-bootstrap and wraps it
                // with ExecutorsKt.from, so two injections get two threads. This factory keeps no
                // reference to either one.
                ExecutorService executor = NamedExecutorsKt.newNamedSingleThreadExecutor("ld-ff-bootstrap");
                ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
                Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return dispatcher;
            case 18:
                return new RelayHolder3();
            case 19:
                return new FileThreadHolder();
            case 20:
                return new PlainDependency();
            case 21:
                MultiWindowModeFlag clockModule = MultiWindowModeFlag.INSTANCE;
                Preconditions.checkNotNull(clockModule, "Cannot return null from a non-@Nullable @Provides method");
                return clockModule;
            case 22:
                // Cases 22 and 23 both return the same static GsonHolder.gson, so these two
                // bindings share one Gson object.
                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                return gson;
            case 23:
                Gson gsonAlt = GsonHolder.gson;
                Preconditions.checkNotNull(gsonAlt, "Cannot return null from a non-@Nullable @Provides method");
                return gsonAlt;
            case 24:
                return new DefaultDependency();
            case 25:
                OrdinalEightFeatureFlag sessionModule = OrdinalEightFeatureFlag.INSTANCE;
                Preconditions.checkNotNull(sessionModule, "Cannot return null from a non-@Nullable @Provides method");
                return sessionModule;
            case 26:
                OrdinalNineFeatureFlag terminalModule = OrdinalNineFeatureFlag.INSTANCE;
                Preconditions.checkNotNull(terminalModule, "Cannot return null from a non-@Nullable @Provides method");
                return terminalModule;
            case 27:
                PinKeyScopeRule paymentModule = PinKeyScopeRule.INSTANCE;
                Preconditions.checkNotNull(paymentModule, "Cannot return null from a non-@Nullable @Provides method");
                return paymentModule;
            case 28:
                PlayIntegrityFlag userModule = PlayIntegrityFlag.INSTANCE;
                Preconditions.checkNotNull(userModule, "Cannot return null from a non-@Nullable @Provides method");
                return userModule;
            case 30:
                // A new logging interceptor on every get(); it logs nothing until its level is raised.
                return new RedactingLoggingInterceptor();
            default:
                // Reached for 29 and for any value outside 0 to 30. IncludeDatadog.INSTANCE is
                // checked for null like the flag cases.
                IncludeDatadog includeDatadog = IncludeDatadog.INSTANCE;
                Preconditions.checkNotNull(includeDatadog, "Cannot return null from a non-@Nullable @Provides method");
                return includeDatadog;
        }
    }
}
