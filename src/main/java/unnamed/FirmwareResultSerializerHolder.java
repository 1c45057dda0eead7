/*
 * Returns the kotlinx serialization KSerializer for FirmwareFeatureResult by delegating to the
 * companion object's serializer().
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareResultSerializerHolder {
    @NotNull
    public final KSerializer<FirmwareUpdateFeatureOutput.FirmwareFeatureResult> serializer() {
        return FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Companion.serializer();
    }
}
