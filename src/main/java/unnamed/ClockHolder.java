/*
 * Holds one CompositeStub, fixed at construction, under the name source.
 */
package unnamed;

public final class ClockHolder {
   public final CompositeStub source;

   public ClockHolder(CompositeStub source) {
      this.source = source;
   }
}
