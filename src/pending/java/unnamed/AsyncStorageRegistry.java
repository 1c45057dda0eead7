/*
 * Keeps one RNStorage per storage name in a concurrent map, filling absent names through a
 * function built from name and context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import org.asyncstorage.storage.RNStorage;

public abstract class AsyncStorageRegistry {
    public static final ConcurrentHashMap sharedInstances = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap storagesByName = new ConcurrentHashMap<>();

    public static RNStorage getStorage(Context context, String storageName) {
        // Existing entries are returned as they are; the given context is then unused.
        return (RNStorage) storagesByName.computeIfAbsent(storageName, new MappingFunction2(new TaggedLambda(storageName, context, (byte) 4), (byte) 2));
    }
}
