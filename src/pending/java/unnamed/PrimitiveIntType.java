/*
 * Declares the Int named kind, pairing the name Int with PredicateFunction.kindTwo as its
 * operator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrimitiveIntType extends NamedKind {

   public static final PrimitiveIntType INT = new PrimitiveIntType("Int", PredicateFunction.kindTwo);


   public PrimitiveIntType(String name, Function1 operator) {
      super(name, operator);
   }
}
