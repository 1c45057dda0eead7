/*
 * Dagger factory that resolves a fixed map of providers into a map of their values: each get()
 * calls every provider once, keeps the key order of the LinkedHashMap passed in, and returns a new
 * unmodifiable map.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapProviderFactory implements Factory {
  public static final Factory EMPTY_FACTORY = InstanceFactory.create(Collections.emptyMap());

  public final Map providers;

  public MapProviderFactory(LinkedHashMap providers) {
    // An unmodifiable view of the caller's map, not a copy.
    this.providers = Collections.unmodifiableMap(providers);
  }

  @Override
  public final Object get() {
    Map providers = this.providers;
    int size = providers.size();
    // Capacity large enough to hold every entry without rehashing.
    int capacity = size < 3 ? size + 1
        : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
    Map result = new LinkedHashMap<>(capacity);
    for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
      result.put(entry.getKey(), ((Provider) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(result);
  }
}
