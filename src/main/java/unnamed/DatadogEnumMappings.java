/*
 * Builds five lookup tables when the class is first loaded, each mapping the ordinal() of a
 * Datadog RUM enum constant to a fixed number starting at 1. Code that holds these arrays can
 * branch on those stable numbers whatever order the enum declares its constants in. Each table is
 * sized from values().length, so a constant that is not listed keeps the default 0. Each
 * assignment sits in its own try, so a constant missing from the enum at run time shows up as
 * NoSuchFieldError and leaves only that slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.datadog.android.internal.attributes.ViewScopeInstrumentationType;
import com.datadog.android.rum.internal.domain.scope.RumViewType;
import com.datadog.android.rum.internal.metric.NoValueReason;
import com.datadog.android.rum.internal.metric.ViewInitializationMetricsConfig;

public abstract class DatadogEnumMappings {
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$domain$scope$RumViewType;
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$metric$ViewInitializationMetricsConfig;
    public static final int[] $SwitchMap$com$datadog$android$internal$attributes$ViewScopeInstrumentationType;
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$metric$NoValueReason$InteractionToNextView;
    public static final int[] $SwitchMap$com$datadog$android$rum$internal$metric$NoValueReason$TimeToNetworkSettle;

    static {
        // The number follows the constant's name, not its position. If FOREGROUND were declared
        // first, viewTypes[0] would hold 2.
        int[] viewTypes = new int[RumViewType.values().length];
        // One catch per entry keeps a single absent constant from skipping the entries after it.
        try {
            viewTypes[RumViewType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewTypes[RumViewType.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewTypes[RumViewType.BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewTypes[RumViewType.APPLICATION_LAUNCH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The public field is assigned once, after all four slots have been filled.
        $SwitchMap$com$datadog$android$rum$internal$domain$scope$RumViewType = viewTypes;
        // Same pattern for the four view-initialization metric configurations, numbered 1 to 4 in
        // the order listed.
        int[] metricsConfigs = new int[ViewInitializationMetricsConfig.values().length];
        try {
            metricsConfigs[ViewInitializationMetricsConfig.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            metricsConfigs[ViewInitializationMetricsConfig.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            metricsConfigs[ViewInitializationMetricsConfig.TIME_BASED_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            metricsConfigs[ViewInitializationMetricsConfig.TIME_BASED_CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$rum$internal$metric$ViewInitializationMetricsConfig = metricsConfigs;
        // Native is a nested enum, so this table is sized from its own values(), not from
        // ViewScopeInstrumentationType.
        int[] instrumentationTypes = new int[ViewScopeInstrumentationType.Native.values().length];
        try {
            instrumentationTypes[ViewScopeInstrumentationType.Native.COMPOSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            instrumentationTypes[ViewScopeInstrumentationType.Native.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            instrumentationTypes[ViewScopeInstrumentationType.Native.ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            instrumentationTypes[ViewScopeInstrumentationType.Native.FRAGMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$internal$attributes$ViewScopeInstrumentationType = instrumentationTypes;
        // This table has five entries, numbered 1 through 5. Any other InteractionToNextView
        // constant maps to 0.
        int[] interactionReasons = new int[NoValueReason.InteractionToNextView.values().length];
        try {
            interactionReasons[NoValueReason.InteractionToNextView.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            interactionReasons[NoValueReason.InteractionToNextView.NO_PREVIOUS_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            interactionReasons[NoValueReason.InteractionToNextView.NO_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            interactionReasons[NoValueReason.InteractionToNextView.NO_ELIGIBLE_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            interactionReasons[NoValueReason.InteractionToNextView.DISABLED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$rum$internal$metric$NoValueReason$InteractionToNextView = interactionReasons;
        // Four TimeToNetworkSettle reasons, numbered 1 to 4. Any further constant keeps 0.
        int[] networkSettleReasons = new int[NoValueReason.TimeToNetworkSettle.values().length];
        try {
            networkSettleReasons[NoValueReason.TimeToNetworkSettle.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkSettleReasons[NoValueReason.TimeToNetworkSettle.NOT_SETTLED_YET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkSettleReasons[NoValueReason.TimeToNetworkSettle.NO_RESOURCES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkSettleReasons[NoValueReason.TimeToNetworkSettle.NO_INITIAL_RESOURCES.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$datadog$android$rum$internal$metric$NoValueReason$TimeToNetworkSettle = networkSettleReasons;
    }
}
