/*
 * Contract for ASN.1 codecs that decode from a source, encode to a sink and test whether a tag
 * header applies, with factories that wrap an adapter as a SEQUENCE OF or as an explicitly tagged
 * value.
 */
package unnamed;

import java.net.ProtocolException;

public interface Asn1Adapter {

    static TaggedAdapter sequenceOf(Asn1Adapter asn1Adapter) {
        CodecFunction codecFunction = new CodecFunction((byte) 16, asn1Adapter);
        // Universal tag class (0), SEQUENCE tag (16)
        return new TaggedAdapter("SEQUENCE OF", 0, 16L, codecFunction, false, null, false);
    }

    /**
     * The argument j becomes the context-specific tag number.
     */
    static TaggedAdapter explicit(Asn1Adapter asn1Adapter, long j) {
        AdapterFunction adapterFunction = new AdapterFunction(asn1Adapter, null, (byte) 10);
        // Context-specific tag class (128)
        return new TaggedAdapter("EXPLICIT", 128, j, adapterFunction, false, null, false);
    }

    Object decode(OidValueSource oidValueSource) throws ProtocolException;

    void encode(OidSink oidSink, Object obj);

    boolean matches(TagHeader tagHeader);
}
