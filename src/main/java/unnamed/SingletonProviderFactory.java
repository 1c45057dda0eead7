/*
 * Serves many Dagger bindings from one Factory class: get switches on the byte id stored at
 * construction and returns the object for that id. Flag ids return a shared INSTANCE or enum
 * constant after Preconditions.checkNotNull, which throws if it is null. The other ids build a new
 * object on every call, except id 8, which returns SingletonHolder8.INSTANCE with no check. Any id
 * with no case, 29 included, ends in the default branch.
 */
package unnamed;

import com.squareup.btscan.v2.BleScanner;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerFlags;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.settings.RealConsentStatusProvider;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One Factory class serves thirty bindings. provider_set_id picks which object get() returns, and
 * each public constant below fixes one id from 0 to 29.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class SingletonProviderFactory
implements Factory {
    /**
     * Id 0: returns RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag.INSTANCE from after the
     * switch.
     */
    public static final SingletonProviderFactory featureFlag5 = new SingletonProviderFactory((byte)0);
    public static final SingletonProviderFactory featureFlag7 = new SingletonProviderFactory((byte)1);
    /**
     * Id 2: a new RenderStateFlow on every get.
     */
    public static final SingletonProviderFactory provider2 = new SingletonProviderFactory((byte)2);
    /**
     * Id 3: RealOfflineFeatures.OutageDurationFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag8 = new SingletonProviderFactory((byte)3);
    /**
     * Id 4: RealOfflineFeatures.ServerErrorThresholdForOutageFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag9 = new SingletonProviderFactory((byte)4);
    /**
     * Id 5: the CardReaderFlags.ENABLE_READER_INIT_TIMEOUT_CPM_ERROR enum constant.
     */
    public static final SingletonProviderFactory featureFlag10 = new SingletonProviderFactory((byte)5);
    /**
     * Id 6: RealSecurityComplianceVersionProvider.SecurityComplianceVersionFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag14 = new SingletonProviderFactory((byte)6);
    /**
     * Id 7: a new EventBus per get, so two calls through this factory never share one bus.
     */
    public static final SingletonProviderFactory provider7 = new SingletonProviderFactory((byte)7);
    /**
     * Id 8: SingletonHolder8.INSTANCE, the only existing object returned here without a null
     * check.
     */
    public static final SingletonProviderFactory provider8 = new SingletonProviderFactory((byte)8);
    /**
     * Id 9: a new BleScanner on every get.
     */
    public static final SingletonProviderFactory provider9 = new SingletonProviderFactory((byte)9);
    /**
     * The featureFlagN constants return flag objects (id 1 ScaRequired, id 10
     * ConsentRequiredCountriesFlag ...), N being their place in the component's feature flag set.
     */
    public static final SingletonProviderFactory featureFlag21 = new SingletonProviderFactory((byte)10);
    /**
     * Id 11: a new ModeHolder whose mode starts as ReadyMode.INSTANCE.
     */
    public static final SingletonProviderFactory CURRENT_PIN_ENTRY_MODE = new SingletonProviderFactory((byte)11);
    /**
     * Id 12: a new RealCustomSquareHttpHeaders on every get.
     */
    public static final SingletonProviderFactory provider12 = new SingletonProviderFactory((byte)12);
    /**
     * Id 13: a new StringHolder2 on every get.
     */
    public static final SingletonProviderFactory DATADOG_CRASH_METADATA_CLIENT = new SingletonProviderFactory((byte)13);
    /**
     * Id 14: a new RealDeviceProfileId on every get.
     */
    public static final SingletonProviderFactory provider14 = new SingletonProviderFactory((byte)14);
    /**
     * Id 15: a new SingletonHolder15 on every get, whatever its name suggests.
     */
    public static final SingletonProviderFactory provider15 = new SingletonProviderFactory((byte)15);
    /**
     * Id 16: a new CardreaderNativeWrapper on every get.
     */
    public static final SingletonProviderFactory paymentEngineDependency = new SingletonProviderFactory((byte)16);
    /**
     * Id 17: a new SingletonHolder17 on every get.
     */
    public static final SingletonProviderFactory provider17 = new SingletonProviderFactory((byte)17);
    /**
     * Id 18: ClientKeySizeUpgradeFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag22 = new SingletonProviderFactory((byte)18);
    /**
     * Id 19: DatadogBackPressureCapacityFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag32 = new SingletonProviderFactory((byte)19);
    /**
     * Id 20: KeyProvisionPrepareReportTimeout.INSTANCE, null-checked like the flags.
     */
    public static final SingletonProviderFactory featureFlag77 = new SingletonProviderFactory((byte)20);
    /**
     * Id 21: a new SharedEventFlows on every get.
     */
    public static final SingletonProviderFactory provider21 = new SingletonProviderFactory((byte)21);
    /**
     * Id 22: a new SingletonHolder22 on every get.
     */
    public static final SingletonProviderFactory provider22 = new SingletonProviderFactory((byte)22);
    /**
     * Id 23: a new RealModeId on every get.
     */
    public static final SingletonProviderFactory provider23 = new SingletonProviderFactory((byte)23);
    /**
     * Id 24: a new BooleanStateHolder on every get.
     */
    public static final SingletonProviderFactory provider24 = new SingletonProviderFactory((byte)24);
    /**
     * Id 25: a new CommandQueue on every get.
     */
    public static final SingletonProviderFactory provider25 = new SingletonProviderFactory((byte)25);
    /**
     * Id 26: RealOfflineFeatures.ForceFailedPaymentServerHealthCheckFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag78 = new SingletonProviderFactory((byte)26);
    /**
     * Id 27: RealOfflineFeatures.NetworkErrorThresholdForOutageFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag79 = new SingletonProviderFactory((byte)27);
    /**
     * Id 28: RealOfflineFeatures.OfflineEnabledFlag.INSTANCE.
     */
    public static final SingletonProviderFactory featureFlag143 = new SingletonProviderFactory((byte)28);
    /**
     * Id 29 has no case of its own and gets
     * RealOfflineFeatures.OfflinePaymentAmountLimitFlag.INSTANCE from the default branch.
     */
    public static final SingletonProviderFactory featureFlag150 = new SingletonProviderFactory((byte)29);
    /**
     * Fixed at construction. A byte holds -128 to 127, and the constants use only 0 to 29.
     */
    public final byte provider_set_id;

    @Override
    public final Object get() {
        switch (this.provider_set_id) {
            // Handles id 29 and also any other id without a case, such as a byte passed straight
            // to the public constructor, returning this flag rather than failing.
            default: {
                RealOfflineFeatures.OfflinePaymentAmountLimitFlag offlinePaymentAmountLimitFlag2 = RealOfflineFeatures.OfflinePaymentAmountLimitFlag.INSTANCE;
                // Throws NullPointerException with this message if INSTANCE is null, which keeps
                // Dagger's rule that a non-nullable provides method never yields null.
                Preconditions.checkNotNull(offlinePaymentAmountLimitFlag2, "Cannot return null from a non-@Nullable @Provides method");
                return offlinePaymentAmountLimitFlag2;
            }
            case 28: {
                RealOfflineFeatures.OfflineEnabledFlag offlineEnabledFlag2 = RealOfflineFeatures.OfflineEnabledFlag.INSTANCE;
                Preconditions.checkNotNull(offlineEnabledFlag2, "Cannot return null from a non-@Nullable @Provides method");
                return offlineEnabledFlag2;
            }
            case 27: {
                RealOfflineFeatures.NetworkErrorThresholdForOutageFlag networkErrorThresholdForOutageFlag = RealOfflineFeatures.NetworkErrorThresholdForOutageFlag.INSTANCE;
                Preconditions.checkNotNull(networkErrorThresholdForOutageFlag, "Cannot return null from a non-@Nullable @Provides method");
                return networkErrorThresholdForOutageFlag;
            }
            case 26: {
                RealOfflineFeatures.ForceFailedPaymentServerHealthCheckFlag failedPaymentServerHealthCheckFlag = RealOfflineFeatures.ForceFailedPaymentServerHealthCheckFlag.INSTANCE;
                Preconditions.checkNotNull(failedPaymentServerHealthCheckFlag, "Cannot return null from a non-@Nullable @Provides method");
                return failedPaymentServerHealthCheckFlag;
            }
            case 25: {
                // Cases that use new give each caller its own object; this factory caches nothing.
                return new CommandQueue();
            }
            case 24: {
                return new BooleanStateHolder();
            }
            case 23: {
                return new RealModeId();
            }
            case 22: {
                return new SingletonHolder22();
            }
            case 21: {
                return new SharedEventFlows();
            }
            case 20: {
                KeyProvisionPrepareReportTimeout keyProvisionPrepareReportTimeout = KeyProvisionPrepareReportTimeout.INSTANCE;
                Preconditions.checkNotNull(keyProvisionPrepareReportTimeout, "Cannot return null from a non-@Nullable @Provides method");
                return keyProvisionPrepareReportTimeout;
            }
            case 19: {
                DatadogBackPressureCapacityFlag singletonHolder19 = DatadogBackPressureCapacityFlag.INSTANCE;
                Preconditions.checkNotNull(singletonHolder19, "Cannot return null from a non-@Nullable @Provides method");
                return singletonHolder19;
            }
            case 18: {
                ClientKeySizeUpgradeFlag clientKeySizeUpgradeFlag = ClientKeySizeUpgradeFlag.INSTANCE;
                Preconditions.checkNotNull(clientKeySizeUpgradeFlag, "Cannot return null from a non-@Nullable @Provides method");
                return clientKeySizeUpgradeFlag;
            }
            case 17: {
                return new SingletonHolder17();
            }
            case 16: {
                return new CardreaderNativeWrapper();
            }
            case 15: {
                return new SingletonHolder15();
            }
            case 14: {
                return new RealDeviceProfileId();
            }
            case 13: {
                return new StringHolder2();
            }
            case 12: {
                return new RealCustomSquareHttpHeaders();
            }
            case 11: {
                ModeHolder modeHolder = new ModeHolder();
                // The mode is set after construction, so the holder already reports ReadyMode when
                // get returns it.
                modeHolder.mode = ReadyMode.INSTANCE;
                return modeHolder;
            }
            case 10: {
                RealConsentStatusProvider.ConsentRequiredCountriesFlag consentRequiredCountriesFlag2 = RealConsentStatusProvider.ConsentRequiredCountriesFlag.INSTANCE;
                Preconditions.checkNotNull(consentRequiredCountriesFlag2, "Cannot return null from a non-@Nullable @Provides method");
                return consentRequiredCountriesFlag2;
            }
            case 9: {
                return new BleScanner();
            }
            case 8: {
                // No null check here, unlike the flag cases.
                return SingletonHolder8.INSTANCE;
            }
            case 7: {
                return new EventBus();
            }
            case 6: {
                RealSecurityComplianceVersionProvider.SecurityComplianceVersionFlag singletonHolder62 = RealSecurityComplianceVersionProvider.SecurityComplianceVersionFlag.INSTANCE;
                Preconditions.checkNotNull(singletonHolder62, "Cannot return null from a non-@Nullable @Provides method");
                return singletonHolder62;
            }
            case 5: {
                CardReaderFlags cardReaderFlags = CardReaderFlags.ENABLE_READER_INIT_TIMEOUT_CPM_ERROR;
                Preconditions.checkNotNull(cardReaderFlags, "Cannot return null from a non-@Nullable @Provides method");
                return cardReaderFlags;
            }
            case 4: {
                RealOfflineFeatures.ServerErrorThresholdForOutageFlag singletonHolder4 = RealOfflineFeatures.ServerErrorThresholdForOutageFlag.INSTANCE;
                Preconditions.checkNotNull(singletonHolder4, "Cannot return null from a non-@Nullable @Provides method");
                return singletonHolder4;
            }
            case 3: {
                RealOfflineFeatures.OutageDurationFlag singletonHolder3 = RealOfflineFeatures.OutageDurationFlag.INSTANCE;
                Preconditions.checkNotNull(singletonHolder3, "Cannot return null from a non-@Nullable @Provides method");
                return singletonHolder3;
            }
            case 2: {
                return new RenderStateFlow();
            }
            case 1: {
                PaymentManagerFlags.ScaRequired scaRequired = PaymentManagerFlags.ScaRequired.INSTANCE;
                Preconditions.checkNotNull(scaRequired, "Cannot return null from a non-@Nullable @Provides method");
                return scaRequired;
            }
            // Id 0 falls through to the RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag return after the switch.
            case 0: 
        }
        RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag singletonHolder0 = RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag.INSTANCE;
        Preconditions.checkNotNull(singletonHolder0, "Cannot return null from a non-@Nullable @Provides method");
        return singletonHolder0;
    }

    /**
     * Stores the id only; the choice of object happens in get, afresh on each call.
     */
    public SingletonProviderFactory(byte providerSetId) {
        this.provider_set_id = providerSetId;
    }
}
