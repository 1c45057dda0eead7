package unnamed;

import kotlinx.serialization.KSerializer;

import com.squareup.cdx.analytics.reader.UsbCardreaderConnectionAnalytics;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializers2 {
    @NotNull
    public final KSerializer<UsbCardreaderConnectionAnalytics> serializer() {
        return UsbCardreaderConnectionAnalytics.Companion.serializer();
    }
}
