/*
 * Supplies objects to Gson through a stored reflective constructor. Kind 0 invokes it with no
 * arguments and turns each reflection failure into an error or a report. Other kinds hand the
 * constructor to ConstructorConstructor.s instead.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class NoArgConstructor implements ObjectFactory, ObjectConstructor {
   public final byte switching_field;
   public final Constructor constructor;

   public NoArgConstructor(Constructor constructor, byte switching_field) {
      this.switching_field = switching_field;
      this.constructor = constructor;
   }

   @Override
   public final Object construct() {
      byte kind = this.switching_field;
      Constructor constructor = this.constructor;
      switch (kind) {
         case 0: {
            Object instance = null;
            try {
               // newInstance takes a null argument array as no arguments, so the constructor must
               // take no parameters.
               instance = constructor.newInstance(null);
            } catch (InstantiationException e) {
               // Instantiation failures, such as an abstract class, are rethrown wrapped together
               // with the constructor's description.
               throw new RuntimeException("Failed to invoke constructor '" + ConstructorFormatter.describe(constructor) + "' with no args", e);
            } catch (InvocationTargetException e) {
               // The report carries the exception the constructor itself threw, unwrapped from
               // InvocationTargetException; if the reporter returns, construct returns null.
               ReflectionErrorReporter.report("Failed to invoke constructor '" + ConstructorFormatter.describe(constructor) + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
               ActionFactory actionFactory = ConstructorFormatter.actionFactory;
               ReflectionErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            }

            return instance;
         }
         default: {
            return ConstructorConstructor.s(constructor);
         }
      }
   }
}
