/*
 * Immutable value holding a JPEG quality, a rotation in degrees and a future completer, with
 * value-style toString, equals and hashCode.
 */
package unnamed;

public final class PendingSnapshot {
   public final int jpegQuality;
   public final int rotationDegrees;
   public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

   public PendingSnapshot(int jpegQuality, int rotationDegrees, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
      this.jpegQuality = jpegQuality;
      this.rotationDegrees = rotationDegrees;
      this.completer = completer;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PendingSnapshot{jpegQuality=");
      builder.append(this.jpegQuality);
      builder.append(", rotationDegrees=");
      builder.append(this.rotationDegrees);
      builder.append(", completer=");
      builder.append(this.completer);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result = false;
         if (other instanceof PendingSnapshot) {
            PendingSnapshot snapshot = (PendingSnapshot)other;
            // The completer is compared by identity, so two instances are equal only when they
            // share the very same completer object.
            if (this.jpegQuality == snapshot.jpegQuality && this.rotationDegrees == snapshot.rotationDegrees && this.completer == snapshot.completer) {
               result = true;
            }

         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field in with XOR and the multiplier 1000003. Equal instances share a completer
      // object, so their hashes match; a null completer throws here, though toString accepts it.
      return ((this.jpegQuality ^ 1000003) * 1000003 ^ this.rotationDegrees) * 1000003 ^ this.completer.hashCode();
   }
}
