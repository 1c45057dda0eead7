/*
 * Mutable box for a single Target reference that holders can read and replace.
 */
package unnamed;

public final class ReferenceHolder {
   public Target reference;
}
