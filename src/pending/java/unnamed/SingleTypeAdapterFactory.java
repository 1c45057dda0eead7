package unnamed;

/** Returns one type adapter for either of two related types. */
public final class SingleTypeAdapterFactory implements ComponentFactory2 {

  public final Class type;
  public final Class altType;
  public final TypeAdapter2 adapter;

  public SingleTypeAdapterFactory(
      Class type, Class altType, TypeAdapter2 adapter) {
    this.type = type;
    this.altType = altType;
    this.adapter = adapter;
  }

  @Override
  public final TypeAdapter2 create(
      Gson2 gson, TypeToken2 typeToken) {
    Class<?> rawType = typeToken.rawType;
    // The raw type must match exactly; subclasses of either type get null.
    return rawType == type || rawType == altType ? adapter : null;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Factory[type=");
    // altType is written before type.
    BuilderUtils.appendClass(altType, builder, "+");
    BuilderUtils.appendClass(type, builder, ",adapter=");
    return builder.append(adapter).append("]").toString();
  }
}
