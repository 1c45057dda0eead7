/*
 * Pairs a getter and a setter Method. The signature comes from the getter alone, so the setter
 * plays no part in it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodAccessorPair extends AsnUtils {
   public final Method getter;
   public final Method setter;

   public MethodAccessorPair(Method getter, Method setter) {
      this.getter = getter;
      this.setter = setter;
   }

   @Override
   public final String signature() {
      return CodeUtils.methodSignature(this.getter);
   }
}
