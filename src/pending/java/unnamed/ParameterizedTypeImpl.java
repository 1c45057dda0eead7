/*
 * Represents a generic type, such as a list of strings, as a reflection ParameterizedType value.
 * The constructor checks that the owner type fits the raw class, then stores canonical copies of
 * the owner, the raw type and each argument. The accessors, hashing and printing read that stored
 * state.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
      // When the raw type is a class, an owner must be given exactly when that class has an
      // enclosing class, and the owner's raw class must be that class. Map.Entry needs an owner
      // whose raw class is Map, while List needs a null owner.
      if (rawType instanceof Class) {
         Class enclosingClass = ((Class)rawType).getEnclosingClass();
         if (ownerType != null) {
            if (enclosingClass == null || InternalUtils.getRawClass(ownerType) != enclosingClass) {
               ThrowHelper.failWith("unexpected owner type for ", rawType, ": ", ownerType);
               // throw null still ends construction with a NullPointerException if failWith
               // returns.
               throw null;
            }
         } else if (enclosingClass != null) {
            ErrorThrower.failWith("unexpected owner type for ", rawType, ": null");
            throw null;
         }
      }

      this.ownerType = ownerType != null ? TypeUtils.canonicalize(ownerType) : null;
      this.rawType = TypeUtils.canonicalize(rawType);
      // The arguments are copied, so later changes to the caller's array do not reach this object.
      this.typeArguments = (Type[])typeArguments.clone();

      for(int i = 0; i < this.typeArguments.length; ++i) {
         Type argument = this.typeArguments[i];
         // null check
         argument.getClass();
         // Each argument is validated and then replaced by its canonical form in the copy.
         TypeUtils.validate(this.typeArguments[i]);
         Type[] arguments = this.typeArguments;
         arguments[i] = TypeUtils.canonicalize(arguments[i]);
      }

   }

   @Override
   public Type[] getActualTypeArguments() {
      // Returns a fresh copy so callers cannot alter the stored arguments.
      return (Type[])this.typeArguments.clone();
   }

   @Override
   public Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public Type getRawType() {
      return this.rawType;
   }

   @Override
   public int hashCode() {
      int ownerHash = 0;
      // Combines the arguments' hash, the raw type's hash and the owner's hash by XOR, using 0 for
      // a missing owner.
      int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
      Set cache = TypeUtils.cache;
      Type owner;
      if ((owner = this.ownerType) != null) {
         ownerHash = owner.hashCode();
      }

      return hash ^ ownerHash;
   }

   @Override
   public String toString() {
      // Sized at 30 characters per type, so 90 for two arguments. The owner type is not printed.
      StringBuilder builder = new StringBuilder((this.typeArguments.length + 1) * 30);
      builder.append(TypeUtils.typeToString(this.rawType));
      if (this.typeArguments.length == 0) {
         return builder.toString();
      } else {
         builder.append("<");
         builder.append(TypeUtils.typeToString(this.typeArguments[0]));

         for(int i = 1; i < this.typeArguments.length; ++i) {
            builder.append(", ").append(TypeUtils.typeToString(this.typeArguments[i]));
         }

         builder.append(">");
         return builder.toString();
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Any ParameterizedType implementation can compare equal, and InternalUtils.typesEqual
      // decides the comparison.
      if (other instanceof ParameterizedType && InternalUtils.typesEqual(this, (ParameterizedType)other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
