/*
 * Metadata holding a scope, a source name and a property map, with its type computed on the first
 * getType call and cached after that.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyTypeHolder implements MetadataSource {
  public final DefaultType scope;
  public final FqName source;
  public final Map properties;
  public final Lazy typeLazy;

  public LazyTypeHolder(DefaultType scope, FqName source, Map properties) {
    scope.getClass();
    source.getClass();
    properties.getClass();
    this.scope = scope;
    this.source = source;
    this.properties = properties;
    // PUBLICATION mode lets racing threads each run the initializer, but every caller then sees
    // the first value stored.
    typeLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer2((byte) 4, this));
  }

  @Override
  public Named kind() {
    return Named.DEFAULT;
  }

  @Override
  public Map getProperties() {
    return properties;
  }

  @Override
  public FqName getSource() {
    return source;
  }

  @Override
  public AbstractKotlinType getType() {
    return (AbstractKotlinType) typeLazy.getValue();
  }
}
