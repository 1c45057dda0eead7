/*
 * Mutable Wire builder for PeripheralMetadata: callers set the public fields, then build copies
 * them, along with any unknown fields, into a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.PeripheralMetadata;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

import okio.ByteString;

public final class PeripheralMetadataBuilder extends Message.Builder<PeripheralMetadata, PeripheralMetadataBuilder> {
    public String deviceId;
    public String manufacturer;
    public String firmwareVersion;
    /**
     * Both lists start empty rather than null, so an unset list still reaches the message as an
     * empty one; unset strings stay null.
     */
    public List tags = CollectionsKt.emptyList();
    public List capabilities = CollectionsKt.emptyList();

    @Override // com.squareup.wire.Message.Builder
    public final PeripheralMetadata build() {
        String str = this.deviceId;
        String str2 = this.manufacturer;
        String str3 = this.firmwareVersion;
        List list = this.tags;
        List list2 = this.capabilities;
        // Collects the unknown fields recorded on this builder so they are carried into the
        // message.
        ByteString buildUnknownFields = buildUnknownFields();
        return new PeripheralMetadata(str, str2, str3, list, list2, buildUnknownFields);
    }
}
