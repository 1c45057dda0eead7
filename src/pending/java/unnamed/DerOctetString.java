/*
 * ASN.1 primitive holding a byte array, with equality and hashing based on its content. getString
 * and toString both render the bytes through BytesText.fromBytes.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class DerOctetString extends ASN1Primitive implements EncodableValue {
  public static final UniversalType TYPE = new UniversalType(DerOctetString.class, (byte) 11);
  public final byte[] bytes;

  @Override public final String getString() {
    return BytesText.fromBytes(bytes);
  }

  public DerOctetString(byte[] bArr) {
    this.bytes = bArr;
  }

  @Override public final boolean h(ASN1Primitive primitive) {
    if (!(primitive instanceof DerOctetString)) {
      return false;
    }
    DerOctetString derOctetString = (DerOctetString) primitive;
    // Arrays.equals compares contents, so separate instances with the same bytes are equal. A
    // non-DerOctetString argument is never equal.
    if (Arrays.equals(this.bytes, derOctetString.bytes)) {
      return true;
    }
    return false;
  }

  @Override public final int hashCode() {
    return AsnUtils.arrayHashCode(this.bytes);
  }

  @Override public final void i(AsnWriter asnWriter, boolean z) {
    // The bytes are written as they are, with the value 18 and the caller's flag passed to
    // writeEncoded.
    asnWriter.writeEncoded(this.bytes, 18, z);
  }

  @Override public final boolean j() {
    return false;
  }

  @Override public final int k(boolean z) {
    // The length depends only on the byte count and the flag, both passed to
    // AsnWriter.encodedLength.
    return AsnWriter.encodedLength(this.bytes.length, z);
  }

  @Override public final String toString() {
    return BytesText.fromBytes(this.bytes);
  }
}
