/*
 * Hands out the kotlinx serializer for the card reader's BatteryMode type by delegating to that
 * type's companion object; it holds no state.
 */
package unnamed;

import com.squareup.cardreader.PowerFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BatteryModeSerializerHolder {
    public BatteryModeSerializerHolder() {
        super();
    }

    @NotNull
    public final KSerializer<PowerFeatureOutput.BatteryMode> serializer() {
        return PowerFeatureOutput.BatteryMode.Companion.serializer();
    }
}
