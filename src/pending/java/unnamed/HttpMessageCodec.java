package unnamed;

import java.net.ProtocolException;

/**
 * Reads a value from an OidValueSource and writes one to an OidSink. A malformed read surfaces as
 * ProtocolException.
 */
public interface HttpMessageCodec {
    Object read(OidValueSource data) throws ProtocolException;

    void write2(OidSink oidsink, Object obj);
}
