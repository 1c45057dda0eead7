/*
 * ASN.1 sequence that keeps its stored encoding and only parses it into elements when element
 * content is needed. size, getObjectAt, iterator, toArray, hashCode, n and o call parseEncoded
 * first, which parses once under the object lock and then clears encoded. k, i and getObjects read
 * encoded under the lock and, while it is still set, work straight from the raw bytes. The
 * conversion methods go through o(), so they force a parse.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

public final class LazyDerSequence extends Continuation2 {
    /**
     * Non-null means not yet parsed; it is cleared after a successful parse, so whether it is null
     * shows which form is current.
     */
    public byte[] encoded;

    @Override // unnamed.Continuation2
    public final ASN1Convertible[] toArray() {
        parseEncoded();
        return u.b(this.elements);
    }

    @Override // unnamed.Continuation2
    public final ASN1Extension toExtension() {
        return ((Continuation2) o()).toExtension();
    }

    @Override // unnamed.Continuation2
    public final ExternalObject toExternalObject() {
        return ((Continuation2) o()).toExternalObject();
    }

    @Override // unnamed.Continuation2
    public final EncodableBytes toEncodableBytes() {
        return ((Continuation2) o()).toEncodableBytes();
    }

    @Override // unnamed.Continuation2
    public final k0 toSet() {
        return ((Continuation2) o()).toSet();
    }

    // Decodes the stored encoding into elements on first access
    public final synchronized void parseEncoded() {
        if (this.encoded != null) {
            x parser = new x(this.encoded, 0);
            try {
                u vector = parser.E();
                parser.close();
                this.elements = vector.d();
                // Cleared only after elements is set, so a failed parse leaves the bytes in place
                // and a later call tries again.
                this.encoded = null;
            } catch (IOException e) {
                // The IOException is wrapped so callers of the accessors get an unchecked
                // exception.
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override // unnamed.Continuation2, java.lang.Iterable
    public final Iterator iterator() {
        parseEncoded();
        return super.iterator();
    }

    @Override // unnamed.Continuation2
    public final void i(AppContextHolder appContextHolder, boolean z) {
        byte[] bArr;
        synchronized (this) {
            // Snapshot taken under the lock, so the branch below uses one consistent view even if
            // another thread parses at the same time.
            bArr = this.encoded;
        }
        if (bArr != null) {
            // 48 is the ASN.1 constructed SEQUENCE tag (0x30), written ahead of the stored content
            // bytes.
            appContextHolder.writeEncoded(bArr, 48, z);
        } else {
            super.o().i(appContextHolder, z);
        }
    }

    @Override // unnamed.Continuation2
    public final ASN1Convertible getObjectAt(int i) {
        parseEncoded();
        return this.elements[i];
    }

    @Override // unnamed.Continuation2
    public final Enumeration getObjects() {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encoded;
        }
        if (bArr != null) {
            // While unparsed, objects are read one by one from the raw bytes without filling
            // elements; the first object is read ahead.
            ASN1ObjectEnumeration aSN1ObjectEnumeration = new ASN1ObjectEnumeration();
            aSN1ObjectEnumeration.parser = new x(bArr, 0);
            aSN1ObjectEnumeration.nextObject = aSN1ObjectEnumeration.readNextObject();
            return aSN1ObjectEnumeration;
        }
        return new ElementEnumeration(this);
    }

    @Override // unnamed.Continuation2
    public final int hashCode() {
        parseEncoded();
        return super.hashCode();
    }

    @Override // unnamed.Continuation2
    public final int k(boolean z) {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encoded;
        }
        if (bArr != null) {
            // The length is computed from the raw content length, without parsing.
            return AppContextHolder.encodedLength(bArr.length, z);
        }
        return super.o().k(z);
    }

    @Override // unnamed.Continuation2
    public final int size() {
        parseEncoded();
        return this.elements.length;
    }

    @Override // unnamed.Continuation2
    public final ASN1Primitive n() {
        parseEncoded();
        return super.n();
    }

    @Override // unnamed.Continuation2
    public final ASN1Primitive o() {
        parseEncoded();
        return super.o();
    }
}
