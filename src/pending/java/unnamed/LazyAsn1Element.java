/*
 * Holds an ASN.1 element's tag and length together with its source, and reads the primitive from
 * the source only when it is asked for. toPrimitive calls loadPrimitive and turns any IOException
 * into an unchecked ASN1ParsingException.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

public class LazyAsn1Element implements PrimitiveConvertible, PrimitiveLoader {
    public final int tag;
    public final int length;
    public final Asn1Source source;

    public LazyAsn1Element(int tag, int length, Asn1Source source) {
        this.tag = tag;
        this.length = length;
        this.source = source;
    }

    @Override
    public ASN1Primitive loadPrimitive() throws IOException {
        return this.source.readTagged(this.tag, this.length);
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        try {
            return loadPrimitive();
        } catch (IOException e) {
            // Only the message is passed on; the original exception is not attached as the cause.
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
