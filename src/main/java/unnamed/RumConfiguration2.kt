/*
 * Holds a RUM setup for the Datadog Android SDK as constructor values and gives it its own hash
 * and text form. The generated equals compares only the constructor properties. hashCode and
 * toString also fold in settings that this class keeps as constants: a telemetry sample rate of
 * 20.0, background event tracking off, frustration tracking on, anonymous-user tracking on,
 * accessibility collection off, and two settings that are always null. hashCode leaves out
 * interactionPredicate, but toString still prints it.
 */
package unnamed

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.RumSessionListener
import com.datadog.android.rum.configuration.VitalsUpdateFrequency
import com.datadog.android.rum.metric.interactiontonextview.LastInteractionIdentifier
import com.datadog.android.rum.metric.networksettled.InitialResourceIdentifier
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.rum.tracking.ActionTrackingStrategy
import com.datadog.android.rum.tracking.InteractionPredicate
import com.datadog.android.rum.tracking.TrackingStrategy
import com.datadog.android.rum.tracking.ViewAttributesProvider
import com.datadog.android.rum.tracking.ViewTrackingStrategy
import com.datadog.android.telemetry.model.TelemetryConfigurationEvent

/**
 * Equal instances always hash the same because every hashed field is also compared by equals;
 * instances that differ only in interactionPredicate are unequal but share a hash code.
 */
data class RumConfiguration2(
    val customEndpointUrl: String?,
    val sampleRate: Float,
    val telemetryConfigurationSampleRate: Float,
    val userActionTracking: Boolean,
    val touchTargetExtraAttributesProviders: List<ViewAttributesProvider>,
    val interactionPredicate: InteractionPredicate,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val longTaskTrackingStrategy: TrackingStrategy?,
    val viewEventMapper: EventMapper<ViewEvent>,
    val errorEventMapper: EventMapper<ErrorEvent>,
    val resourceEventMapper: EventMapper<ResourceEvent>,
    val actionEventMapper: EventMapper<ActionEvent>,
    val longTaskEventMapper: EventMapper<LongTaskEvent>,
    val telemetryConfigurationMapper: EventMapper<TelemetryConfigurationEvent>,
    val trackNonFatalAnrs: Boolean,
    val vitalsMonitorUpdateFrequency: VitalsUpdateFrequency,
    val sessionListener: RumSessionListener,
    val initialResourceIdentifier: InitialResourceIdentifier,
    val lastInteractionIdentifier: LastInteractionIdentifier,
    val composeActionTrackingStrategy: ActionTrackingStrategy,
    val additionalConfig: Map<String, Any?>
) {
    // Fixed settings are hashed together with the configurable ones
    override fun hashCode(): Int {
        // A null endpoint seeds the hash with 0, the same value a null slot contributes further
        // down.
        var result = customEndpointUrl?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next term, so the order of
        // terms matters and overflow simply wraps within Int; a Float term is its bit pattern read
        // as an Int.
        result = 31 * result + sampleRate.hashCode()
        // telemetrySampleRate
        result = 31 * result + 20.0f.hashCode()
        result = 31 * result + telemetryConfigurationSampleRate.hashCode()
        result = 31 * result + userActionTracking.hashCode()
        // List hashing depends on element order, so reordering the providers changes the hash; the
        // bare multiply that follows reserves interactionPredicate's slot with a zero term.
        result = 31 * result + touchTargetExtraAttributesProviders.hashCode()
        // interactionPredicate does not take part in the hash
        result = 31 * result
        // An absent strategy contributes 0 here, the same as an unset slot.
        result = 31 * result + (viewTrackingStrategy?.hashCode() ?: 0)
        result = 31 * result + (longTaskTrackingStrategy?.hashCode() ?: 0)
        // Each mapper term is that mapper's own hashCode; for an object that does not override it,
        // the hash is identity-based, so two separately created mappers hash differently.
        result = 31 * result + viewEventMapper.hashCode()
        result = 31 * result + errorEventMapper.hashCode()
        result = 31 * result + resourceEventMapper.hashCode()
        result = 31 * result + actionEventMapper.hashCode()
        result = 31 * result + longTaskEventMapper.hashCode()
        result = 31 * result + telemetryConfigurationMapper.hashCode()
        // backgroundEventTracking
        result = 31 * result + false.hashCode()
        // trackFrustrations
        result = 31 * result + true.hashCode()
        result = 31 * result + trackNonFatalAnrs.hashCode()
        result = 31 * result + vitalsMonitorUpdateFrequency.hashCode()
        result = 31 * result + sessionListener.hashCode()
        result = 31 * result + initialResourceIdentifier.hashCode()
        result = 31 * result + lastInteractionIdentifier.hashCode()
        // slowFramesConfiguration is always null
        result = 31 * result
        // The bare multiply above is the zero slot for the null slowFramesConfiguration, which
        // keeps every later term at the same power of 31 as a full slot would.
        result = 31 * result + composeActionTrackingStrategy.hashCode()
        result = 31 * result + additionalConfig.hashCode()
        // trackAnonymousUser
        result = 31 * result + true.hashCode()
        // rumSessionTypeOverride is always null
        result = 31 * result
        // collectAccessibilitySettings
        result = 31 * result + false.hashCode()
        // Example: with a null endpoint the first step gives 0, the second gives sampleRate's
        // bits, and each later step pushes all earlier terms up one more power of 31.
        return result
    }

    /**
     * The text is labelled Configuration rather than with the class name, and it writes the
     * constant settings as literals, so those entries never vary between instances.
     */
    override fun toString(): String {
        return "Configuration(customEndpointUrl=$customEndpointUrl, sampleRate=$sampleRate, " +
            "telemetrySampleRate=20.0, telemetryConfigurationSampleRate=$telemetryConfigurationSampleRate, " +
            "userActionTracking=$userActionTracking, " +
            "touchTargetExtraAttributesProviders=$touchTargetExtraAttributesProviders, " +
            "interactionPredicate=$interactionPredicate, viewTrackingStrategy=$viewTrackingStrategy, " +
            "longTaskTrackingStrategy=$longTaskTrackingStrategy, viewEventMapper=$viewEventMapper, " +
            "errorEventMapper=$errorEventMapper, resourceEventMapper=$resourceEventMapper, " +
            "actionEventMapper=$actionEventMapper, longTaskEventMapper=$longTaskEventMapper, " +
            "telemetryConfigurationMapper=$telemetryConfigurationMapper, " +
            "backgroundEventTracking=false, trackFrustrations=true, trackNonFatalAnrs=$trackNonFatalAnrs, " +
            "vitalsMonitorUpdateFrequency=$vitalsMonitorUpdateFrequency, sessionListener=$sessionListener, " +
            "initialResourceIdentifier=$initialResourceIdentifier, " +
            "lastInteractionIdentifier=$lastInteractionIdentifier, " +
            "slowFramesConfiguration=null, composeActionTrackingStrategy=$composeActionTrackingStrategy, " +
            "additionalConfig=$additionalConfig, " +
            "trackAnonymousUser=true, rumSessionTypeOverride=null, collectAccessibilitySettings=false)"
    }
}
