/*
 * The private-to-this visibility constant, whose getLabel returns private followed by an inline
 * comment in place of the stored label.
 */
package unnamed;

public final class PrivateToThisVisibility extends RankedLabel {

   public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);


   public PrivateToThisVisibility(String label, boolean disabled) {
      super(label, disabled);
   }

   @Override
   public final String getLabel() {
      return "private/*private to this*/";
   }
}
