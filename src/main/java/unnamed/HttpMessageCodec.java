package unnamed;

import java.net.ProtocolException;

import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

/**
 * Reads a value from a DerReader and writes one to a DerWriter. A malformed read surfaces as
 * ProtocolException.
 */
public interface HttpMessageCodec {
    Object read(DerReader data) throws ProtocolException;

    void write2(DerWriter oidsink, Object obj);
}
