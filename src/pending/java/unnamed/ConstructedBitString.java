/*
 * An ASN.1 BIT STRING that can be written in BER constructed form. Its contents array holds the
 * pad-bit count in byte 0, followed by the data bytes. When built from nested bit strings, the
 * parts are flattened into one such array and also kept for encoding. encode and encodedLength
 * follow the same three cases: primitive with tag 3 when there are no parts and at most 1000
 * content bytes; constructed from the stored parts; or constructed from the flat contents cut into
 * segments of up to 999 data bytes.
 */
package unnamed;

public final class ConstructedBitString extends ASN1ExtensionBase {
   public final ASN1ExtensionBase[] elements;

   public ConstructedBitString(byte[] contents, int padBits) {
      super(contents, padBits);
      // With no parts kept, a constructed encoding has to re-segment the flat contents.
      this.elements = null;
   }

   public ConstructedBitString(ASN1ExtensionBase[] elements) {
      super(flatten(elements));
      this.elements = elements;
   }

   public static byte[] flatten(ASN1ExtensionBase[] parts) {
      // Two or more parts are merged. No parts gives a single zero pad byte, and one part hands
      // back that part's own contents array.
      if (parts.length != 0 && parts.length != 1) {
         int last = parts.length - 1;
         int totalLength = 0;

         for (int index = 0; index < last; index++) {
            byte[] contents = parts[index].contents;
            // Every part but the last must have zero pad bits, or the error is reported through
            // fail.
            if (contents[0] != 0) {
               Preconditions2.fail("only the last nested bitstring can have padding");
               return null;
            }

            // Each part adds its data bytes but not its own pad byte.
            totalLength += contents.length - 1;
         }

         byte[] lastContents = parts[last].contents;
         byte padBits = lastContents[0];
         // One pad byte plus all data. For example, parts with contents lengths 4, 3 and 5 give 3
         // + 2 + 5 = 10 bytes.
         byte[] result = new byte[totalLength + lastContents.length];
         // The merged pad count is the last part's pad count.
         result[0] = padBits;
         int position = 1;

         for (int index = 0; index < parts.length; index++) {
            byte[] contents = parts[index].contents;
            // Copies each part's bytes after its pad byte, the last part included, one after
            // another.
            System.arraycopy(contents, 1, result, position, contents.length - 1);
            position += contents.length - 1;
         }

         return result;
      } else {
         return parts.length != 0 ? parts[0].contents : new byte[]{0};
      }
   }

   @Override
   public final void encode(AppContextHolder out, boolean withTag) {
      boolean constructed = this.isConstructed();
      byte[] contents = this.contents;
      if (!constructed) {
         int length = contents.length;
         // Primitive form: tag 3 (BIT STRING) with a definite length.
         out.writeTag(3, withTag);
         out.writeLength(length);
         out.writeBytes(contents, 0, length);
      } else {
         // Tag 35 is the constructed BIT STRING tag. The length byte 128 selects BER indefinite
         // length, which the two zero bytes at the end close.
         out.writeTag(35, withTag);
         out.writeByte(128);
         ASN1ExtensionBase[] elements = this.elements;
         if (elements != null) {
            // Stored parts are written as they are, each with its own tag.
            out.writeElements(elements);
         } else if (contents.length >= 2) {
            byte padBits = contents[0];
            int length = contents.length;
            int remaining;
            // split into segments of at most 999 content bytes; only the last carries the pad bits
            for (remaining = length - 1; remaining > 999; remaining -= 999) {
               out.writeByte(3);
               // Each full segment is a primitive bit string of length 1000: a zero pad byte plus
               // 999 data bytes. The offset length - remaining starts at 1, just past the pad
               // byte.
               out.writeLength(1000);
               out.writeByte(0);
               out.writeBytes(contents, length - remaining, 999);
            }

            out.writeByte(3);
            // The last segment holds the rest, 1 to 999 data bytes, behind the real pad byte. For
            // example, 2000 contents bytes (1999 data) give two full segments and a last one with
            // 1 data byte.
            out.writeLength(remaining + 1);
            out.writeByte(padBits);
            out.writeBytes(contents, length - remaining, remaining);
         }

         // The end-of-contents marker required by the indefinite length.
         out.writeByte(0);
         out.writeByte(0);
      }
   }

   @Override
   public final boolean isConstructed() {
      // Constructed when parts were given or when contents exceed 1000 bytes, meaning more than
      // 999 data bytes. At exactly 1000 the primitive form is kept.
      return this.elements != null || this.contents.length > 1000;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      boolean constructed = this.isConstructed();
      byte[] contents = this.contents;
      if (!constructed) {
         return AppContextHolder.lengthOfEncoding(contents.length, withTag);
      }

      int length;
      if (withTag) {
         // The fixed overhead is the optional tag byte, the indefinite-length byte and the two end
         // bytes, so 4 with the tag and 3 without.
         length = 4;
      } else {
         length = 3;
      }

      ASN1ExtensionBase[] elements = this.elements;
      if (elements != null) {
         for (int index = 0; index < elements.length; index++) {
            // Each part is counted with its own tag, as encode writes them.
            length += elements[index].encodedLength(true);
         }

         return length;
      }

      if (contents.length < 2) {
         return length;
      }

      // For n contents bytes there are (n - 2) / 999 full segments, which matches the encode loop.
      // For example, n = 2000 gives 1998 / 999 = 2.
      int fullSegments = (contents.length - 2) / 999;
      int segmentsLength = AppContextHolder.lengthOfEncoding(1000, true) * fullSegments + length;
      // The last segment is counted as an encoding of n - 999 * fullSegments bytes, its data plus
      // the pad byte. For n = 2000 that is 2.
      return AppContextHolder.lengthOfEncoding(contents.length - 999 * fullSegments, true) + segmentsLength;
   }
}
