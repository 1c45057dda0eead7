/*
 * An ASN.1 primitive that holds the raw bytes of a printable string and is written with universal
 * tag 19. Equality is byte-wise through Arrays.equals, and both getString and toString decode the
 * bytes with TextCodec.fromBytes. The encoded length comes from AppContextHolder.encodedLength,
 * and j always returns false.
 */
package unnamed;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Primitive;

public final class DerPrintableString extends ASN1Primitive implements EncodableValue {

   public static final MarketNumpadKt DER_TYPE = new MarketNumpadKt(DerPrintableString.class, (byte)15);
   /**
    * The constructor stores the array as given, so later changes by the caller show through this
    * value.
    */
   public final byte[] contents;


   public DerPrintableString(byte[] contents) {
      this.contents = contents;
   }

   @Override
   public final String getString() {
      return TextCodec.fromBytes(this.contents);
   }

   @Override
   public final boolean h(ASN1Primitive primitive) {
      if(!(primitive instanceof DerPrintableString)) {
         return false;
      }
      DerPrintableString other = (DerPrintableString)primitive;
      // Distinct arrays with the same bytes count as equal.
      return Arrays.equals(this.contents, other.contents);
   }

   @Override
   public final int hashCode() {
      return AsnUtils.arrayHashCode(this.contents);
   }

   @Override
   public final void i(AppContextHolder out, boolean withTag) {
      out.writePrimitive(this.contents, 19, withTag);
   }

   @Override
   public final boolean j() {
      return false;
   }

   @Override
   public final int k(boolean withTag) {
      return AppContextHolder.encodedLength(this.contents.length, withTag);
   }

   @Override
   public final String toString() {
      return TextCodec.fromBytes(this.contents);
   }
}
