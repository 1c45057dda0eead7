/*
 * A Wire builder for Source messages. Callers set the public fields directly, and build copies
 * them into a new Source along with the unknown fields the base builder collected.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.eventstream.v1.Application;
import com.squareup.protos.eventstream.v1.Device;
import com.squareup.protos.eventstream.v1.OperatingSystem;
import com.squareup.protos.eventstream.v1.Reader;
import com.squareup.protos.eventstream.v1.Source;
import com.squareup.wire.Message;

public final class SourceBuilder extends Message.Builder<Source, SourceBuilder> {
    public String eventId;
    public Application application;
    public OperatingSystem operatingSystem;
    public Device device;
    public Reader reader;
    public String sessionId;
    public String transactionId;
    public Coordinates coordinates;
    public String merchantToken;
    public String userAgent;


    @Override
    public final  Source build() {
        // Arguments are positional, so their order must match the Source constructor. Fields never
        // set are passed as null.
        return new Source(this.eventId, this.application, this.operatingSystem, this.device, this.reader, this.sessionId, this.transactionId, this.coordinates, this.merchantToken, this.userAgent, super.buildUnknownFields());
    }
}
