package unnamed;

import java.net.ProtocolException;

/**
 * Reads a value from an encoded source and writes one to a sink.
 */
public interface ValueCodec {
    Object read(OidValueSource source) throws ProtocolException;

    void write(OidSink sink, Object value);
}
