/*
 * Mutable holder of two references and a flag, with no behaviour. The references start null and
 * the flag starts false.
 */
package unnamed;

public final class RequestState {
   public RequestSource primary;
   public WrappingKeyManager secondary;
   public boolean enabled;
}
