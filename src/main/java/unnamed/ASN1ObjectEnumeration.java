/*
 * Enumerates ASN.1 objects from an ASN1InputStream, always holding the next one in nextObject so
 * hasMoreElements is a null test. nextObject starts null, so it must be set, for example with
 * readNextObject, before use, or the enumeration reports nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

public final class ASN1ObjectEnumeration implements Enumeration {
   public ASN1InputStream parser;
   public ASN1Primitive nextObject;

   @Override
   public final boolean hasMoreElements() {
      return this.nextObject != null;
   }

   @Override
   public final Object nextElement() {
      ASN1Primitive result = this.nextObject;
      if(result != null) {
         this.nextObject = this.readNextObject();
         return result;
      } else {
         PreconditionHelpers.throwNoSuchElement();
         return null;
      }
   }

   public final ASN1Primitive readNextObject() {
      try {
         return this.parser.readObject();
      } catch (IOException e) {
         // Enumeration methods cannot throw checked exceptions, so read failures surface as the
         // unchecked ASN1ParsingException.
         throw new ASN1ParsingException("malformed ASN.1: " + e, e);
      }
   }
}
