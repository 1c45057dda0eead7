/*
 * Wraps a mutable, initially empty ArrayList and reports the same class-derived TypeKey for every
 * instance through getType.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class TypedArrayList implements Typed {
   public static final TypeKey TYPE = new TypeKey(Reflection.getOrCreateKotlinClass(TypedArrayList.class));
   public final ArrayList items = new ArrayList<>();

   @Override
   public TypeKey getType() {
      return TYPE;
   }
}
