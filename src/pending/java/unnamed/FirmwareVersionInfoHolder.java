package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput$OnVersionInfo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared VersionInfoSerializer for OnVersionInfo.
 */
public final class FirmwareVersionInfoHolder {
    @NotNull
    public final KSerializer<FirmwareUpdateFeatureOutput$OnVersionInfo> serializer() {
        return VersionInfoSerializer.INSTANCE;
    }
}
