package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1Wrapper extends ASN1Primitive {
   public static final Asn1Type TYPE = new Asn1Type(Asn1Wrapper.class, (byte) 12);
   public final AsnValue value;

   @Override
   public final boolean j() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return this.value.encodedLength(withTag);
   }

   @Override
   public final void encode(AppContextHolder out, boolean withTag) {
      out.writeTag(7, withTag);
      out.writeEncoded(this.value.contents, 25, false);
   }

   @Override
   public final boolean asn1Equals(ASN1Primitive other) {
      if (!(other instanceof Asn1Wrapper)) {
         return false;
      } else {
         Asn1Wrapper that = (Asn1Wrapper)other;
         return this.value.asn1Equals(that.value);
      }
   }

   @Override
   public final ASN1Primitive n() {
      return this;
   }

   @Override
   public final ASN1Primitive o() {
      return this;
   }

   @Override
   public final int hashCode() {
      return ~AsnUtils.hash(this.value.contents);
   }

   public Asn1Wrapper(AsnValue value) {
      this.value = value;
   }
}
