/*
 * Gives an int array value semantics: equality and hash follow the array contents, and toString
 * lists the elements.
 */
package unnamed;

public final class IntArrayWrapper {
   public int[] values;

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof IntArrayWrapper)) {
         return false;
      } else {
         return org.bouncycastle.util.Arrays.areEqual(this.values, ((IntArrayWrapper)o).values);
      }
   }

   @Override
   public final int hashCode() {
      return org.bouncycastle.util.Arrays.hashCode(this.values);
   }

   @Override
   public final String toString() {
      int[] values = this.values;
      if (values.length == 0) {
         return "[]";
      }
      // An empty array has already returned "[]", and a null array throws at the length check.
      // Each later element is appended to what ProtoHelpers.newBuilderWith builds from the current
      // text and ", ".
      String text = "[" + values[0];

      for(int i = 1; i < values.length; ++i) {
         StringBuilder builder = ProtoHelpers.newBuilderWith(text, ", ");
         builder.append(values[i]);
         text = builder.toString();
      }

      return text.concat("]");
   }
}
