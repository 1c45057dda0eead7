package unnamed;

import com.squareup.cardreader.OnVersionInfo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the plugin's shared serializer for OnVersionInfo.
 */
public final class FirmwareVersionInfoHolder {
    @NotNull
    public final KSerializer<OnVersionInfo> serializer() {
        return OnVersionInfo.Companion.serializer();
    }
}
