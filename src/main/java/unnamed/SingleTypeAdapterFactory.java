/*
 * Gson factory that hands out one prebuilt adapter when the requested raw type is exactly one of
 * two classes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Returns one type adapter for either of two related types. */
public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

  public final Class type;
  public final Class altType;
  public final TypeAdapter adapter;

  public SingleTypeAdapterFactory(
      Class type, Class altType, TypeAdapter adapter) {
    this.type = type;
    this.altType = altType;
    this.adapter = adapter;
  }

  @Override
  public final TypeAdapter create(
      Gson gson, TypeToken typeToken) {
    // Classes are compared by identity, so a subclass of type gets null. Null tells Gson that this
    // factory does not handle the type, and Gson goes on to the next factory.
    Class<?> rawType = typeToken.getRawType();
    return rawType == type || rawType == altType ? adapter : null;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Factory[type=");
    builder.append(altType.getName()).append("+");
    builder.append(type.getName()).append(",adapter=");
    return builder.append(adapter).append("]").toString();
  }
}
