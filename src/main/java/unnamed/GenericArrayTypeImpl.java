/*
 * Represents an array type T[] for generic reflection, storing the component type in Gson's
 * canonical form so that equal types compare and hash alike.
 */
package unnamed;


import com.google.gson.internal.GsonTypes;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type type) {
    this.componentType = GsonTypes.canonicalize(type);
  }

  @Override
  public boolean equals(Object o) {
    // Compares against any GenericArrayType implementation, not only this class, through
    // GsonTypes.equals.
    return o instanceof GenericArrayType ? GsonTypes.equals(this, ((GenericArrayType)o)) : false;
  }

  @Override
  public Type getGenericComponentType() {
    return this.componentType;
  }

  @Override
  public int hashCode() {
    return this.componentType.hashCode();
  }

  @Override
  public String toString() {
    return GsonTypes.typeToString(this.componentType) + "[]";
  }
}
