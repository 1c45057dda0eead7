/*
 * A single FlowCollector whose emit behavior is picked by a kind byte set at construction, with
 * three untyped slots holding what each behavior needs. Kind 0 sets a boolean state from a
 * transition predicate, kind 1 logs BLE side-channel diagnostics as a JSON analytics event, kind 2
 * tracks back-gesture progress, and any other kind sends a checkout state change to a React Native
 * emitter. The first constructor always builds kind 2. Each branch casts the slots, so mismatched
 * kind and slot types fail at emit with ClassCastException.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.lorbelor.CheckoutStateMapper
import com.lorbelor.StripeSdkModule
import com.squareup.cardreaders.BleConnector
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.BleSideChannelAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.stripe.android.checkout.Checkout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class MultiStateCollector : FlowCollector<Any?> {
    /**
     * Selects the emit branch: 0, 1, 2, or any other value for the checkout branch.
     */
    val kind: Byte
    val source: Any?
    val payload: Any?
    val receiver: Any?

    constructor(sendRequest: State<Any?>, emitter: MutableState<Boolean>, queue: MutableFloatState) {
        kind = 2
        payload = sendRequest
        receiver = emitter
        source = queue
    }

    /**
     * Argument names differ from slots: emitterProvider goes to receiver, collectHistory to
     * source, emitAnalytics to payload.
     */
    constructor(emitterProvider: Any?, collectHistory: Any?, emitAnalytics: Any?, i: Byte) {
        kind = i
        receiver = emitterProvider
        source = collectHistory
        payload = emitAnalytics
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val emit = value as Boolean
                val scope = source as Transition<Any?>
                (receiver as MutableState<Boolean>).value = if (emit) {
                    @Suppress("UNCHECKED_CAST")
                    val keySelector = (payload as State<Any?>).value as (Any?, Any?) -> Any?
                    val type1 = scope.currentState
                    val type2 = scope.targetState
                    keySelector.invoke(type1, type2) as Boolean
                } else {
                    false
                }
            }
            1 -> {
                value as RetryPolicy
                val analyticsContext = source as BleConnector
                val listener = payload as String
                val analyticsEvent = BleSideChannelAnalytics(
                    value.lastBondingFailureCode,
                    value.lastDisconnectReasonCode,
                    value.bleDiagnosticStatusCode,
                    listener,
                    value.connectionSessionTraceId,
                    value.coreDumpPresent
                )
                val analyticsLogger = analyticsContext.bleStore.logger
                PeripheralEventValue.READER_CATALOG.value
                PeripheralEventValue.READER.value
                val filterKey = CardreaderAnalytics.Companion.serializer()
                // The diagnostics are encoded to JSON and carried as one field of a peripheral
                // event with a fixed name.
                val serialized = Json.Default.encodeToString(filterKey, analyticsEvent)
                val ldkey = serialized
                val eventName = "BLE Side Channel Scan Result"
                analyticsLogger.logEvent(PeripheralAnalyticsEvent(eventName, "", "", "", "BLE", ldkey, "", null, null, null))
            }
            2 -> {
                val event = value as BackEventCompat
                val circles = payload as State<Any?>
                // With zero or one list entry the back event is ignored; with two or more it sets
                // the flag and stores the gesture progress.
                if ((circles.value as List<*>).size > 1) {
                    (receiver as MutableState<Boolean>).value = true
                    val progress = source as MutableFloatState
                    val progressAmount: Float = event.progress
                    progress.floatValue = progressAmount
                }
            }
            else -> {
                value as Pair<*, *>
                val emitter = (receiver as StripeSdkModule).eventEmitter
                val event: WritableMap = Arguments.createMap()
                event.putString("sessionKey", source as String)
                event.putMap("state", CheckoutStateMapper.toMap(payload as Checkout))
                emitter.send(event, "checkoutSessionDidChangeState")
            }
        }
    }
}
