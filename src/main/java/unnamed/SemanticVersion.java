/*
 * Immutable version made of three components, each 0 to 255. The components are packed into one
 * int, and that int drives ordering, equality and hashing. The constructor rejects any component
 * outside 0 to 255 with IllegalArgumentException, and the message shows all three values.
 */
package unnamed;

public final class SemanticVersion implements Comparable {
   public static final SemanticVersion CURRENT = new SemanticVersion(2, 2, 21);
   public final byte major;
   public final byte minor;
   // Components packed as major << 16 | minor << 8 | patch.
   public final int packed;
   public final byte patch;

   public SemanticVersion(int major, int minor, int patch) {
      // Each component is cast to byte before the range check, so 200 is stored as -56. toString
      // masks with 0xFF to print 200 again.
      this.major = (byte)major;
      this.minor = (byte)minor;
      this.patch = (byte)patch;
      if (0 <= major && major < 256 && 0 <= minor && minor < 256 && 0 <= patch && patch < 256) {
         // For 2.2.21 the packed value is 131072 + 512 + 21 = 131605. Comparing packed values
         // orders versions by major, then minor, then patch.
         this.packed = (major << 16) + (minor << 8) + patch;
      } else {
         StringBuilder builder = new StringBuilder("Version components are out of range: ");
         builder.append(major);
         builder.append('.');
         builder.append(minor);
         builder.append('.');
         builder.append(patch);
         String message = builder.toString().toString();
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public final int compareTo(Object other) {
      SemanticVersion version = (SemanticVersion)other;
      // The packed value fits in 24 bits, so this subtraction cannot overflow. For example, 2.3.0
      // (131840) minus 2.2.21 (131605) gives 235, which is positive, so 2.3.0 sorts later.
      return this.packed - version.packed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         SemanticVersion version;
         if (other instanceof SemanticVersion) {
            version = (SemanticVersion)other;
         } else {
            version = null;
         }

         // Equality compares only the packed value, which matches hashCode returning that same
         // value.
         return version != null && this.packed == version.packed;
      }
   }

   @Override
   public final int hashCode() {
      return this.packed;
   }

   @Override
   public final String toString() {
      return (this.major & 0xFF) + "." + (this.minor & 0xFF) + "." + (this.patch & 0xFF);
   }
}
