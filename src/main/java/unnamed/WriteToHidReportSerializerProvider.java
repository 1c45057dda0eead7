/*
 * Returns the serializer for the HID report write output by delegating to that type's companion
 * serializer() method, so callers need not reach the companion themselves.
 */
package unnamed;

import com.squareup.cardreader.UsbBackendOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WriteToHidReportSerializerProvider {
    @NotNull
    public final KSerializer<UsbBackendOutput.WriteToHidReport> serializer() {
        return UsbBackendOutput.WriteToHidReport.Companion.serializer();
    }
}
