/*
 * Builds workers that stream reader status from the messenger's responses. Each factory keeps a
 * single response type, sends a matching request when the stream is subscribed, and maps each
 * response to a simpler value. It then wraps the resulting Flow in a FlowWorker tagged with that
 * value's type.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.PowerFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import kotlin.jvm.internal.Reflection;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import io.reactivex.Observable;

import kotlin.reflect.KType;

import unnamed.BatteryLevelState;
import unnamed.FlowWorker;

public abstract class ReaderStatusWorkflow {

    /**
     * Thirty seconds as a kotlin Duration, held in its raw long form.
     */
    public static final long timeout = DurationKt.toDuration(30, DurationUnit.SECONDS);

    public static final FlowWorker batteryStatusFlow(final boolean isEnabled, final EmptyMarker cardreader) {
        // doOnSubscribe fires on every subscription, so each collection of the worker's Flow sends
        // a new BatteryStatusRequest carrying isEnabled.
        final Observable<PowerFeatureOutput.OnPowerStatus> result = ((CardreaderMessenger) cardreader).responses.ofType(PowerFeatureOutput.OnPowerStatus.class).doOnSubscribe(it -> new BatteryStatusRequest(isEnabled, (CardreaderMessenger) cardreader).invoke());

        final BatteryStatusMapper mapper = BatteryStatusMapper.INSTANCE;
        final Observable<BatteryLevelState> mapOperatorFlow = result.map(mapper::invoke);
        Flow flow = RxConvertKt.asFlow(mapOperatorFlow);

        // The KType must match the mapped element type: BatteryLevelState here, Boolean for card
        // presence.
        final KType type = Reflection.typeOf(BatteryLevelState.class);
        return new FlowWorker(type, flow);
    }

    public static final FlowWorker cardPresenceFlow(final boolean isEnabled, final EmptyMarker cardreader) {
        final Observable<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged> responseFlow = ((CardreaderMessenger) cardreader).responses.ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.class).doOnSubscribe(it -> new CardPresenceRequest(isEnabled, (CardreaderMessenger) cardreader).invoke());

        final CardPresenceMapper mapper = CardPresenceMapper.INSTANCE;
        final Observable<Boolean> mapOperatorFlow = responseFlow.map(mapper::invoke);
        Flow flow = RxConvertKt.asFlow(mapOperatorFlow);

        final KType type = Reflection.typeOf(Boolean.class);
        return new FlowWorker(type, flow);
    }
}
