/*
 * Tracks one chain of nested adapter lookups for an AdapterRegistry. It keeps a stack of the
 * LazyJsonAdapter entries being resolved, a list of entries, and a flag recording whether an error
 * has already been enriched. pop unwinds the stack. When the outermost level finishes, pop
 * detaches the chain from the owner and, for a lookup, publishes the listed entries into the
 * shared adapter cache.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class TypeAdapterContext {
    public final AdapterRegistry owner;

    public final ArrayList entries = new ArrayList();
    public final ArrayDeque stack = new ArrayDeque();
    public boolean errorReported;

    public TypeAdapterContext(AdapterRegistry owner) {
        this.owner = owner;
    }

    public final IllegalArgumentException enrichError(IllegalArgumentException illegalArgumentException) {
        // Only the first error is enriched, and later calls return their exception unchanged, so
        // an error rethrown through outer levels is not described twice.
        if (!errorReported) {
            errorReported = true;
            ArrayDeque arrayDeque = stack;
            // A lone unnamed entry adds no context, so in that case the message is left as it is.
            if (arrayDeque.size() != 1 || ((LazyJsonAdapter) arrayDeque.getFirst()).name != null) {
                StringBuilder stringBuilder = new StringBuilder(illegalArgumentException.getMessage());
                // The descending walk lists the innermost entry first. A stack of List<Foo> and
                // then Foo named bar gives the message followed by for Foo bar and then for
                // List<Foo>, each on its own line.
                Iterator iterator = arrayDeque.descendingIterator();
                while (iterator.hasNext()) {
                    LazyJsonAdapter lazyJsonAdapter = (LazyJsonAdapter) iterator.next();
                    stringBuilder.append("\nfor ");
                    Type type = lazyJsonAdapter.type;
                    String string = lazyJsonAdapter.name;
                    stringBuilder.append(type);
                    if (string != null) {
                        stringBuilder.append(' ');
                        stringBuilder.append(string);
                    }
                }
                return new IllegalArgumentException(stringBuilder.toString(), illegalArgumentException);
            }
        }
        return illegalArgumentException;
    }

    public final void pop(boolean isLookup) {
        stack.removeLast();
        if (stack.isEmpty()) {
            owner.lookupChains.remove();
            if (isLookup) {
                Map map = owner.adapterCache;
                // The cache is locked while entries are written, so each put-then-restore pair is
                // not interleaved with other writers that use the same lock.
                synchronized (map) {
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        LazyJsonAdapter lazyJsonAdapter = (LazyJsonAdapter) entries.get(i);
                        SharedStateBase sharedStateBase = (SharedStateBase) owner.adapterCache.put(lazyJsonAdapter.qualifier, lazyJsonAdapter.delegate);
                        // An adapter that is already cached wins: it is put back, and this entry's
                        // delegate is pointed at it, so all callers share the first cached
                        // instance.
                        if (sharedStateBase != null) {
                            lazyJsonAdapter.delegate = sharedStateBase;
                            owner.adapterCache.put(lazyJsonAdapter.qualifier, sharedStateBase);
                        }
                    }
                }
            }
        }
    }
}
