/*
 * Stores audio, internal SPE, remote SPE and USB support as immutable fields and validates their
 * combination in the constructor. Without audio support, at least one of internal or remote SPE
 * must be supported. Internal and remote SPE may never both be supported. toString and hashCode
 * also fold in ble and ecr, which are written as the constant true rather than stored, so equals
 * compares only the four fields.
 */
package unnamed;

import com.squareup.cardreaders.AudioReaderSupportType;
import com.squareup.cardreaders.CardreaderSupportType;

/**
 * Support levels of the card reader types, checked against each other on construction.
 */
public final class SupportedCardreaders {
   public final AudioReaderSupportType audioSupport;
   public final CardreaderSupportType internalSpeSupport;
   public final CardreaderSupportType remoteSpeSupport;
   public final CardreaderSupportType usbSupport;

   public SupportedCardreaders(AudioReaderSupportType audioSupport, CardreaderSupportType internalSpeSupport, CardreaderSupportType remoteSpeSupport, CardreaderSupportType usbSupport) {
      // Each getClass call throws NullPointerException on a null argument before any field is
      // assigned.
      audioSupport.getClass();
      internalSpeSupport.getClass();
      remoteSpeSupport.getClass();
      usbSupport.getClass();
      this.audioSupport = audioSupport;
      this.internalSpeSupport = internalSpeSupport;
      this.remoteSpeSupport = remoteSpeSupport;
      this.usbSupport = usbSupport;
      // Example: when supportsAudio is false and internal and remote are both UNSUPPORTED,
      // construction fails; the same input with remote supported passes.
      if (!audioSupport.supportsAudio()) {
         CardreaderSupportType unsupported = CardreaderSupportType.UNSUPPORTED;
         if (internalSpeSupport == unsupported && remoteSpeSupport == unsupported) {
            PreconditionHelpers.throwIllegalArgument("Failed requirement.");
            throw null;
         }
      }

      CardreaderSupportType unsupported = CardreaderSupportType.UNSUPPORTED;
      // Internal and remote SPE are mutually exclusive whatever the audio setting: if neither is
      // UNSUPPORTED, the arguments are rejected.
      if (internalSpeSupport != unsupported && remoteSpeSupport != unsupported) {
         PreconditionHelpers.throwIllegalArgument("Failed requirement.");
         throw null;
      }

      if (internalSpeSupport != unsupported) {
         if (remoteSpeSupport != unsupported) {
            PreconditionHelpers.throwIllegalArgument("Failed requirement.");
            throw null;
         }
         return;
      }
   }

   @Override
   public final String toString() {
      AudioReaderSupportType audio = this.audioSupport;
      CardreaderSupportType internalSpe = this.internalSpeSupport;
      CardreaderSupportType remoteSpe = this.remoteSpeSupport;
      CardreaderSupportType usb = this.usbSupport;
      StringBuilder builder = new StringBuilder("SupportedCardreaders(audio=");
      builder.append(audio);
      // ble and ecr are not fields; they always print as true.
      builder.append(", ble=true, ecr=true, internalSpe=");
      builder.append(internalSpe);
      builder.append(", remoteSpe=");
      builder.append(remoteSpe);
      builder.append(", usb=");
      builder.append(usb);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier hash taken in the same field order as toString, with the two constant true
      // values hashed between audio and internalSpe.
      int hash = ((this.audioSupport.hashCode() * 31 + Boolean.hashCode(true)) * 31 + Boolean.hashCode(true)) * 31;
      int withInternal = (this.internalSpeSupport.hashCode() + hash) * 31;
      int withRemote = (this.remoteSpeSupport.hashCode() + withInternal) * 31;
      return this.usbSupport.hashCode() + withRemote;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Fields are compared with ==, so two instances are equal only when each pair of fields
         // holds the same reference.
         if (other instanceof SupportedCardreaders && this.audioSupport == ((SupportedCardreaders)other).audioSupport && this.internalSpeSupport == ((SupportedCardreaders)other).internalSpeSupport && this.remoteSpeSupport == ((SupportedCardreaders)other).remoteSpeSupport && this.usbSupport == ((SupportedCardreaders)other).usbSupport) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
