/*
 * Defines a RankedLabel subtype with one shared instance named "internal", created with
 * isPublicApi set to false.
 */
package unnamed;

public final class InternalVisibility extends RankedLabel {
   public static final InternalVisibility INTERNAL_SCOPE = new InternalVisibility("internal", false);

   public InternalVisibility(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }
}
