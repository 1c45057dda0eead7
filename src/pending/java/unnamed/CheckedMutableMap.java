/*
 * Map wrapper that calls g() on the stored guard before clear, put, putAll and remove, then hands
 * the operation to the delegate. Reads, equality, hashing and toString go straight to the
 * delegate. The key set, entry set and values view are wrapped together with the same guard rather
 * than returned raw. put and putAll also refuse null keys and values by calling getClass on them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CheckedMutableMap implements Map {
    public final com.google.protobuf.e2 mutabilityGuard;
    public final Map delegate;

    public CheckedMutableMap(com.google.protobuf.e2 e2Var, Map map) {
        this.mutabilityGuard = e2Var;
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        // Because g() runs first, a throw from it leaves the delegate unchanged; put, putAll and
        // remove keep the same order.
        this.mutabilityGuard.g();
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return new ImmutabilityCheckingSet(this.mutabilityGuard, this.delegate.entrySet());
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return this.delegate.equals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return new ImmutabilityCheckingSet(this.mutabilityGuard, this.delegate.keySet());
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        this.mutabilityGuard.g();
        Charset charset = Charsets2.CHARSET;
        // A null key or value throws NullPointerException after g() but before anything is stored.
        obj.getClass();
        obj2.getClass();
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.mutabilityGuard.g();
        // Every entry is checked before putAll, so a single null key or value rejects the whole
        // batch with nothing copied.
        for (Object obj : map.keySet()) {
            Charset charset = Charsets2.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        this.mutabilityGuard.g();
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.Map
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return new MutationGuardedCollection(this.mutabilityGuard, this.delegate.values());
    }
}
