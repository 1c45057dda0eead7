/*
 * Exposes the kotlinx.serialization serializer for FirmwareUpdateAssets by returning the one its
 * Companion object provides.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateAssets;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareUpdateAssetsCompanion {
    @NotNull
    public final KSerializer<FirmwareUpdateAssets> serializer() {
        return FirmwareUpdateAssets.Companion.serializer();
    }
}
