/*
 * Serves thirty bindings from one class: each instance stores a byte id, and get switches on that
 * id to decide what to return. Ids 0 to 21 and 26 to 29 return a static flag or option singleton
 * after a null check, so every binding that uses one shares the same object. Ids 22 and 23 build a
 * new object on each call. Id 24 returns UuidGenerator2.instance, and id 25 creates a new named
 * single-thread executor on each call. The constants are the only instances made here, and their
 * ids run without gaps from 0 to 29.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory shared by many bindings. The id picks which value get() returns, and each
 * PROVIDER_n constant holds id n.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class ProviderFactory4 implements Factory<Object> {
    /**
     * The constants are declared in string order of their ids (0, 1, 10, 11 and so on); a feature
     * flag one is named featureFlagN, N being its place in the component's feature flag set.
     */
    public static final ProviderFactory4 featureFlag44 = new ProviderFactory4((byte) 0);
    /**
     * Id 1: get returns DatadogConsentStatusTrackingFlag.DATADOG_CONSENT_STATUS_TRACKING.
     */
    public static final ProviderFactory4 featureFlag49 = new ProviderFactory4((byte) 1);
    /**
     * Id 10: get returns DatadogInternalLoggerSampleRateFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag111 = new ProviderFactory4((byte) 10);
    /**
     * Id 11: get returns DatadogInternalLoggingLevel.DATADOG_LOGGING_LEVEL.
     */
    public static final ProviderFactory4 featureFlag112 = new ProviderFactory4((byte) 11);
    /**
     * Id 12: get returns DatadogItemsDroppedFlag.SHOULD_REPORT_ITEMS_DROPPED.
     */
    public static final ProviderFactory4 featureFlag113 = new ProviderFactory4((byte) 12);
    /**
     * Id 13: get returns DatadogLoggerFeatureFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag114 = new ProviderFactory4((byte) 13);
    /**
     * Id 14: get returns DatadogNavigationLoggingPluginFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag115 = new ProviderFactory4((byte) 14);
    /**
     * Id 15: get returns DatadogPluginFeatureFlag.datadogPluginEnabled.
     */
    public static final ProviderFactory4 featureFlag116 = new ProviderFactory4((byte) 15);
    /**
     * Id 16: get returns DatadogRumActionTrackingFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag117 = new ProviderFactory4((byte) 16);
    /**
     * Id 17: get returns DatadogRumFeatureFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag118 = new ProviderFactory4((byte) 17);
    /**
     * Id 18: get returns DatadogRumInteractionTrackingFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag119 = new ProviderFactory4((byte) 18);
    /**
     * Id 19: get returns DatadogRumLongTaskThresholdFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag120 = new ProviderFactory4((byte) 19);
    /**
     * Id 2: get returns DatadogCrashReportsFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag73 = new ProviderFactory4((byte) 2);
    /**
     * Id 20: get returns DatadogUserJourneyPluginFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag121 = new ProviderFactory4((byte) 20);
    /**
     * Id 21: get returns DatadogRumResourceTrackingFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag122 = new ProviderFactory4((byte) 21);
    /**
     * Ids 22 to 25 keep PROVIDER_n names because get returns something other than a flag for them:
     * two new objects, a generator instance and an executor. This one returns a new
     * TwentyThirdProvidedValue.
     */
    public static final ProviderFactory4 PROVIDER_22 = new ProviderFactory4((byte) 22);
    /**
     * Id 23: get returns a new TwentyFourthProvidedValue on each call.
     */
    public static final ProviderFactory4 PROVIDER_23 = new ProviderFactory4((byte) 23);
    /**
     * Id 24: get returns UuidGenerator2.instance.
     */
    public static final ProviderFactory4 PROVIDER_24 = new ProviderFactory4((byte) 24);
    /**
     * Id 25: get returns a new executor named TrackedUserJourneyRepository on each call.
     */
    public static final ProviderFactory4 PROVIDER_25 = new ProviderFactory4((byte) 25);
    /**
     * Id 26: get returns DatadogRumVitalsFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag123 = new ProviderFactory4((byte) 26);
    /**
     * Id 27: get returns DatadogSessionReplayFeatureFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag124 = new ProviderFactory4((byte) 27);
    /**
     * Id 28: get returns DatadogSessionReplaySampleRateFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag125 = new ProviderFactory4((byte) 28);
    /**
     * Id 29 has no case of its own and reaches the default branch, which returns
     * DatadogSessionSampleRate.DEFAULT.
     */
    public static final ProviderFactory4 featureFlag142 = new ProviderFactory4((byte) 29);
    /**
     * Id 3: get returns DatadogCustomLogsEndpointOption.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag104 = new ProviderFactory4((byte) 3);
    /**
     * Id 4: get returns DatadogDebugModeFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag105 = new ProviderFactory4((byte) 4);
    /**
     * Id 5: get returns DatadogEnabledFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag106 = new ProviderFactory4((byte) 5);
    /**
     * Id 6: get returns DatadogEventLoggingPluginFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag107 = new ProviderFactory4((byte) 6);
    /**
     * Id 7: get returns DatadogExcludedBreadcrumbsOption.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag108 = new ProviderFactory4((byte) 7);
    /**
     * Id 8: get returns DatadogGlobalTracerSampleRateFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag109 = new ProviderFactory4((byte) 8);
    /**
     * Id 9: get returns DatadogInteractionEventLoggingPluginFlag.INSTANCE.
     */
    public static final ProviderFactory4 featureFlag110 = new ProviderFactory4((byte) 9);
    /**
     * This is the only state, and it is fixed at construction, so every get on one instance takes
     * the same branch.
     */
    public final byte id;

    /**
     * Any byte is accepted here without a range check, and ids the switch does not list reach the
     * default branch.
     */
    public ProviderFactory4(byte id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each case reads its static field at call time rather than caching it in this factory.
        switch (this.id) {
            case 0:
                DatadogBreadcrumbsPluginFlag firstProvidedValue = DatadogBreadcrumbsPluginFlag.INSTANCE;
                // checkNotNull throws a NullPointerException with this message when the static
                // field reads null; otherwise it lets the value through unchanged.
                Preconditions.checkNotNull(firstProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return firstProvidedValue;
            case 1:
                // A few flags are read from static fields not named INSTANCE: this one,
                // DATADOG_LOGGING_LEVEL, SHOULD_REPORT_ITEMS_DROPPED and datadogPluginEnabled.
                // Renaming any of those fields means changing its case here.
                DatadogConsentStatusTrackingFlag secondProvidedValue = DatadogConsentStatusTrackingFlag.DATADOG_CONSENT_STATUS_TRACKING;
                Preconditions.checkNotNull(secondProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return secondProvidedValue;
            case 2:
                DatadogCrashReportsFlag thirdProvidedValue = DatadogCrashReportsFlag.INSTANCE;
                Preconditions.checkNotNull(thirdProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return thirdProvidedValue;
            case 3:
                DatadogCustomLogsEndpointOption fourthProvidedValue = DatadogCustomLogsEndpointOption.INSTANCE;
                Preconditions.checkNotNull(fourthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return fourthProvidedValue;
            case 4:
                DatadogDebugModeFlag fifthProvidedValue = DatadogDebugModeFlag.INSTANCE;
                Preconditions.checkNotNull(fifthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return fifthProvidedValue;
            case 5:
                DatadogEnabledFlag sixthProvidedValue = DatadogEnabledFlag.INSTANCE;
                Preconditions.checkNotNull(sixthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return sixthProvidedValue;
            case 6:
                DatadogEventLoggingPluginFlag seventhProvidedValue = DatadogEventLoggingPluginFlag.INSTANCE;
                Preconditions.checkNotNull(seventhProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return seventhProvidedValue;
            case 7:
                DatadogExcludedBreadcrumbsOption eighthProvidedValue = DatadogExcludedBreadcrumbsOption.INSTANCE;
                Preconditions.checkNotNull(eighthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return eighthProvidedValue;
            case 8:
                DatadogGlobalTracerSampleRateFlag ninthProvidedValue = DatadogGlobalTracerSampleRateFlag.INSTANCE;
                Preconditions.checkNotNull(ninthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return ninthProvidedValue;
            case 9:
                DatadogInteractionEventLoggingPluginFlag tenthProvidedValue = DatadogInteractionEventLoggingPluginFlag.INSTANCE;
                Preconditions.checkNotNull(tenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return tenthProvidedValue;
            case 10:
                DatadogInternalLoggerSampleRateFlag eleventhProvidedValue = DatadogInternalLoggerSampleRateFlag.INSTANCE;
                Preconditions.checkNotNull(eleventhProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return eleventhProvidedValue;
            case 11:
                DatadogInternalLoggingLevel twelfthProvidedValue = DatadogInternalLoggingLevel.DATADOG_LOGGING_LEVEL;
                Preconditions.checkNotNull(twelfthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twelfthProvidedValue;
            case 12:
                DatadogItemsDroppedFlag thirteenthProvidedValue = DatadogItemsDroppedFlag.SHOULD_REPORT_ITEMS_DROPPED;
                Preconditions.checkNotNull(thirteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return thirteenthProvidedValue;
            case 13:
                DatadogLoggerFeatureFlag fourteenthProvidedValue = DatadogLoggerFeatureFlag.INSTANCE;
                Preconditions.checkNotNull(fourteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return fourteenthProvidedValue;
            case 14:
                DatadogNavigationLoggingPluginFlag fifteenthProvidedValue = DatadogNavigationLoggingPluginFlag.INSTANCE;
                Preconditions.checkNotNull(fifteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return fifteenthProvidedValue;
            case 15:
                DatadogPluginFeatureFlag sixteenthProvidedValue = DatadogPluginFeatureFlag.datadogPluginEnabled;
                Preconditions.checkNotNull(sixteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return sixteenthProvidedValue;
            case 16:
                DatadogRumActionTrackingFlag seventeenthProvidedValue = DatadogRumActionTrackingFlag.INSTANCE;
                Preconditions.checkNotNull(seventeenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return seventeenthProvidedValue;
            case 17:
                DatadogRumFeatureFlag eighteenthProvidedValue = DatadogRumFeatureFlag.INSTANCE;
                Preconditions.checkNotNull(eighteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return eighteenthProvidedValue;
            case 18:
                DatadogRumInteractionTrackingFlag nineteenthProvidedValue = DatadogRumInteractionTrackingFlag.INSTANCE;
                Preconditions.checkNotNull(nineteenthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return nineteenthProvidedValue;
            case 19:
                DatadogRumLongTaskThresholdFlag twentiethProvidedValue = DatadogRumLongTaskThresholdFlag.INSTANCE;
                Preconditions.checkNotNull(twentiethProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twentiethProvidedValue;
            case 20:
                DatadogUserJourneyPluginFlag datadogUserJourneyPluginFlag = DatadogUserJourneyPluginFlag.INSTANCE;
                Preconditions.checkNotNull(datadogUserJourneyPluginFlag, "Cannot return null from a non-@Nullable @Provides method");
                return datadogUserJourneyPluginFlag;
            case 21:
                DatadogRumResourceTrackingFlag twentySecondProvidedValue = DatadogRumResourceTrackingFlag.INSTANCE;
                Preconditions.checkNotNull(twentySecondProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twentySecondProvidedValue;
            case 22:
                // Ids 22 and 23 skip the null check, because a new expression cannot produce null.
                return new TwentyThirdProvidedValue();
            case 23:
                return new TwentyFourthProvidedValue();
            case 24:
                // Unlike the flag cases, this static field is returned without going through
                // checkNotNull.
                return UuidGenerator2.instance;
            case 25:
                // Each get on this instance creates another executor with the same name, so the
                // caller gets one executor per call unless it keeps the result.
                return NamedExecutorsKt.newNamedSingleThreadExecutor("TrackedUserJourneyRepository");
            case 26:
                DatadogRumVitalsFlag twentySeventhProvidedValue = DatadogRumVitalsFlag.INSTANCE;
                Preconditions.checkNotNull(twentySeventhProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twentySeventhProvidedValue;
            case 27:
                DatadogSessionReplayFeatureFlag twentyEighthProvidedValue = DatadogSessionReplayFeatureFlag.INSTANCE;
                Preconditions.checkNotNull(twentyEighthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twentyEighthProvidedValue;
            case 28:
                DatadogSessionReplaySampleRateFlag twentyNinthProvidedValue = DatadogSessionReplaySampleRateFlag.INSTANCE;
                Preconditions.checkNotNull(twentyNinthProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return twentyNinthProvidedValue;
            // A new binding must get its own case before this one. Without it, the new id would
            // quietly return DatadogSessionSampleRate.
            default:
                // Id 29 is the only declared id that reaches this branch.
                DatadogSessionSampleRate thirtiethProvidedValue = DatadogSessionSampleRate.DEFAULT;
                Preconditions.checkNotNull(thirtiethProvidedValue, "Cannot return null from a non-@Nullable @Provides method");
                return thirtiethProvidedValue;
        }
    }
}
