/*
 * Exposes the kotlinx.serialization serializer for FirmwareAssetInfo by delegating to that class's
 * own Companion.
 */
package unnamed;

import com.squareup.cardreader.FirmwareAssetInfo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareAssetInfoCompanion {
    @NotNull
    public final KSerializer<FirmwareAssetInfo> serializer() {
        return FirmwareAssetInfo.Companion.serializer();
    }
}
