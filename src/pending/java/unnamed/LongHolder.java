/*
 * Immutable ValueSource that wraps one long set at construction.
 */
package unnamed;

public final class LongHolder implements ValueSource {
   public final long value;

   public LongHolder(long value) {
      this.value = value;
   }
}
