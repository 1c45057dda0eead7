/*
 * Returns the kotlinx serialization serializer for BluetoothStatusChangedAnalytics by delegating
 * to its companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BluetoothStatusChangedAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderEventSerializers {
    @NotNull
    public final KSerializer<BluetoothStatusChangedAnalytics> serializer() {
        return BluetoothStatusChangedAnalytics.Companion.serializer();
    }
}
