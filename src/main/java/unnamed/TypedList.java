/*
 * A Typed holder of an ArrayList that starts empty. Its type key is built once from the Kotlin
 * class and shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class TypedList implements Typed {
   public static final TypeKey TYPE;
   public final ArrayList items;

   static {
      TYPE = new TypeKey(Reflection.getOrCreateKotlinClass(TypedList.class));
   }

   public TypedList() {
      this.items = new ArrayList(0);
   }

   @Override
   public final TypeKey getType() {
      return TYPE;
   }
}
