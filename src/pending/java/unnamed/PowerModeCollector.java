/*
 * Flow collector that turns each emitted Boolean into a ConfigureReducedChargingMode message and
 * sends it to the reader's power feature.
 */
package unnamed;

import com.squareup.cardreader.PowerFeatureMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PowerModeCollector implements FlowCollector {
    public final SmartReaderState readerState;

    public PowerModeCollector(SmartReaderState readerState) {
        this.readerState = readerState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean enabled = (Boolean) value;
        // readerState is cast to SmartReaderInitialized on every emission, so a value collected
        // while the reader is in any other state throws ClassCastException.
        com.squareup.cardreader.g8 powerFeature = ((SmartReaderInitialized) readerState).powerFeature;
        PowerFeatureMessage.ConfigureReducedChargingMode mode = new PowerFeatureMessage.ConfigureReducedChargingMode(enabled);
        ((com.squareup.cardreader.b6) powerFeature).a(mode);
        // Returns Unit directly without suspending, so each emit finishes as soon as the message
        // is handed over.
        return Unit.INSTANCE;
    }
}
