package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The reflection methods of one repeated field of a generated protobuf message, looked up by name on
 * the message and builder classes (DelegateHolder kind 13 reads them). protobuf-java 3.25.5 holds the
 * same lookup as GeneratedMessageV3.FieldAccessorTable.RepeatedFieldAccessor.ReflectionInvoker, which it
 * keeps private, with its private invokeOrDie: this class takes their place, written from the callers.
 */
public final class ConfigSource2 {
   public final Method getMethod, getMethodBuilder, getRepeatedMethod, getRepeatedMethodBuilder;
   public final Method setRepeatedMethod, addRepeatedMethod, getCountMethod, getCountMethodBuilder, clearMethod;

   /** camelCaseName is the field's name as the accessors spell it: "Item" for getItemList(), addItem(...). */
   public ConfigSource2(Class messageClass, String camelCaseName, Class builderClass) {
      getMethod = methodOrDie(messageClass, "get" + camelCaseName + "List");
      getMethodBuilder = methodOrDie(builderClass, "get" + camelCaseName + "List");
      getRepeatedMethod = methodOrDie(messageClass, "get" + camelCaseName, Integer.TYPE);
      getRepeatedMethodBuilder = methodOrDie(builderClass, "get" + camelCaseName, Integer.TYPE);
      Class elementType = getRepeatedMethod.getReturnType();
      setRepeatedMethod = methodOrDie(builderClass, "set" + camelCaseName, Integer.TYPE, elementType);
      addRepeatedMethod = methodOrDie(builderClass, "add" + camelCaseName, elementType);
      getCountMethod = methodOrDie(messageClass, "get" + camelCaseName + "Count");
      getCountMethodBuilder = methodOrDie(builderClass, "get" + camelCaseName + "Count");
      clearMethod = methodOrDie(builderClass, "clear" + camelCaseName);
   }

   static Method methodOrDie(Class type, String name, Class... parameterTypes) {
      try {
         return type.getMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
         throw new RuntimeException("Generated message class \"" + type.getName() + "\" missing method \"" + name + "\".", e);
      }
   }

   /** An exception thrown by the accessor itself is rethrown as it is when unchecked. */
   public static Object invokeOrDie(Method method, Object target, Object... arguments) {
      try {
         return method.invoke(target, arguments);
      } catch (IllegalAccessException e) {
         throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) throw (RuntimeException) cause;
         if (cause instanceof java.lang.Error) throw (java.lang.Error) cause;
         throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
      }
   }
}
