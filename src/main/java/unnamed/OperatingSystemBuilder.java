/*
 * Holds OperatingSystem fields in public fields and builds the message through its constructor.
 * name starts at UNKNOWN_OS, and the four strings stay null until set.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.OperatingSystem;
import com.squareup.protos.unifiedeventing.messages.OperatingSystemName;
import com.squareup.wire.Message;

/** Builder of OperatingSystem: the fields newBuilder() hands over, built back through the constructor. */
public final class OperatingSystemBuilder extends Message.Builder<OperatingSystem, OperatingSystemBuilder> {
    public OperatingSystemName name = OperatingSystemName.UNKNOWN_OS;
    public String publicVersion;
    public String buildId;
    public String incrementalVersion;
    public String securityVersion;

    @Override
    public OperatingSystem build() {
        // The argument order must match the message constructor's order. Unknown fields come from
        // buildUnknownFields.
        return new OperatingSystem(this.name, this.publicVersion, this.buildId, this.incrementalVersion, this.securityVersion, buildUnknownFields());
    }
}
